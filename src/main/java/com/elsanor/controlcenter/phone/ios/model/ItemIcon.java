/*
 * Icon entry built in one of two ways: from a built-in type, which fills label and image from
 * resources, or from an app's package, class name, label and Drawable, which sets type to -1.
 * Fields a constructor leaves unset keep their defaults: null pkg, className and icon for built-in
 * types, and image 0 for app entries.
 */
package com.elsanor.controlcenter.phone.ios.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ItemIcon {
    public String pkg;
    public String className;
    public String label;
    public Drawable icon;
    public int type;
    public int image;

    /**
     * Types 1 to 8, 10 and 11 have their own label and image. Type 9, type 12 and any other value,
     * including -1, take the default pair, while type still keeps the value passed in.
     */
    public ItemIcon(int type, Context context) {
        this.type = type;
        switch (this.type) {
            case 1:
                this.label = context.getString(2131951945);
                this.image = 2131231230;
                return;
            case 2:
                this.label = context.getString(2131951812);
                this.image = 2131231302;
                return;
            case 3:
                this.label = context.getString(2131951759);
                this.image = 2131231172;
                return;
            case 4:
                this.label = context.getString(2131951768);
                this.image = 2131231206;
                return;
            case 5:
                this.label = context.getString(2131952288);
                this.image = 2131231284;
                return;
            case 6:
                this.label = context.getString(2131952290);
                this.image = 2131231285;
                return;
            case 7:
                this.label = context.getString(2131951743);
                this.image = 2131231168;
                return;
            case 8:
                this.label = context.getString(2131952483);
                this.image = 2131231253;
                return;
            case 10:
                this.label = context.getString(2131951861);
                this.image = 2131231220;
                return;
            case 11:
                this.label = context.getString(2131952205);
                this.image = 2131231166;
                return;
            default:
                this.label = context.getString(2131952304);
                this.image = 2131231289;
                return;
        }
    }

    public ItemIcon(String pkg, String className, String label, Drawable icon) {
        this.type = -1;
        this.pkg = pkg;
        this.className = className;
        this.label = label;
        this.icon = icon;
    }
}
