/*
 * invoke runs inside a pointer-input scope and suspends in detectHorizontalDragGestures until
 * gesture detection ends. The same drag handling is installed whatever kind holds. The start, end
 * and cancel handlers do nothing, so the offset stays wherever the last drag left it.
 */
package foundation;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Pointer-input blocks for history rows. Kind 3 is the swipe of a history row: horizontal drags
 * move swipeOffset, which only goes left of its rest position 0 (a left swipe reveals the copy and
 * delete actions behind the row).
 */
public final class PointerHandlers implements Function2<Object, Object, Object> {
    public final MutableState swipeOffset;
    public final int kind;

    public PointerHandlers(MutableState swipeOffset, int kind) {
        this.swipeOffset = swipeOffset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Function1 onDragStart = start -> Unit.INSTANCE;
        Function0 onDragEnd = () -> Unit.INSTANCE;
        Function0 onDragCancel = () -> Unit.INSTANCE;
        Function2 onDrag = (change, dragAmount) -> {
            ((PointerInputChange) change).consume();
            float offset = ((Number) swipeOffset.getValue()).floatValue() + ((Number) dragAmount).floatValue();
            // dragAmount is negative for leftward motion, and the result is clamped at 0 from
            // above. Example: an offset of -30 plus a rightward 50 gives 20, which is stored as 0;
            // -30 plus -20 stores -50. No lower bound is applied.
            swipeOffset.setValue(Math.min(0.0F, offset));
            return Unit.INSTANCE;
        };
        return DragGestureDetectorKt.detectHorizontalDragGestures((PointerInputScope) scope, onDragStart, onDragEnd,
                onDragCancel, onDrag, (Continuation) continuation);
    }
}
