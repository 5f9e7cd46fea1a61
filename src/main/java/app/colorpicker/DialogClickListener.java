/*
 * Serves several buttons of one OsColorDialog, with the action fixed at construction selecting
 * what a click does. Actions 0 and 1 open the mode popup with an animation and close it. Actions
 * 2, 3 and 4 replace the dialog's colorState with a copy carrying mode 3, 1 or 2 and the same
 * alpha, hue, saturation and value, then close the popup. Action 5 dismisses; any other action
 * hands the current color to onColorSelected, saves it at the front of the stored history and
 * dismisses. The dialog's binding and repository fields must be set first, or the click throws
 * UninitializedPropertyAccessException.
 */
package app.colorpicker;

import app.compat2.ColorHistoryRepository;
import databinding.ColorDialogBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import modes.ColorModeStrings;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;
import android.view.View;

import com.norravo.common.osview.color_dialog.OsColorDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final OsColorDialog dialog;

    public DialogClickListener(OsColorDialog osColorDialog, int i) {
        this.action = i;
        this.dialog = osColorDialog;
    }

    @Override
    public final void onClick(View view) {
        OsColorDialog osColorDialog = this.dialog;
        // Action values 0 to 5 have their own branches; every other value confirms the selection.
        switch (this.action) {
            case 0:
                List list = OsColorDialog.PALETTE_COLORS;
                Intrinsics.checkNotNullParameter(osColorDialog, "this$0");
                ColorDialogBinding colorDialogBinding = osColorDialog.binding;
                // A null binding means it has not been assigned yet, and the helper throws
                // UninitializedPropertyAccessException.
                if (colorDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE; the popup and its background are shown together.
                colorDialogBinding.modePopup.setVisibility(0);
                ColorDialogBinding colorDialogBinding2 = osColorDialog.binding;
                if (colorDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                colorDialogBinding2.modePopupBackground.setVisibility(0);
                ColorDialogBinding colorDialogBinding3 = osColorDialog.binding;
                if (colorDialogBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Starting fully transparent and scaled to zero lets the animation below fade and
                // grow the popup in from nothing.
                colorDialogBinding3.modePopup.setAlpha(0.0f);
                ColorDialogBinding colorDialogBinding4 = osColorDialog.binding;
                if (colorDialogBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                colorDialogBinding4.modePopup.setScaleX(0.0f);
                ColorDialogBinding colorDialogBinding5 = osColorDialog.binding;
                if (colorDialogBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                colorDialogBinding5.modePopup.setScaleY(0.0f);
                ColorDialogBinding colorDialogBinding6 = osColorDialog.binding;
                if (colorDialogBinding6 != null) {
                    // Passing a null listener clears any listener a previous animation on this
                    // view left attached, so it does not fire at the end of this one.
                    colorDialogBinding6.modePopup.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setListener(null).start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                List list2 = OsColorDialog.PALETTE_COLORS;
                Intrinsics.checkNotNullParameter(osColorDialog, "this$0");
                osColorDialog.hideModePopup();
                return;
            case 2:
                List list3 = OsColorDialog.PALETTE_COLORS;
                // Mask 15 keeps all four float fields and takes mode 3, so the zero arguments are
                // ignored.
                ColorPickerData copy = ColorPickerData.copy((ColorPickerData) osColorDialog.colorState.getValue(), 0.0f, 0.0f, 0.0f, 0.0f, 3, 15);
                MutableStateFlow mutableStateFlow = osColorDialog.colorState;
                mutableStateFlow.getClass();
                // Collectors of colorState receive the new value; MutableStateFlow skips the
                // update when the copy equals the current value, as when the mode is already 3.
                mutableStateFlow.setValue(copy);
                osColorDialog.hideModePopup();
                return;
            case 3:
                List list4 = OsColorDialog.PALETTE_COLORS;
                ColorPickerData copy2 = ColorPickerData.copy((ColorPickerData) osColorDialog.colorState.getValue(), 0.0f, 0.0f, 0.0f, 0.0f, 1, 15);
                MutableStateFlow mutableStateFlow2 = osColorDialog.colorState;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(copy2);
                osColorDialog.hideModePopup();
                return;
            case 4:
                List list5 = OsColorDialog.PALETTE_COLORS;
                ColorPickerData copy3 = ColorPickerData.copy((ColorPickerData) osColorDialog.colorState.getValue(), 0.0f, 0.0f, 0.0f, 0.0f, 2, 15);
                MutableStateFlow mutableStateFlow3 = osColorDialog.colorState;
                mutableStateFlow3.getClass();
                mutableStateFlow3.setValue(copy3);
                osColorDialog.hideModePopup();
                return;
            case 5:
                List list6 = OsColorDialog.PALETTE_COLORS;
                Intrinsics.checkNotNullParameter(osColorDialog, "this$0");
                osColorDialog.dismiss();
                return;
            default:
                List list7 = OsColorDialog.PALETTE_COLORS;
                // The callback receives the packed ARGB int from toColor.
                osColorDialog.onColorSelected.invoke(Integer.valueOf(((ColorPickerData) osColorDialog.colorState.getValue()).toColor()));
                ColorHistoryRepository colorHistoryRepository = osColorDialog.repository;
                if (colorHistoryRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("repository");
                    throw null;
                }
                ColorPickerData value = (ColorPickerData) osColorDialog.colorState.getValue();
                Intrinsics.checkNotNullParameter(value, "colorData");
                Collection list8 = (Collection) CollectionsKt.listOf(value);
                // The new entry is put in front of at most 19 earlier entries, giving up to 20
                // before duplicates are removed.
                List listW0 = CollectionsKt.plus(list8, (Iterable) CollectionsKt.take((Iterable) colorHistoryRepository.getHistory(), 19));
                ((SharedPreferences) colorHistoryRepository.second).edit().putString("mode_key", ColorModeStrings.toStoredName(value.mode)).putString("history_key", CollectionsKt.joinToString((Iterable) CollectionsKt.toList(CollectionsKt.toMutableSet(listW0)), "|", "", "", -1, "...", ColorDataFunction.colorFormatter)).apply();
                // Closes the dialog only after the preferences edit has been queued by apply.
                osColorDialog.dismiss();
                return;
        }
    }
}
