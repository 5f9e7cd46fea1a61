/*
 * Pairs a title fixed at construction with a selected flag that can be changed in place.
 */
package app.appearance;

/**
 * One row of the appearance list: its title and whether it is the chosen appearance.
 */
public final class AppearanceModel {
    public final String title;
    public boolean selected;

    public AppearanceModel(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }
}
