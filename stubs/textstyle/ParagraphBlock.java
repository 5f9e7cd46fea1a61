package textstyle;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;

import geometry.Bounds;
import selection.WordGranularity;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. A laid-out multi-paragraph text. */
public final class ParagraphBlock {
    public final MultiParagraph paragraph;
    public final float width;

    public ParagraphBlock(MultiParagraph paragraph) {
        this.paragraph = paragraph;
        this.width = paragraph.getWidth();
    }

    public int getLineForVerticalPosition(float y) {
        return paragraph.getLineForVerticalPosition(y);
    }

    public float getLineTop(int line) {
        return paragraph.getLineTop(line);
    }

    public float getLineBottom(int line) {
        return paragraph.getLineBottom(line);
    }

    public int getLineForOffset(int offset) {
        return paragraph.getLineForOffset(offset);
    }

    public int getLineEnd(int line, boolean visibleEnd) {
        return paragraph.getLineEnd(line, visibleEnd);
    }

    public int getOffsetForPosition(long position) {
        // The Offset parameter is a value class, so the JVM name is mangled.
        return (Integer) call("getOffsetForPosition-k-4lQ0M", new Class<?>[]{long.class}, position);
    }

    public long getRangeForRect(Bounds rect, int granularity, WordGranularity inclusion) {
        return (Long) call("getRangeForRect-8-6BmAI",
                new Class<?>[]{Rect.class, int.class, TextInclusionStrategy.class}, rect.toRect(), granularity,
                inclusion.strategy);
    }

    /**
     * Unlike a direct MultiParagraph call, an exception from inside the method arrives wrapped
     * twice (InvocationTargetException inside IllegalStateException), and a missing method fails
     * only here, at run time.
     */
    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            return MultiParagraph.class.getMethod(name, types).invoke(paragraph, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
