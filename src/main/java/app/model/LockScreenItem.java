/*
 * Immutable row of a lock screen's saved look; every field is set once by the constructor and read
 * directly, with no checks or defaults applied.
 */
package app.model;

import java.util.List;

/** One row of the LockScreenItem table: a lock screen's colors, font, widgets and wallpapers. */
public final class LockScreenItem {
    public final long lockId;
    public final String color;
    public final int font;
    /**
     * Both list fields, widgets and wallpaperEmojis, are stored by reference, so later changes to
     * the caller's list show through this row.
     */
    public final List<String> widgets;
    public final String pathWallpaperNormal;
    public final String pathWallpaperBlur;
    public final String pathWallpaperHome;
    public final String pathWallpaperHomeBlur;
    public final int wallpaperHomeType;
    public final String wallpaperHomeColor;
    /**
     * wallpaperHomeBlur is a flag, distinct from the String path pathWallpaperHomeBlur above.
     */
    public final boolean wallpaperHomeBlur;
    public final String wallpaperHomeOriginalPath;
    public final int formatDate;
    public final List<String> wallpaperEmojis;
    public final String wallpaperColor;
    public final int wallpaperAlpha;
    public final int wallpaperType;
    public final int wallpaperPosition;
    public final boolean isFoldOut;

    public LockScreenItem(long lockId, String color, int font, List<String> widgets, String pathWallpaperNormal,
            String pathWallpaperBlur, String pathWallpaperHome, String pathWallpaperHomeBlur, int wallpaperHomeType,
            String wallpaperHomeColor, boolean wallpaperHomeBlur, String wallpaperHomeOriginalPath, int formatDate,
            List<String> wallpaperEmojis, String wallpaperColor, int wallpaperAlpha, int wallpaperType,
            int wallpaperPosition, boolean isFoldOut) {
        // The nineteen parameters include runs of the same type (four wallpaper path Strings,
        // several ints), so a swapped argument compiles silently; callers must follow the declared
        // order exactly.
        this.lockId = lockId;
        this.color = color;
        this.font = font;
        this.widgets = widgets;
        this.pathWallpaperNormal = pathWallpaperNormal;
        this.pathWallpaperBlur = pathWallpaperBlur;
        this.pathWallpaperHome = pathWallpaperHome;
        this.pathWallpaperHomeBlur = pathWallpaperHomeBlur;
        this.wallpaperHomeType = wallpaperHomeType;
        this.wallpaperHomeColor = wallpaperHomeColor;
        this.wallpaperHomeBlur = wallpaperHomeBlur;
        this.wallpaperHomeOriginalPath = wallpaperHomeOriginalPath;
        this.formatDate = formatDate;
        this.wallpaperEmojis = wallpaperEmojis;
        this.wallpaperColor = wallpaperColor;
        this.wallpaperAlpha = wallpaperAlpha;
        this.wallpaperType = wallpaperType;
        this.wallpaperPosition = wallpaperPosition;
        this.isFoldOut = isFoldOut;
    }
}
