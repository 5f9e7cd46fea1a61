/*
 * Runs as a one-argument callback that takes a ColorPickerData and writes it into the dialog's
 * shared color state. The mode fixed at construction decides how much of the incoming value is
 * used. It can replace the whole state, take only its hue, or take only its alpha; in the last two
 * cases the other components stay as they are in the current state.
 */
package app.colorpicker;

import com.norravo.common.osview.color_dialog.OsColorDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ColorChannelHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke: 0 replaces the state, 1 copies hue, any other value copies
     * alpha.
     */
    public final int mode;
    public final OsColorDialog dialog;

    public ColorChannelHandler(OsColorDialog osColorDialog, int i) {
        super(1);
        this.mode = i;
        this.dialog = osColorDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, so a caller gets no result back.
        switch (this.mode) {
            case 0:
                ColorPickerData colorPickerData = (ColorPickerData) obj;
                Intrinsics.checkNotNullParameter(colorPickerData, "it");
                MutableStateFlow mutableStateFlow = this.dialog.colorState;
                mutableStateFlow.setValue(colorPickerData);
                return Unit.INSTANCE;
            // Only the incoming hue is used; its other fields are ignored.
            case 1:
                ColorPickerData colorPickerData2 = (ColorPickerData) obj;
                Intrinsics.checkNotNullParameter(colorPickerData2, "it");
                MutableStateFlow mutableStateFlow2 = this.dialog.colorState;
                ColorPickerData colorPickerData3 = (ColorPickerData) mutableStateFlow2.getValue();
                float f = colorPickerData2.hue;
                // Mask 29 is binary 11101, so only bit 1 is clear and only the second argument,
                // the hue, replaces the current value. The 0.0f placeholders are ignored.
                mutableStateFlow2.setValue(ColorPickerData.copy(colorPickerData3, 0.0f, f, 0.0f, 0.0f, 0, 29));
                return Unit.INSTANCE;
            // Mask 30 is binary 11110, so only bit 0 is clear and only the first argument, the
            // alpha, is taken from the incoming data.
            default:
                ColorPickerData colorPickerData4 = (ColorPickerData) obj;
                Intrinsics.checkNotNullParameter(colorPickerData4, "it");
                MutableStateFlow mutableStateFlow3 = this.dialog.colorState;
                mutableStateFlow3.setValue(ColorPickerData.copy((ColorPickerData) mutableStateFlow3.getValue(), colorPickerData4.alpha, 0.0f, 0.0f, 0.0f, 0, 30));
                return Unit.INSTANCE;
        }
    }
}
