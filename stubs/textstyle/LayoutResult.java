package textstyle;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. A text layout result. */
public final class LayoutResult {
    public final TextLayoutResult result;
    public final ParagraphBlock multiParagraph;

    public LayoutResult(TextLayoutResult result) {
        this.result = result;
        this.multiParagraph = new ParagraphBlock(result.getMultiParagraph());
    }

    public int getLineStart(int line) {
        return result.getLineStart(line);
    }

    public ResolvedTextDirection getBidiRunDirection(int offset) {
        return result.getBidiRunDirection(offset);
    }

    public ResolvedTextDirection getParagraphDirection(int offset) {
        return result.getParagraphDirection(offset);
    }
}
