// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.animation;

/** Four animation components, named for Oklab colors: lightness, a and b axes, alpha. */
public class Vector4 {
    public float lightness;
    public float aAxis;
    public float bAxis;
    public float alpha;

    public Vector4(float lightness, float aAxis, float bAxis, float alpha) {
        this.lightness = lightness;
        this.aAxis = aAxis;
        this.bAxis = bAxis;
        this.alpha = alpha;
    }
}
