/*
 * Builds cursor anchor info for the input method from the latest selection, text layout and
 * bounds, converting text coordinates toward window space. The input method holder supplies the
 * placed text field state. The repository in its view role supplies the view and its input method
 * manager. An update does nothing until the selection, both layout fields and both bound fields
 * are all set, and the include flags choose which parts are sent.
 */
package app.compat2;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.work.y_2;

import app.runnables.CursorAnchorHelper;

import bidi.TextDirection;

import editor.EditorInfoBuilder;

import geometry.RectF;

import kotlin.jvm.internal.Intrinsics;

import layout.TextFieldState;

import androidx.core.math.MathUtils;

import ranges.TextRanges;

import text.Paragraph;
import text.TextLayoutResult;
import text.TextRange;

import textfield.TextFieldValue;
import textfield.TextLayoutState;

import transforms.Matrices;
import transforms.MatrixUtils;

public final class CursorAnchorUpdater {
    public final InputMethodHolder inputMethodHolder;
    public final ColorHistoryRepository inputMethodManager;
    public boolean isTracking;
    public TextFieldValue selection;
    public TextLayoutState textLayout;
    public TextLayoutResult layoutResult;
    public RectF editorBounds;
    public RectF handwritingBounds;
    /**
     * Cleared once an update is sent.
     */
    public boolean updateScheduled;
    public final Object lock;
    /**
     * Reused for every update and reset at its start.
     */
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    /**
     * Scratch transform array that is refilled on each update and then copied into matrix.
     */
    public final float[] transformMatrix;
    public final Matrix matrix;
    /**
     * These four flags choose the insertion marker, composing character bounds, editor bounds and
     * visible line bounds respectively.
     */
    public boolean includeInsertionMarker;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public boolean includeLineBounds;

    public CursorAnchorUpdater(InputMethodHolder inputMethodHolder, ColorHistoryRepository inputMethodManager) {
        this.inputMethodHolder = inputMethodHolder;
        this.inputMethodManager = inputMethodManager;
        this.lock = new Object();
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.transformMatrix = Matrices.create();
        this.matrix = new Matrix();
    }

