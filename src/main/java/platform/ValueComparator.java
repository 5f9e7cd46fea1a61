/*
 * Ranks language items into three bands (the requested language, English, the rest) and compares
 * only the band numbers, so items within a band stay tied.
 */
package platform;

import java.util.Comparator;

import ads.LanguageItem;

/**
 * Orders language items for the picker's pre-selection: items in the given language first, then
 * English, then the rest in their original order (the sort is stable). kind is kept as the caller
 * passes it (3 for the language list).
 */
public final class ValueComparator implements Comparator<Object> {
    public final String language;
    public final int kind;

    public ValueComparator(String language, int kind) {
        this.language = language;
        this.kind = kind;
    }

    private int rank(Object item) {
        // An argument that is not a LanguageItem fails this cast with ClassCastException.
        String code = ((LanguageItem) item).code;
        // For language "fr", "fr" ranks 0, "en" ranks 1 and "de" ranks 2; when language is "en"
        // itself, English ranks 0.
        if (code.equals(this.language)) {
            return 0;
        }
        return "en".equals(code) ? 1 : 2;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(rank(a), rank(b));
    }
}
