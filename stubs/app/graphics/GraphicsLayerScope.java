// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.graphics;

/** The properties of a graphics layer; mutatedFields marks which ones were set. */
public class GraphicsLayerScope {
    /** Screen density of the layer. */
    public static class Density {
        public final float density;

        public Density(float density) {
            this.density = density;
        }

        public float getDensity() {
            return this.density;
        }
    }

    public Density density = new Density(1.0f);
    public int mutatedFields;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float shadowElevation;
    public float cameraDistance = 8.0f;
    /**
     * Starts at 0, the packed top-left origin; Compose's scope starts at TransformOrigin.Center.
     */
    public long transformOrigin;
    /**
     * Starts null here; Compose's scope starts with RectangleShape.
     */
    public Object shape;
    public boolean clip;
    /**
     * Both shadow colors start at 0, which is transparent, here; Compose starts them at black.
     */
    public long ambientShadowColor;
    public long spotShadowColor;

    public void setScaleX(float value) {
        if (this.scaleX != value) {
            this.mutatedFields |= 0x1;
            this.scaleX = value;
        }
    }

    public void setScaleY(float value) {
        if (this.scaleY != value) {
            this.mutatedFields |= 0x2;
            this.scaleY = value;
        }
    }

    public void setAlpha(float value) {
        if (this.alpha != value) {
            this.mutatedFields |= 0x4;
            this.alpha = value;
        }
    }

    public void setShadowElevation(float value) {
        if (this.shadowElevation != value) {
            this.mutatedFields |= 0x20;
            this.shadowElevation = value;
        }
    }

    public void setAmbientShadowColor(long value) {
        if (this.ambientShadowColor != value) {
            this.mutatedFields |= 0x40;
            this.ambientShadowColor = value;
        }
    }

    public void setSpotShadowColor(long value) {
        if (this.spotShadowColor != value) {
            this.mutatedFields |= 0x80;
            this.spotShadowColor = value;
        }
    }

    public void setTransformOrigin(long value) {
        if (this.transformOrigin != value) {
            this.mutatedFields |= 0x1000;
            this.transformOrigin = value;
        }
    }

    public void setShape(Object value) {
        if (this.shape != value) {
            this.mutatedFields |= 0x2000;
            this.shape = value;
        }
    }

    public void setClip(boolean value) {
        if (this.clip != value) {
            this.mutatedFields |= 0x4000;
            this.clip = value;
        }
    }
}