    // Sends the selection, composition and bounds to the input method while it is active for the view.
    // Bound flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left.
    public final void updateCursorAnchorInfo() {
        ColorHistoryRepository withHolder = this.inputMethodManager;
        InputMethodManager inputMethodManager = withHolder.getInputMethodManager();
        View view2 = (View) withHolder.first;
        if (inputMethodManager.isActive(view2) && this.selection != null && this.textLayout != null && this.layoutResult != null && this.editorBounds != null && this.handwritingBounds != null) {
            float[] fArr = this.transformMatrix;
            Matrices.reset(fArr);
            // Only an attached placement contributes its window transform; otherwise the reset
            // matrix stays as it is.
            TextFieldState textFieldState = (TextFieldState) this.inputMethodHolder.textInputNode.valueState.getValue();
            if (textFieldState != null) {
                if (!textFieldState.isAttached()) {
                    textFieldState = null;
                }
                if (textFieldState != null) {
                    textFieldState.transformToWindow(fArr);
                }
            }
            RectF rect = this.handwritingBounds;
            Intrinsics.checkNotNull(rect);
            // After the window transform, coordinates are shifted by minus the top-left corner of
            // handwritingBounds.
            float dx = -rect.left;
            RectF rect2 = this.handwritingBounds;
            Intrinsics.checkNotNull(rect2);
            Matrices.translate(fArr, dx, -rect2.top);
            Matrix from = this.matrix;
            MatrixUtils.setFromArray(from, fArr);
            TextFieldValue value = this.selection;
            Intrinsics.checkNotNull(value);
            TextLayoutState textLayout = this.textLayout;
            Intrinsics.checkNotNull(textLayout);
            TextLayoutResult layoutResult = this.layoutResult;
            Intrinsics.checkNotNull(layoutResult);
            RectF editorBounds = this.editorBounds;
            Intrinsics.checkNotNull(editorBounds);
            RectF handwritingBounds = this.handwritingBounds;
            Intrinsics.checkNotNull(handwritingBounds);
            boolean z = this.includeInsertionMarker;
            boolean z2 = this.includeCharacterBounds;
            boolean z3 = this.includeEditorBounds;
            boolean z4 = this.includeLineBounds;
            CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
            builder.reset();
            builder.setMatrix(from);
            // The selection is packed into one long; start and end are unpacked from it.
            long j = value.selection;
            int start = TextRange.getStart(j);
            builder.setSelectionRange(start, TextRange.getEnd(j));
            TextDirection rtl = TextDirection.Rtl;
            // The marker is sent only when requested and when start is non-negative. Its x is
            // clamped to the layout width, taken from the upper 32 bits of size. For example,
            // width 200 and a cursor left of 230 give x 200.
            if (z && start >= 0) {
                int boundingBox = textLayout.getLayoutIndex(start);
                RectF bVar = layoutResult.getCursorRect(boundingBox);
                float width = (int) (layoutResult.size >> 32);
                float clampedLeft = MathUtils.clamp(bVar.left, 0.0f, width);
                boolean containsPoint = y_2.t(editorBounds, clampedLeft, bVar.top);
                boolean containsPoint2 = y_2.t(editorBounds, clampedLeft, bVar.bottom);
                boolean z5 = layoutResult.getBidiDirection(boundingBox) == rtl;
                // Bit 1 is set when either the top-point check or the bottom-point check passes,
                // bit 2 unless both pass, and bit 4 for a right-to-left position. For example, a
                // passing top and failing bottom give 1|2 = 3. Bottom is passed both as the
                // baseline and as the bottom.
                int i2 = containsPoint || containsPoint2 ? 1 : 0;
                if (!containsPoint || !containsPoint2) {
                    i2 |= 2;
                }
                if (z5) {
                    i2 |= 4;
                }
                float top = bVar.top;
                float bottom = bVar.bottom;
                builder.setInsertionMarkerLocation(clampedLeft, top, bottom, bottom, i2);
            }
            Paragraph paragraph = layoutResult.paragraph;
            float f = editorBounds.bottom;
            float f2 = editorBounds.top;
            // Character bounds cover only a non-empty composition; a missing composition yields -1
            // and is skipped.
            if (z2) {
                TextRange textRange = value.composition;
                int start2 = textRange != null ? TextRange.getStart(textRange.packed) : -1;
                int end2 = textRange != null ? TextRange.getEnd(textRange.packed) : -1;
                if (start2 >= 0 && start2 < end2) {
                    builder.setComposingText(start2, value.annotatedString.text.subSequence(start2, end2));
                    int startOffset = textLayout.getLayoutIndex(start2);
                    int endOffset = textLayout.getLayoutIndex(end2);
                    // Holds four floats per layout offset (left, top, right, bottom), filled for
                    // the whole composing range in one call. For example, offsets 3 to 6 give 12
                    // floats, and the character at layout offset 5 reads indices 8 to 11.
                    float[] fArr2 = new float[(endOffset - startOffset) * 4];
                    paragraph.getRangeBounds(TextRanges.of(startOffset, endOffset), fArr2);
                    while (start2 < end2) {
                        int offset2 = textLayout.getLayoutIndex(start2);
                        int i3 = (offset2 - startOffset) * 4;
                        float f3 = fArr2[i3];
                        float f4 = fArr2[i3 + 1];
                        float f5 = fArr2[i3 + 2];
                        float f6 = fArr2[i3 + 3];
                        // Bit 1 requires the box to overlap editorBounds on both axes; bit 2 is
                        // added unless both corner checks pass, and bit 4 marks right-to-left.
                        int i4 = editorBounds.left < f5 ? 1 : 0;
                        int i8 = (f3 < editorBounds.right ? 1 : 0) & i4 & (f2 < f6 ? 1 : 0) & (f4 < f ? 1 : 0);
                        if (!y_2.t(editorBounds, f3, f4) || !y_2.t(editorBounds, f5, f6)) {
                            i8 |= 2;
                        }
                        if (layoutResult.getBidiDirection(offset2) == rtl) {
                            i8 |= 4;
                        }
                        builder.addCharacterBounds(start2, f3, f4, f5, f6, i8);
                        start2++;
                    }
                }
            }
            int i9 = Build.VERSION.SDK_INT;
            // Editor bounds info needs API 33; handwritingBounds is passed as both the editor and
            // the handwriting rectangle.
            if (i9 >= 33 && z3) {
                builder.setEditorBoundsInfo(EditorInfoBuilder.newBoundsInfoBuilder()
                        .setEditorBounds(MatrixUtils.toAndroidRect(handwritingBounds))
                        .setHandwritingBounds(MatrixUtils.toAndroidRect(handwritingBounds))
                        .build());
            }
            if (i9 >= 34 && z4 && !editorBounds.isEmpty()) {
                int lineForVertical = paragraph.getLineForVertical(f2);
                int lineForVertical2 = paragraph.getLineForVertical(f);
                if (lineForVertical <= lineForVertical2) {
                    while (true) {
                        CursorAnchorHelper.addVisibleLineBounds(builder, layoutResult.getLineLeft(lineForVertical), paragraph.getLineTop(lineForVertical), layoutResult.getLineRight(lineForVertical), paragraph.getLineBottom(lineForVertical));
                        if (lineForVertical == lineForVertical2) {
                            break;
                        } else {
                            lineForVertical++;
                        }
                    }
                }
            }
            CursorAnchorInfo build = builder.build();
            withHolder.getInputMethodManager().updateCursorAnchorInfo(view2, build);
            // The flag is cleared only when info is sent, so an update skipped by the guard leaves
            // it unchanged.
            this.updateScheduled = false;
        }
    }
}
