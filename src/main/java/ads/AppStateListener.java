/*
 * Gives screens a getter and a setter for the locale the application forces, so a single language
 * choice reaches the whole app.
 */
package ads;

import java.util.Locale;

/**
 * Implemented by the application: the locale it forces onto its resources. A language screen sets
 * it when the user picks a language; null leaves the system configuration untouched.
 */
public interface AppStateListener {
    Locale getLocale();

    void setLocale(Locale locale);
}
