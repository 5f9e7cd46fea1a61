package textstyle;

import kotlin.jvm.functions.Function0;

import paragraph.ForegroundBrush;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Supplies the foreground of text that sets none: opaque black. */
public final class DefaultColorProvider implements Function0<Object> {
    public static final DefaultColorProvider INSTANCE = new DefaultColorProvider();

    private DefaultColorProvider() {}

    @Override
    public Object invoke() {
        return SpanDefaults.defaultForeground;
    }
}
