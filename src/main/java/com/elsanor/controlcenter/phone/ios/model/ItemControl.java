/*
 * Control entry that Gson serializes under the keys type, pkg, title and className. itemIcon is
 * transient, so Gson neither writes nor restores it, and it stays null after deserializing.
 */
package com.elsanor.controlcenter.phone.ios.model;

import android.content.Context;

public class ItemControl {

    @com.google.gson.annotations.SerializedName("type")
    public int type;

    @com.google.gson.annotations.SerializedName("pkg")
    public String pkg;

    @com.google.gson.annotations.SerializedName("title")
    public String title;

    @com.google.gson.annotations.SerializedName("className")
    public String className;

    public transient ItemIcon itemIcon;

    /**
     * Only type is set; pkg, title, className and itemIcon start null.
     */
    public ItemControl(int type) {
        this.type = type;
    }

    /**
     * A stored non-empty title wins, and a title of only spaces counts as non-empty. Otherwise
     * types 1 to 12 each map to a string resource, and any other type returns an empty string
     * rather than null.
     */
    public String getTitle(Context context) {
        if (this.title == null || this.title.isEmpty()) {
            switch (this.type) {
                case 1:
                    return context.getString(2131952186);
                case 2:
                    return context.getString(2131952183);
                case 3:
                    return context.getString(2131951759);
                case 4:
                    return context.getString(2131951768);
                case 5:
                    return context.getString(2131952288);
                case 6:
                    return context.getString(2131952290);
                case 7:
                    return context.getString(2131952185);
                case 8:
                    return context.getString(2131952188);
                case 9:
                    return context.getString(2131952187);
                case 10:
                    return context.getString(2131952184);
                case 11:
                    return context.getString(2131952205);
                case 12:
                    return context.getString(2131952198);
                default:
                    return "";
            }
        } else {
            return this.title;
        }
    }
}
