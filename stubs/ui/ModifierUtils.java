package ui;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose's Modifier.composed with its default inspector info, under the merged name
 * the code calls: adds a modifier that is built in composition by factory.
 */
public final class ModifierUtils {
    private ModifierUtils() {}

    public static Modifier composed(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
