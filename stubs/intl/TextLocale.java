package intl;

import java.util.Locale;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. One locale of a text span. */
public final class TextLocale {
    public final Locale locale;

    public TextLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextLocale && ((TextLocale) other).locale.equals(locale);
    }

    @Override
    public int hashCode() {
        return locale.hashCode();
    }
}
