/*
 * Packs four one-argument functions into one Lambda subclass, choosing the behavior by the kind
 * set at construction; four shared static instances cover kinds 0 to 3. Kinds 0 to 2 only check or
 * unbox their argument and return Unit, while any other kind turns a ColorPickerData into its
 * packed color int and mode display name joined by a comma.
 */
package app.colorpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import modes.ColorModeStrings;

public final class ColorDataFunction extends Lambda implements Function1 {
    public static final ColorDataFunction dataValidator = new ColorDataFunction(1, 0);
    public static final ColorDataFunction saturationListener = new ColorDataFunction(1, 1);
    public static final ColorDataFunction valueListener = new ColorDataFunction(1, 2);
    public static final ColorDataFunction colorFormatter = new ColorDataFunction(1, 3);
    public final int kind;

    public ColorDataFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 3, and any kind above 2, falls through to the formatting branch.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ColorPickerData) obj, "it");
                return Unit.INSTANCE;
            case 1:
                ((Number) obj).intValue();
                return Unit.INSTANCE;
            case 2:
                ((Number) obj).intValue();
                return Unit.INSTANCE;
            default:
                // Serializes an entry as "<color>,<mode>" for the stored history.
                ColorPickerData data = (ColorPickerData) obj;
                Intrinsics.checkNotNullParameter(data, "it");
                return data.toColor() + "," + ColorModeStrings.toDisplayName(data.mode);
        }
    }
}
