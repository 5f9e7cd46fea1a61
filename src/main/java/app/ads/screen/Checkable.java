/*
 * Reports a checked state through a single boolean query.
 */
package app.ads.screen;

public interface Checkable {
    boolean isChecked();
}
