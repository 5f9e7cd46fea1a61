// Stand-in for a Jetpack Compose text type, under the renamed name the merged code calls: the
// result of laying out text (size: width in the upper, height in the lower 32 bits).
package text;

import bidi.TextDirection;

import geometry.RectF;

public abstract class TextLayoutResult {
    public final Paragraph paragraph;
    public final long size;

    protected TextLayoutResult(Paragraph paragraph, long size) {
        this.paragraph = paragraph;
        this.size = size;
    }

    public abstract RectF getCursorRect(int offset);

    public abstract TextDirection getBidiDirection(int offset);

    public abstract float getLineLeft(int line);

    public abstract float getLineRight(int line);
}
