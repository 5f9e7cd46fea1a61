/*
 * Coroutine body that takes one ColorPickerData and copies it into every control of the color
 * dialog. create stores the incoming data in a new instance, and invokeSuspend reads it and
 * updates the views in order. First come the gradient view and the hue and alpha sliders. Next
 * come the mode label and the three numeric inputs, whose text depends on the mode, then the alpha
 * input. Last comes the checkmark on the matching mode option. Every access goes through the
 * dialog's binding, which must already be initialized.
 */
package app.colorpicker;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norravo.common.osview.color_dialog.ColorGradientView;
import com.norravo.common.osview.color_dialog.OsColorDialog;

import java.util.ArrayList;

import colorspace.ColorConversions;
import databinding.ColorDialogBinding;
import errors.UnexpectedValueException;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import strings.HashUtils;
import util.ColorUtilsHolder;

public final class ColorUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it holds the ColorPickerData that invokeSuspend renders.
     */
    public Object value;
    public final OsColorDialog dialog;

    public ColorUiUpdater(OsColorDialog osColorDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = osColorDialog;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance, so runs do not share the data field.
        ColorUiUpdater backgroundViews = new ColorUiUpdater(dialog, continuation);
        backgroundViews.value = obj;
        return backgroundViews;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Starts the body with Unit as its resume value, so throwOnFailure has nothing to rethrow
        // on this path.
        return ((ColorUiUpdater) create((ColorPickerData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Triple triple;
        // Rethrows if the coroutine was resumed with a failure result rather than a normal value.
        ResultKt.throwOnFailure(obj);
        final ColorPickerData colorPickerData = (ColorPickerData) this.value;
        final OsColorDialog osColorDialog = this.dialog;
        ColorDialogBinding colorDialogBinding = osColorDialog.binding;
        if (colorDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The gradient view and both sliders always get the full data, whatever the mode.
        ColorGradientView.bindColorPickerData(colorDialogBinding.colorGradientView, colorPickerData);
        ColorDialogBinding colorDialogBinding2 = osColorDialog.binding;
        if (colorDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        colorDialogBinding2.hueSlider.setColorPickerData(colorPickerData);
        ColorDialogBinding colorDialogBinding3 = osColorDialog.binding;
        if (colorDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        colorDialogBinding3.alphaSlider.setColorPickerData(colorPickerData);
        // Hue is read from the stored field, and the color is rebuilt from all fields; later
        // branches use whichever fits the mode.
        float f = colorPickerData.hue;
        int color = colorPickerData.toColor();
        int mode = colorPickerData.mode;
        // 0 = HSV, 1 = RGB, 2 = HSL
        int i = ColorUtilsHolder.modeOf(mode);
        // RGB shows the 0 to 255 channels of the packed color. For example, 0xFF3366CC gives "51",
        // "102" and "204".
        if (i == 1) {
            ColorDialogBinding colorDialogBinding4 = osColorDialog.binding;
            if (colorDialogBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            colorDialogBinding4.modeLabel.setText("RGB");
            triple = new Triple(String.valueOf((color >> 16) & 255), String.valueOf((color >> 8) & 255), String.valueOf(color & 255));
        } else if (i == 0) {
            ColorDialogBinding colorDialogBinding5 = osColorDialog.binding;
            if (colorDialogBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            colorDialogBinding5.modeLabel.setText("HSV");
            String valueOf = String.valueOf((int) f);
            float f2 = 100;
            triple = new Triple(valueOf, String.valueOf((int) (colorPickerData.saturation * f2)), String.valueOf((int) (colorPickerData.value * f2)));
        } else if (i == 2) {
            // For HSL the color is converted and each component is scaled by 100 and truncated.
            // The first field still shows the stored hue in degrees, so only the second and third
            // converted entries appear.
            float[] fArr = {0.0f, 0.0f, 0.0f};
            ColorConversions.colorToHsl(fArr, color);
            ArrayList arrayList = new ArrayList(3);
            for (int i2 = 0; i2 < 3; i2++) {
                arrayList.add(String.valueOf((int) (fArr[i2] * 100)));
            }
            ColorDialogBinding colorDialogBinding6 = osColorDialog.binding;
            if (colorDialogBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            colorDialogBinding6.modeLabel.setText("HSL");
            triple = new Triple(String.valueOf((int) f), arrayList.get(1), arrayList.get(2));
        } else {
            // Any mapped mode other than 0, 1 or 2 ends the update with an exception before the
            // inputs are touched.
            throw new UnexpectedValueException(2);
        }
        String str = (String) triple.getFirst();
        String str2 = (String) triple.getSecond();
        String str3 = (String) triple.getThird();
        ColorDialogBinding colorDialogBinding7 = osColorDialog.binding;
        if (colorDialogBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // An input is rewritten only when its text differs. This avoids resetting the cursor and
        // firing text listeners on an input that already shows the right number, for instance
        // while its own Done action is being applied.
        if (!Intrinsics.areEqual(str, colorDialogBinding7.firstValueInput.getText().toString())) {
            ColorDialogBinding colorDialogBinding8 = osColorDialog.binding;
            if (colorDialogBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            colorDialogBinding8.firstValueInput.setText(str);
        }
        ColorDialogBinding colorDialogBinding9 = osColorDialog.binding;
        if (colorDialogBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!Intrinsics.areEqual(str2, colorDialogBinding9.secondValueInput.getText().toString())) {
            ColorDialogBinding colorDialogBinding10 = osColorDialog.binding;
            if (colorDialogBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            colorDialogBinding10.secondValueInput.setText(str2);
        }
        ColorDialogBinding colorDialogBinding11 = osColorDialog.binding;
        if (colorDialogBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!Intrinsics.areEqual(str3, colorDialogBinding11.thirdValueInput.getText().toString())) {
            ColorDialogBinding colorDialogBinding12 = osColorDialog.binding;
            if (colorDialogBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            colorDialogBinding12.thirdValueInput.setText(str3);
        }
        ColorDialogBinding colorDialogBinding13 = osColorDialog.binding;
        if (colorDialogBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Unlike the three channel inputs, alpha is always rewritten: alpha scaled by 100 and
        // truncated (0.507 gives 50) is joined with "%".
        colorDialogBinding13.alphaInput.setText(HashUtils.concat((int) (colorPickerData.alpha * 100), "%"));
        // Without a context the checkmarks are left as they were, but the labels and inputs above
        // have already been updated.
        Context context = osColorDialog.getContext();
        if (context != null) {
            ColorDialogBinding colorDialogBinding14 = osColorDialog.binding;
            if (colorDialogBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // All three option marks are cleared first, so only the option for the current mode
            // keeps one.
            colorDialogBinding14.rgbOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            ColorDialogBinding colorDialogBinding15 = osColorDialog.binding;
            if (colorDialogBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            colorDialogBinding15.hslOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            ColorDialogBinding colorDialogBinding16 = osColorDialog.binding;
            if (colorDialogBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            colorDialogBinding16.hsvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            // mark the option of the current mode
            int i3 = ColorUtilsHolder.modeOf(mode);
            if (i3 == 1) {
                ColorDialogBinding colorDialogBinding17 = osColorDialog.binding;
                if (colorDialogBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The mark is placed as the end drawable of the option for the current mode; an
                // unmapped mode leaves all three cleared.
                colorDialogBinding17.rgbOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, 2131231577), null);
            } else if (i3 == 2) {
                ColorDialogBinding colorDialogBinding18 = osColorDialog.binding;
                if (colorDialogBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                colorDialogBinding18.hslOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, 2131231577), null);
            } else if (i3 == 0) {
                ColorDialogBinding colorDialogBinding19 = osColorDialog.binding;
                if (colorDialogBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                colorDialogBinding19.hsvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, 2131231577), null);
            }
        }
        // Returns Unit without suspending, so the update runs to completion in one pass.
        return Unit.INSTANCE;
    }
}
