/*
 * Draws a horizontal progress or volume bar and turns horizontal touch drags into a value between
 * 0 and maxProgress. The dragging flag is shared between touch handling and setCurrentProgress, so
 * outside updates are ignored while the finger moves. When the finger lifts, the value is
 * committed through the attached listener, which must be a MusicController. For its progress bar,
 * the notification service's media session seeks to the value. For its volume bar, the device
 * volume is set and mirrored in the control center's slider.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.view.MotionEvent;
import android.view.View;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils;

import app.controlcenter2.ControlCenterHolder;
import app.controlcenter2.ControlCenterView;
import app.dispatch2.MultiTypeHolder;
import app.musiccontrol.MusicController;
import app.ui.widget.SliderView;

public final class ProgressSeekBar extends View {
    public final NotificationService service;
    public final Paint paint;
    public long maxProgress;
    public long currentProgress;
    /**
     * True only from the start of a horizontal drag until the finger lifts; meanwhile it blocks
     * setCurrentProgress.
     */
    public boolean dragging;
    public SeekBarListener seekListener;
    public boolean touchEnabled;
    public float downX;
    public float downY;
    /**
     * 0 while the gesture direction is undecided, 1 for a horizontal drag, 2 for a vertical one.
     */
    public int touchState;


    public final void updateProgressFromTouch(MotionEvent event) {
        // Maps the touch x across the view width to a value: with width 500 and max 200000, x 125
        // gives 50000, while x -10 or x 600 clamp to 0 or 200000.
        this.currentProgress = (long) (event.getX() * (float) this.maxProgress / (float) this.getWidth());
        double clamped = Math.max(0.0D, Math.min((double) this.currentProgress, ((double) this.maxProgress)));
        this.currentProgress = (long) clamped;
        this.invalidate();
    }

    public final long getCurrentProgress() {
        return this.currentProgress;
    }

    public final long getMaxProgress() {
        return this.maxProgress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Context context = this.service;
        if (context == null) {
            return;
        }

        // The bar height is 1.8% of the shorter screen side, halved with integer division first
        // when the boolean resource is true: 1080 gives 19.44 px, or 9.72 px when halved.
        float screenSize = context.getResources().getBoolean(2131034120) ? ControlCenterUtils.getMinScreenSize(context) / 2 : ControlCenterUtils.getMinScreenSize(context);

        float barHeight = screenSize * 1.8F / 100.0F;

        Paint paint = this.paint;
        // Clears the shadow and, below, the shader so earlier paint state does not carry into
        // these fills.
        paint.clearShadowLayer();
        int barBackgroundColor = Color.parseColor("#45ffffff");
        paint.setColor(barBackgroundColor);
        float topY = (this.getHeight() - barHeight) / 2.0F;
        float rightX = this.getWidth() - 0.0F;

        // Draws the full-width track centred vertically; a corner radius equal to the bar height
        // rounds its ends.
        canvas.drawRoundRect(0.0F, topY, rightX, (this.getHeight() + barHeight) / 2.0F, barHeight, barHeight, paint);

        paint.setShader(null);
        // -1 is opaque white as an ARGB int.
        int barColor = -1;
        paint.setColor(barColor);
        // The fill width is the progress share of the view width, held within 0 and the width: 50
        // of 100 on a 500 px view gives 250.
        float progressRightX = (float) (this.getWidth() * this.currentProgress) / this.maxProgress;

        if (progressRightX < 0.0F) {
            progressRightX = 0.0F;
        } else if (progressRightX > this.getWidth() - 0.0F) {
            progressRightX = this.getWidth() - 0.0F;
        }

        canvas.drawRoundRect(0.0F, (this.getHeight() - barHeight) / 2.0F, progressRightX - 0.0F, (this.getHeight() + barHeight) / 2.0F, barHeight, barHeight, paint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // When touch is disabled, events are still consumed, since true is returned either way.
        if (this.touchEnabled) {
            int state;
            switch (event.getAction()) {
                case 0: {
                    // Each new press resets the direction decision and records the start point.
                    this.touchState = 0;
                    this.downX = event.getX();
                    this.downY = event.getY();
                    break;
                }
                case 1: {
                    // dragging is cleared first so setCurrentProgress works again. The lift
                    // position becomes the final value, even after a tap with no drag.
                    this.dragging = false;
                    this.updateProgressFromTouch(event);
                    SeekBarListener listener;
                    if ((listener = this.seekListener) != null) {
                        long currentProgress = this.currentProgress;

                        // For the volume bar, the value is staged as the pending volume before it
                        // is applied below.
                        if (this == ((MusicController) listener).volumeBar) {
                            ((MusicController) listener).pendingValue = (int) currentProgress;
                        }

                        MusicController sourceListener = (MusicController) listener;
                        if (this == sourceListener.progressBar) {
                            long currentProgressValue = this.getCurrentProgress();
                            // The listener's launcher must be a MultiTypeHolder wrapping the
                            // NotificationService whose media session is sought.
                            NotificationService serviceRef = (NotificationService) ((MultiTypeHolder) sourceListener.launcher).target;
                            MediaController mediaController = serviceRef.mediaController;
                            if (mediaController != null) {
                                mediaController.getTransportControls();
                                // The controller is read again and null-checked before seekTo,
                                // which takes a position in milliseconds, so maxProgress must use
                                // the same unit.
                                MediaController currentController = serviceRef.mediaController;
                                if (currentController != null) {
                                    MediaController.TransportControls transportControls;
                                    if ((transportControls = currentController.getTransportControls()) != null) {
                                        transportControls.seekTo(currentProgressValue);
                                    }
                                }
                            }
                        } else if (this == sourceListener.volumeBar) {
                            // For the two manufacturers checked, the volume goes through the media
                            // controller instead of AudioManager. Stream 3 is STREAM_MUSIC and
                            // flags 0 shows no system volume UI; pendingValue is used as a volume
                            // index, so the bar's max should equal the stream maximum.
                            if (!DisplayUtils.isManufacturer("oppo") && !DisplayUtils.isManufacturer("oneplus")) {
                                sourceListener.audioManager.setStreamVolume(3, sourceListener.pendingValue, 0);
                            } else {
                                MediaController controller = sourceListener.mediaController;
                                if (controller != null) {
                                    controller.setVolumeTo(sourceListener.pendingValue, 0);
                                }
                            }

                            if (sourceListener.controlHolder != null) {
                                int value = sourceListener.pendingValue;
                                ControlCenterView controlCenter = ((ControlCenterHolder) sourceListener.controlHolder).controlCenter;
                                SliderView volumeView = (SliderView) controlCenter.getMViewVolume();
                                AudioManager audioManager = controlCenter.getMAudioManager();
                                // Converts the volume index to a percentage for the slider: 7 on a
                                // 15-step stream gives 700 / 15 = 46.
                                volumeView.setProgress(value * 100 / audioManager.getStreamMaxVolume(3));
                            }
                        }
                    }
                    break;
                }
                case 2: {
                    state = this.touchState;

                    if (state == 0) {
                        // The direction is locked once the finger moves more than 30 px on either
                        // axis: dx 40 with dy 10 locks horizontal, dx 20 with dy 35 locks
                        // vertical, and ties go horizontal.
                        if (Math.abs((double) (event.getX() - this.downX)) > 30.0D || Math.abs((double) (event.getY() - this.downY)) > 30.0D) {
                            this.touchState = Math.abs((double) (event.getX() - this.downX)) >= Math.abs((double) (event.getY() - this.downY)) ? 1 : 2;
                        }
                    } else if (state == 1) {
                        // Only horizontal drags update the value; during a vertical drag the bar
                        // stays unchanged until the finger lifts.
                        this.dragging = true;
                        this.updateProgressFromTouch(event);
                        SeekBarListener listener;
                        if ((listener = this.seekListener) != null) {
                            long currentProgressValue = this.currentProgress;
                            // Volume changes are only staged in pendingValue during a drag and are
                            // applied when the finger lifts.
                            if (this == ((MusicController) listener).volumeBar) {
                                ((MusicController) listener).pendingValue = (int) currentProgressValue;
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    public final void setCanTouch(boolean canTouch) {
        this.touchEnabled = canTouch;
    }

    public final void setCurrentProgress(long progress) {
        // Ignored while the user drags, so outside progress updates do not pull the bar away from
        // the finger.
        if (!this.dragging) {
            this.currentProgress = progress;
            this.invalidate();
        }

    }

    public final void setMaxProgress(long max) {
        this.maxProgress = max;
        this.invalidate();
    }

    public final void setOnSeekBarChangeListener(SeekBarListener listener) {
        this.seekListener = listener;
    }

    public ProgressSeekBar(NotificationService service) {
        super((Context) service);
        this.service = service;
        // Defaults: a range of 100 with the bar half full, touch enabled, and an anti-aliased fill
        // paint.
        this.maxProgress = 100L;
        this.paint = new Paint(1);
        this.currentProgress = 50L;
        this.touchEnabled = true;
        this.paint.setStyle(Paint.Style.FILL);
    }


}
