package intl;

import java.util.Collections;
import java.util.List;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. The locale list of a text span. */
public final class TextLocales {
    public static final TextLocales EMPTY = new TextLocales(Collections.emptyList());

    public final List<TextLocale> locales;

    public TextLocales(List<TextLocale> locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextLocales && ((TextLocales) other).locales.equals(locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }
}
