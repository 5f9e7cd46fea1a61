package layoutcore;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Stand-in for Compose layout internal, under the renamed name the merged code calls: converts a
 * position from the decoration box into the text layout's coordinates.
 */
public final class Coordinates {
    public final LayoutCoordinates textLayout;
    public final LayoutCoordinates decoration;

    public Coordinates(LayoutCoordinates textLayout, LayoutCoordinates decoration) {
        this.textLayout = textLayout;
        this.decoration = decoration;
    }

    public long convertPosition(long position) {
        if (!textLayout.isAttached() || !decoration.isAttached()) {
            return position;
        }
        // localPositionOf takes an Offset value class, so Kotlin mangles its JVM name.
        try {
            java.lang.reflect.Method method = LayoutCoordinates.class.getMethod("localPositionOf-R5De75A",
                    LayoutCoordinates.class, long.class);
            return (Long) method.invoke(textLayout, decoration, position);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
