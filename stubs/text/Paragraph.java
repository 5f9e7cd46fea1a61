// Stand-in for a Jetpack Compose text type, under the renamed name the merged code calls: laid
// out lines of a paragraph.
package text;

public interface Paragraph {
    /** Fills four floats (left, top, right, bottom) per character of the packed range. */
    void getRangeBounds(long range, float[] bounds);

    int getLineForVertical(float y);

    float getLineTop(int line);

    float getLineBottom(int line);
}
