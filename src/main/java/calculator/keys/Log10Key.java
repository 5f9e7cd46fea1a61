/*
 * Declares the log10 key as a shared instance, iconless, with no overrides of Key.
 */
package calculator.keys;

import calculator.Key;

public final class Log10Key extends Key {
    public static final Log10Key instance = new Log10Key("log10", null);

    public Log10Key(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
