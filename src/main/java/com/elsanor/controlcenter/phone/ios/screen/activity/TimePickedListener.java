/*
 * Passes the picked hour and minute to NightShiftActivity. Type 0 goes to onEndTimeSet and any
 * other type to onStartTimeSet.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimePickedListener implements TimePickerDialog.OnTimeSetListener {
    public final int type;
    public final NightShiftActivity activity;

    public TimePickedListener(NightShiftActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        // Unlike NightShiftClickListener, where 1 is the start-time click, 0 here means end time.
        switch (type) {
            case 0:
                NightShiftActivity.onEndTimeSet(activity, picker, hourOfDay, minute);
                return;
            default:
                NightShiftActivity.onStartTimeSet(activity, picker, hourOfDay, minute);
                return;
        }
    }
}
