/*
 * Handles the Done action on the dialog's numeric inputs and writes the typed number into the
 * shared color state. The mode fixed at construction picks which input this is: 0 the third
 * channel, 1 alpha, 2 the first channel, and any other value the second channel. For the channels,
 * the meaning depends on the current color mode (HSV, RGB or HSL). Out-of-range numbers show an
 * "Invalid range" toast. Text that does not parse is logged and shows an "Error Color" toast. In
 * both cases the state is left unchanged.
 */
package app.colorpicker;

import helpers.AdImageHelper;

import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.norravo.common.osview.color_dialog.OsColorDialog;

import java.util.List;

import colorspace.ColorConversions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import util.ColorUtilsHolder;

public final class ColorInputActionListener implements TextView.OnEditorActionListener {
    /**
     * Chooses the input this listener serves, as listed above; one instance is attached per input.
     */
    public final int mode;
    public final OsColorDialog dialog;

    public ColorInputActionListener(OsColorDialog osColorDialog, int i) {
        this.mode = i;
        this.dialog = osColorDialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        OsColorDialog osColorDialog = this.dialog;
        // The return value tells the TextView whether the action was consumed; when false is
        // returned the default action handling still runs.
        switch (this.mode) {
            case 0:
                List<String> list = OsColorDialog.PALETTE_COLORS;
                // 6 is EditorInfo.IME_ACTION_DONE; any other action is left unconsumed.
                if (i != 6) {
                    return false;
                }
                try {
                    // Empty or non-numeric text throws NumberFormatException, which the catch
                    // below turns into a log entry and a toast.
                    int parseInt = Integer.parseInt(textView.getText().toString());
                    MutableStateFlow mutableStateFlow = osColorDialog.colorState;
                    int mode = ((ColorPickerData) mutableStateFlow.getValue()).mode;
                    MutableStateFlow adsController = osColorDialog.colorState;
                    // Maps the stored mode to 0 = HSV, 1 = RGB or 2 = HSL, the same mapping the UI
                    // updater uses.
                    int modeOf = ColorUtilsHolder.modeOf(mode);
                    if (modeOf != 0) {
                        if (modeOf != 1) {
                            // Any other mapped mode consumes the action without changing anything.
                            if (modeOf != 2) {
                                return true;
                            }
                            // The HSL lightness is entered as a percentage, 0 to 100 inclusive.
                            if (parseInt >= 0 && parseInt < 101) {
                                int color = ((ColorPickerData) (adsController).getValue()).toColor();
                                float[] fArr = {0.0f, 0.0f, 0.0f};
                                // The current color is converted to HSL, only the lightness is
                                // replaced, and the result goes back through a color into HSV. For
                                // example, 40 becomes lightness 0.4.
                                ColorConversions.colorToHsl(fArr, color);
                                fArr[2] = parseInt / 100.0f;
                                float[] fArr2 = {0.0f, 0.0f, 0.0f};
                                Color.colorToHSV(ColorConversions.hslToColor(fArr), fArr2);
                                // the mask keeps every component that is not passed explicitly
                                mutableStateFlow.setValue(ColorPickerData.copy((ColorPickerData) mutableStateFlow.getValue(), 0.0f, 0.0f, fArr2[1], fArr2[2], 0, 19));
                            } else {
                                Toast.makeText(osColorDialog.getContext(), "Invalid range", 0).show();
                            }
                        } else if (parseInt >= 0 && parseInt < 256) {
                            int color2 = ((ColorPickerData) (adsController).getValue()).toColor();
                            // Rebuilds the color with the typed value as blue while keeping alpha,
                            // red and green. For example, 0xFF102030 with 64 becomes argb(255, 16,
                            // 32, 64). createColorData then builds new data in the current mode.
                            mutableStateFlow.setValue(AdImageHelper.createColorData(Color.argb((color2 >> 24) & 255, (color2 >> 16) & 255, (color2 >> 8) & 255, parseInt), ((ColorPickerData) (adsController).getValue()).mode));
                        } else {
                            Toast.makeText(osColorDialog.getContext(), "Invalid range", 0).show();
                        }
                    } else if (parseInt >= 0 && parseInt < 101) {
                        // In HSV the third input is value: mask 23 (binary 10111) clears only bit
                        // 3, so 75 sets value to 0.75.
                        mutableStateFlow.setValue(ColorPickerData.copy((ColorPickerData) mutableStateFlow.getValue(), 0.0f, 0.0f, 0.0f, parseInt / 100.0f, 0, 23));
                    } else {
                        Toast.makeText(osColorDialog.getContext(), "Invalid range", 0).show();
                    }
                } catch (Exception e) {
                    // Catches any exception, not just parse errors, so a failure in the
                    // conversions also ends here.
                    Log.w("OsColorDialog", "initViews: value2", e);
                    Toast.makeText(osColorDialog.getContext(), "Error Color", 0).show();
                }
                // Both successful and rejected entries consume the action in this branch.
                return true;
            case 1:
                List<String> list2 = OsColorDialog.PALETTE_COLORS;
                if (i != 6) {
                    return false;
                }
                String str = "";
                String obj = textView.getText().toString();
                try {
                    // Every '%' is removed, not just a trailing one, so "50%" and "5%0" both parse
                    // as 50.
                    if (StringsKt.contains(obj, "%", false)) {
                        StringBuilder sb = new StringBuilder();
                        for (int i2 = 0; i2 < obj.length(); i2++) {
                            char charAt = obj.charAt(i2);
                            if (charAt != '%') {
                                sb.append(charAt);
                            }
                        }
                        str = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(str, "filterNotTo(StringBuilder(), predicate).toString()");
                    } else {
                        str = obj;
                    }
                    int parseInt2 = Integer.parseInt(str);
                    // Alpha accepts 1 to 100, so 0 is rejected here, unlike the channel inputs,
                    // which accept 0.
                    if (1 <= parseInt2 && parseInt2 < 101) {
                        MutableStateFlow mutableStateFlow2 = osColorDialog.colorState;
                        // Mask 30 replaces only alpha, so 50 gives alpha 0.5.
                        mutableStateFlow2.setValue(ColorPickerData.copy((ColorPickerData) mutableStateFlow2.getValue(), parseInt2 / 100.0f, 0.0f, 0.0f, 0.0f, 0, 30));
                    } else {
                        Toast.makeText(osColorDialog.getContext(), "Invalid range", 0).show();
                    }
                } catch (Exception e2) {
                    Log.w("OsColorDialog", "initViews: value alpha", e2);
                    Toast.makeText(osColorDialog.getContext(), "Error Color", 0).show();
                }
                return true;
            case 2:
                List<String> list3 = OsColorDialog.PALETTE_COLORS;
                if (i != 6) {
                    return false;
                }
                try {
                    int parseInt3 = Integer.parseInt(textView.getText().toString());
                    MutableStateFlow adsController2 = osColorDialog.colorState;
                    ColorPickerData colorPickerData = (ColorPickerData) (adsController2).getValue();
                    MutableStateFlow mutableStateFlow3 = osColorDialog.colorState;
                    // This tests the raw mode field for 2, unlike the other branches, which map it
                    // through modeOf first; when it matches, the first input edits red.
                    if (colorPickerData.mode == 2) {
                        if (parseInt3 >= 0 && parseInt3 < 256) {
                            int color3 = ((ColorPickerData) (adsController2).getValue()).toColor();
                            // Keeps alpha, green and blue and puts the typed value into the red
                            // position; the action is consumed only on success.
                            mutableStateFlow3.setValue(AdImageHelper.createColorData(Color.argb((color3 >> 24) & 255, parseInt3, (color3 >> 8) & 255, color3 & 255), ((ColorPickerData) (adsController2).getValue()).mode));
                            return true;
                        } else {
                            Toast.makeText(osColorDialog.getContext(), "Invalid range", 0).show();
                        }
                    } else if (parseInt3 >= 0 && parseInt3 < 361) {
                        // Hue is stored in degrees (0 to 360), not as a fraction, so the integer
                        // goes in unscaled under mask 29.
                        mutableStateFlow3.setValue(ColorPickerData.copy((ColorPickerData) mutableStateFlow3.getValue(), 0.0f, parseInt3, 0.0f, 0.0f, 0, 29));
                        return true;
                    } else {
                        Toast.makeText(osColorDialog.getContext(), "Invalid range", 0).show();
                    }
                } catch (Exception e3) {
                    Log.w("OsColorDialog", "initViews: value1", e3);
                    Toast.makeText(osColorDialog.getContext(), "Error Color", 0).show();
                }
                // Range errors and exceptions fall through to here and leave the action
                // unconsumed.
                return false;
            default:
                List<String> list4 = OsColorDialog.PALETTE_COLORS;
                if (i != 6) {
                    return false;
                }
                try {
                    // The second input: saturation in HSV and HSL, green in RGB.
                    int parseInt4 = Integer.parseInt(textView.getText().toString());
                    MutableStateFlow mutableStateFlow4 = osColorDialog.colorState;
                    int mode2 = ((ColorPickerData) mutableStateFlow4.getValue()).mode;
                    MutableStateFlow adsController3 = osColorDialog.colorState;
                    int modeOf2 = ColorUtilsHolder.modeOf(mode2);
                    if (modeOf2 != 0) {
                        if (modeOf2 != 1) {
                            if (modeOf2 != 2) {
                                return true;
                            }
                            if (parseInt4 >= 0 && parseInt4 < 101) {
                                int color4 = ((ColorPickerData) (adsController3).getValue()).toColor();
                                float[] fArr3 = {0.0f, 0.0f, 0.0f};
                                ColorConversions.colorToHsl(fArr3, color4);
                                // Only the HSL saturation is replaced; it is then stored as HSV
                                // saturation and value through mask 19 (binary 10011), which
                                // leaves hue and alpha as they are.
                                fArr3[1] = parseInt4 / 100.0f;
                                float[] fArr4 = {0.0f, 0.0f, 0.0f};
                                Color.colorToHSV(ColorConversions.hslToColor(fArr3), fArr4);
                                mutableStateFlow4.setValue(ColorPickerData.copy((ColorPickerData) mutableStateFlow4.getValue(), 0.0f, 0.0f, fArr4[1], fArr4[2], 0, 19));
                                return true;
                            } else {
                                Toast.makeText(osColorDialog.getContext(), "Invalid range", 0).show();
                            }
                        } else if (parseInt4 >= 0 && parseInt4 < 256) {
                            int color5 = ((ColorPickerData) (adsController3).getValue()).toColor();
                            // Keeps alpha, red and blue and puts the typed value into green. For
                            // example, 0xFF102030 with 200 becomes argb(255, 16, 200, 48).
                            mutableStateFlow4.setValue(AdImageHelper.createColorData(Color.argb((color5 >> 24) & 255, (color5 >> 16) & 255, parseInt4, color5 & 255), ((ColorPickerData) (adsController3).getValue()).mode));
                            return true;
                        } else {
                            Toast.makeText(osColorDialog.getContext(), "Invalid range", 0).show();
                        }
                    } else if (parseInt4 >= 0 && parseInt4 < 101) {
                        // Mask 27 (binary 11011) clears only bit 2, so only saturation changes; 30
                        // becomes 0.3.
                        mutableStateFlow4.setValue(ColorPickerData.copy((ColorPickerData) mutableStateFlow4.getValue(), 0.0f, 0.0f, parseInt4 / 100.0f, 0.0f, 0, 27));
                        return true;
                    } else {
                        Toast.makeText(osColorDialog.getContext(), "Invalid range", 0).show();
                    }
                } catch (Exception e4) {
                    Log.w("OsColorDialog", "initViews: value2", e4);
                    Toast.makeText(osColorDialog.getContext(), "Error Color", 0).show();
                }
                // Any failure in this branch leaves the action unconsumed.
                return false;
        }
    }
}
