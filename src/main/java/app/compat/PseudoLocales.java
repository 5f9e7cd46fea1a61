package app.compat;

import java.util.Locale;

/**
 * Loading this class creates the en-XA and ar-XB pseudo-locales.
 */
public abstract class PseudoLocales {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The pseudo-locales are created but not kept.
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
