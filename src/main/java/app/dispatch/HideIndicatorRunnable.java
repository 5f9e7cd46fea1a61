/*
 * Marks a VerticalPageIndicator as no longer showing by clearing its showing flag, with the same
 * effect whichever mode it was built with. Nothing else is changed or redrawn here.
 */
package app.dispatch;

import com.elsanor.controlcenter.phone.ios.controlcenter.custom.VerticalPageIndicator;

public final class HideIndicatorRunnable implements Runnable {
    public final VerticalPageIndicator indicator;
    public final int mode;

    public HideIndicatorRunnable(VerticalPageIndicator indicator, int mode) {
        this.mode = mode;
        this.indicator = indicator;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                VerticalPageIndicator pageIndicator = this.indicator;
                pageIndicator.showing = false;
                return;
            }
            default: {
                VerticalPageIndicator pageIndicator = this.indicator;
                pageIndicator.showing = false;
            }
        }
    }
}
