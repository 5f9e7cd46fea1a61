/*
 * One click listener class serves many buttons of PermissionNewActivity. The type passed at
 * construction picks which static onPermissionClickN handler runs. Codes 0 through 24 map to the
 * handler with the same number. The activity and code are final, so a given listener always calls
 * the same handler on the same activity. The listener keeps a reference to the activity for as
 * long as the view holding it keeps the listener.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.view.View;

public final class PermissionClickListener implements View.OnClickListener {
    /**
     * The handler number. It is not range-checked anywhere in this class, so every int value
     * reaches some handler.
     */
    public final int type;
    public final PermissionNewActivity activity;

    public PermissionClickListener(PermissionNewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // For example, new PermissionClickListener(activity, 7) calls onPermissionClick7 with the
        // clicked view.
        switch (type) {
            case 0:
                PermissionNewActivity.onPermissionClick0(activity, view);
                return;
            case 1:
                PermissionNewActivity.onPermissionClick1(activity, view);
                return;
            case 2:
                PermissionNewActivity.onPermissionClick2(activity, view);
                return;
            case 3:
                PermissionNewActivity.onPermissionClick3(activity, view);
                return;
            case 4:
                PermissionNewActivity.onPermissionClick4(activity, view);
                return;
            case 5:
                PermissionNewActivity.onPermissionClick5(activity, view);
                return;
            case 6:
                PermissionNewActivity.onPermissionClick6(activity, view);
                return;
            case 7:
                PermissionNewActivity.onPermissionClick7(activity, view);
                return;
            case 8:
                PermissionNewActivity.onPermissionClick8(activity, view);
                return;
            case 9:
                PermissionNewActivity.onPermissionClick9(activity, view);
                return;
            case 10:
                PermissionNewActivity.onPermissionClick10(activity, view);
                return;
            case 11:
                PermissionNewActivity.onPermissionClick11(activity, view);
                return;
            case 12:
                PermissionNewActivity.onPermissionClick12(activity, view);
                return;
            case 13:
                PermissionNewActivity.onPermissionClick13(activity, view);
                return;
            case 14:
                PermissionNewActivity.onPermissionClick14(activity, view);
                return;
            case 15:
                PermissionNewActivity.onPermissionClick15(activity, view);
                return;
            case 16:
                PermissionNewActivity.onPermissionClick16(activity, view);
                return;
            case 17:
                PermissionNewActivity.onPermissionClick17(activity, view);
                return;
            case 18:
                PermissionNewActivity.onPermissionClick18(activity, view);
                return;
            case 19:
                PermissionNewActivity.onPermissionClick19(activity, view);
                return;
            case 20:
                PermissionNewActivity.onPermissionClick20(activity, view);
                return;
            case 21:
                PermissionNewActivity.onPermissionClick21(activity, view);
                return;
            case 22:
                PermissionNewActivity.onPermissionClick22(activity, view);
                return;
            case 23:
                PermissionNewActivity.onPermissionClick23(activity, view);
                return;
            case 24:
                PermissionNewActivity.onPermissionClick24(activity, view);
                return;
            // The default catches 25 and every value outside 0 to 24, including negatives. An
            // unexpected code therefore runs onPermissionClick25 rather than failing.
            default:
                PermissionNewActivity.onPermissionClick25(activity, view);
                return;
        }
    }
}
