package font;

import android.content.Context;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Loads fonts through the application context. */
public final class ContextFontLoader {
    public final Context context;

    public ContextFontLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
