/*
 * Routes GestureDetector callbacks to one of four listener kinds chosen by gestureType. Type 0
 * drives a SliderView through a TouchAdapter holding a ComponentHelper, type 1 a ProgressSlider
 * held by a ListenerHolder, type 2 a SwipeTouchListener and type 3 a ControlTouchListener.
 * gestureListener is cast per case, so a mismatched kind throws ClassCastException. For types 2
 * and 3, onDown resets state to 1 and onScroll locks it to 2 (horizontal) or 3 (vertical).
 * onScroll also records the offset that onFling and the tap callbacks read. Types 0 and 1 turn
 * vertical drag into 0 to 100 progress.
 */
package app.ui.widget;

import android.content.ContextWrapper;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import app.components.ComponentHelper;
import app.controlcenter.ControlTouchListener;
import app.controlcenter.PanelCallbacks;
import app.controlcenter.PanelListener;
import app.controlcenter.SwipeTouchListener;
import app.controlcenter2.ControlCenterView;
import app.controlcenter2.SetBrightnessContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import app.preference.ProgressTouchAdapter;
import app.progress.ProgressChangeListener;
import progress.ProgressTouchTarget;
import app.webview.compat.ListenerHolder;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ConnectivityUtil;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int gestureType;

    public final View.OnTouchListener gestureListener;

    /**
     * Always type 2. Mode 0 sets sensitivity to half the short side, mode 2 to a tenth, and any
     * other mode to a sixth: with 1080 px that is 540, 108 or 180.
     */
    public SwipeGestureListener(SwipeTouchListener swipeTouchListener, NotificationService service, int mode) {
        this.gestureType = 2;
        this.gestureListener = swipeTouchListener;
        // Trigger distance as a fraction of the smaller screen side, chosen by mode.
        swipeTouchListener.sensitivity = mode != 0
                ? mode != 2 ? ControlCenterUtils.getMinScreenSize(service) / 6 : ControlCenterUtils.getMinScreenSize(service) / 10
                : ControlCenterUtils.getMinScreenSize(service) / 2;
    }

    /**
     * gestureType must match the listener's class, since each callback casts gestureListener by
     * type.
     */
    public SwipeGestureListener(View.OnTouchListener listener, int i) {
        this.gestureType = i;
        this.gestureListener = listener;
    }

    /**
     * Fling handling for type 2. It clears moved first, even when it then returns early on a
     * missing start event. Only a vertically locked gesture (state 3) can act. It fires onSwipeUp
     * when the recorded offset is zero or negative, meaning the finger ended at or above where it
     * went down, and returns true either way. Other states return false.
     */
    private boolean myFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float f, final float f2) {
        SwipeTouchListener swipeListen = (SwipeTouchListener) gestureListener;
        swipeListen.moved = false;
        if (motionEvent == null) {
            return false;
        }
        motionEvent2.getRawX();
        motionEvent.getRawX();
        motionEvent2.getRawY();
        motionEvent.getRawY();
        int i = swipeListen.state;
        if (i == 3) {
            if (swipeListen.accumulatedDistance <= 0.0f) {
                PanelListener panelListener = swipeListen.listener;
                if (panelListener != null) {
                    panelListener.onSwipeUp();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Scroll handling for type 3 and any type outside 0 to 2. Offsets are measured from the down
     * event, so each call carries the total movement so far, not the step since the last call.
     * While undecided (state 1) it only picks an axis. Afterwards the offset on the locked axis is
     * stored in velocity and sent to onScroll for vertical or onDrag for horizontal.
     */
    private boolean myScroll(MotionEvent onDown, MotionEvent onMove, float distanceX, float distanceY) {
        if (onDown == null) {
            return false;
        }
        ControlTouchListener controlListener = (ControlTouchListener) gestureListener;
        int gestureState = controlListener.state;
        if (gestureState == 1) {
            controlListener.moved = true;
            float deltaX = onMove.getRawX() - onDown.getRawX();
            float deltaY = onMove.getRawY() - onDown.getRawY();
            // Lock the gesture direction once it moves past the slop.
            if (Math.abs(deltaX) > 11.0f || Math.abs(deltaY) > 11.0f) {
                // Ties go horizontal: dx 15 with dy -15 gives state 2, while dx 8 with dy -15
                // gives state 3.
                if (Math.abs(deltaY) > Math.abs(deltaX)) {
                    controlListener.state = 3;
                } else {
                    controlListener.state = 2;
                }

            }
        } else if (gestureState == 3) {
            float deltaY = onMove.getRawY() - onDown.getRawY();
            controlListener.velocity = deltaY;
            PanelCallbacks panelCallbacks = controlListener.panel;
            if (panelCallbacks != null) {
                panelCallbacks.onScroll(deltaY);
            }
        } else {
            float deltaX = onMove.getRawX() - onDown.getRawX();
            controlListener.velocity = deltaX;
            PanelCallbacks panelCallbacks2 = controlListener.panel;
            if (panelCallbacks2 != null) {
                panelCallbacks2.onDrag(deltaX);
            }
        }
        return super.onScroll(onDown, onMove, distanceX, distanceY);


    }

    /**
     * Long press for type 3: runs the base handler, then asks the panel to expand if one is
     * attached.
     */
    private void myLongPress(MotionEvent event) {
        super.onLongPress(event);
        PanelCallbacks panel = ((ControlTouchListener) gestureListener).panel;
        if (panel == null) {
            return;
        }
        panel.onExpand();
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.gestureType) {
            case 2:
                ((SwipeTouchListener) this.gestureListener).state = 1;
                return true;

            case 3:
                ((ControlTouchListener) this.gestureListener).state = 1;
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.gestureType) {
            case 3:
                PanelCallbacks panelCallbacks = ((ControlTouchListener) this.gestureListener).panel;
                if (panelCallbacks != null) {
                    panelCallbacks.onHide();
                }
                return super.onDoubleTap(motionEvent);
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (this.gestureType) {
            case 2:
                return myFling(e1, e2, velocityX, velocityY);
            case 3: {
                ControlTouchListener controlListener = (ControlTouchListener) this.gestureListener;
                controlListener.moved = false;
                if (e1 == null) {
                    return false;
                }
                float deltaX = e2.getRawX() - e1.getRawX();
                float deltaY = e2.getRawY() - e1.getRawY();
                // States 2 and 3 are set by onScroll once movement passes 11 px. Any other state
                // means the finger never left the slop, so the fling is cancelled and false
                // returned.
                int state = controlListener.state;
                PanelCallbacks panel = controlListener.panel;
                if (state == 2) {
                    // Horizontal fling: short ones are cancelled.
                    if (panel != null) {
                        // The 50 px minimum applies to the offset from the down point. Beyond it
                        // the fling must agree in sign with the listener's own deltaX: deltaX 120
                        // with a listener deltaX of -3 cancels, while 0 or more swipes right.
                        if (Math.abs(deltaX) <= 50.0f) {
                            panel.onCancel();
                            return false;
                        }
                        if (deltaX > 0.0f) {
                            if (controlListener.deltaX >= 0.0f) {
                                panel.onSwipeRight();
                            } else {
                                panel.onCancel();
                            }
                        } else if (controlListener.deltaX <= 0.0f) {
                            panel.onSwipeLeft();
                        } else {
                            panel.onCancel();
                        }
                    }
                } else if (state == 3) {
                    // Vertical fling: short ones are cancelled.
                    if (panel != null) {
                        // Same rule vertically. Screen y grows downward, so a positive deltaY with
                        // a non-negative listener deltaY is a swipe down.
                        if (Math.abs(deltaY) <= 50.0f) {
                            panel.onCancel();
                            return false;
                        }
                        if (deltaY > 0.0f) {
                            if (controlListener.deltaY >= 0.0f) {
                                panel.onSwipeDown();
                            } else {
                                panel.onCancel();
                            }
                        } else if (controlListener.deltaY <= 0.0f) {
                            panel.onSwipeUp();
                        } else {
                            panel.onCancel();
                        }
                    }
                } else {
                    if (panel != null) {
                        panel.onCancel();
                    }
                    return false;
                }
                // Also reached when no panel is attached, so a locked fling reports true even with
                // nothing notified.
                return true;
            }
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.gestureType) {
            case 0:
                super.onLongPress(motionEvent);
                ComponentHelper componentHelper = (ComponentHelper) ((TouchAdapter) this.gestureListener).holder;
                ContextWrapper context = (ContextWrapper) componentHelper.source;
                if (!ConnectivityUtil.isConnected(context)) {
                    SliderListener sliderListener = ((SliderView) componentHelper.helper).listener;
                    if (sliderListener != null) {
                        sliderListener.onUnavailable();
                    }
                    ControlCenterUtils.relaunchMainActivity(context);
                    break;
                } else {
                    ProgressTouchTarget progressTouchTarget = ((SliderView) componentHelper.helper).touchTarget;
                    if (progressTouchTarget != null) {
                        ProgressTouchAdapter progressTouchAdapter = (ProgressTouchAdapter) progressTouchTarget;
                        ControlCenterView view = (ControlCenterView) progressTouchAdapter.target;
                        if (((SliderView) componentHelper.helper).equals(view.getMViewVolume()) || ((SliderView) componentHelper.helper).equals(view.getMViewBright())) {
                            ((SliderView) componentHelper.helper).attach(view);
                            view.onResume();
                            return;
                        }
                    }
                }
                return;
            case 1:
                super.onLongPress(motionEvent);
                ProgressSlider progressSlider = (ProgressSlider) ((ListenerHolder) ((TouchAdapter) this.gestureListener).holder).listener;
                if (progressSlider.getOnProgressChange() != null) {
                    ProgressChangeListener onProgressChange = progressSlider.getOnProgressChange();
                    Intrinsics.checkNotNull(onProgressChange);
                    onProgressChange.onLongClick(progressSlider);
                    break;
                }
                break;
            case 3:
                myLongPress(motionEvent);
                break;
            default:
                super.onLongPress(motionEvent);
                break;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.gestureType) {
            case 0:
                TouchAdapter listeners = (TouchAdapter) gestureListener;
                // moved is set before the null check, so even a scroll without a start event marks
                // the gesture as moved.
                if (!listeners.moved) {
                    listeners.moved = true;
                }
                if (e1 == null) {
                    return false;
                }
                float deltaY = e2.getRawY() - e1.getRawY();
                ComponentHelper componentHelper = (ComponentHelper) listeners.holder;
                ContextWrapper context = (ContextWrapper) componentHelper.source;
                if (ConnectivityUtil.isConnected(context)) {
                    // Dragging up raises the level: progress 50, height 400 and dy -80 give 50 +
                    // 8000 / 400 = 70, and dragging down lowers it. The next line clamps the
                    // result to 0..100.
                    int progress = (int) (((SliderView) componentHelper.helper).progress - ((deltaY * 100.0f) / ((SliderView) componentHelper.helper).getHeight()));
                    int newProgress = (int) Math.max(0.0d, Math.min(progress, 100.0d));
                    ((SliderView) componentHelper.helper).setProgress(newProgress);
                    ProgressTouchTarget touchTarget = ((SliderView) componentHelper.helper).touchTarget;
                    if (touchTarget != null) {
                        ProgressTouchAdapter progressListener = (ProgressTouchAdapter) touchTarget;
                        ControlCenterView controlCenter = (ControlCenterView) progressListener.target;
                        // Records the new level and the slider that produced it on the control
                        // center view.
                        controlCenter.mediaNameIndex = newProgress;
                        controlCenter.viewCenterOne = (SliderView) componentHelper.helper;
                        if (((SliderView) componentHelper.helper).equals(controlCenter.getMViewBright())) {
                            int brightnessMode;
                            try {
                                brightnessMode = Settings.System.getInt(controlCenter.getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
                            } catch (Settings.SettingNotFoundException e) {
                                // A missing setting is rethrown unchanged, so the scroll fails
                                // instead of continuing with an unknown mode.
                                throw sneakyThrow(e);
                            }
                            // Scales 0..100 to 0..255 with integer division: 70 gives 17850 / 100
                            // = 178.
                            int brightness = (newProgress * 255) / 100;
                            // Brightness can only be set while automatic mode is off.
                            if (brightnessMode == 0) {
                                NotificationService service = (NotificationService) progressListener.service;
                                // Mode 0 is manual. The write runs in a coroutine on a new
                                // IO-dispatched scope that is not awaited, so it stays off the
                                // touch thread.
                                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetBrightnessContinuation(service, brightness, null));
                            } else {
                                // In automatic mode brightness is left unchanged and only the hint
                                // is shown.
                                Toast.makeText(controlCenter.getContext(), "Please turn off mode automatic brightness!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    // Offline, the slider is not moved: the listener is told and the main activity
                    // relaunched, as on long press.
                    SliderListener sliderListener = ((SliderView) componentHelper.helper).listener;
                    if (sliderListener != null) {
                        sliderListener.onUnavailable();
                    }
                    ControlCenterUtils.relaunchMainActivity(context);
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            // Type 1 measures from getProgressStart rather than the live progress, so the total
            // offset maps directly. Start 30, height 300 and dy -60 give 30 + 20 = 50, clamped to
            // 0..100 below.
            case 1:
                TouchAdapter adapter = (TouchAdapter) gestureListener;
                if (!adapter.moved) {
                    adapter.moved = true;
                }
                if (e1 == null) {
                    return false;
                }
                float rawYDistance = e2.getRawY() - e1.getRawY();
                ListenerHolder holder = (ListenerHolder) adapter.holder;
                ProgressSlider progressSlider = (ProgressSlider) holder.listener;
                int coerced = (int) (progressSlider.getProgressStart() - ((rawYDistance * 100.0f) / progressSlider.getHeight()));
                if (coerced < 0) {
                    coerced = 0;
                } else if (coerced > 100) {
                    coerced = 100;
                }
                ((ProgressSlider) holder.listener).setProgress(coerced);
                if (((ProgressSlider) holder.listener).getOnProgressChange() != null) {
                    ProgressChangeListener onProgressChange = ((ProgressSlider) holder.listener).getOnProgressChange();
                    Intrinsics.checkNotNull(onProgressChange);
                    // Each scroll step reports the clamped value to the change listener when one
                    // is set.
                    onProgressChange.onChange((ProgressSlider) holder.listener, coerced);
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            // Type 2 repeats the 11 px axis lock. Once vertical, it stores the total vertical
            // offset that the fling helper compares with zero.
            case 2:
                if (e1 == null) {
                    return false;
                }
                SwipeTouchListener swipeTouchListener = (SwipeTouchListener) gestureListener;
                int i = swipeTouchListener.state;
                if (i == 1) {
                    swipeTouchListener.moved = true;
                    float rawX = e2.getRawX() - e1.getRawX();
                    float rawY = e2.getRawY() - e1.getRawY();
                    // Lock the gesture direction once it moves past the slop.
                    if (Math.abs(rawX) > 11.0f || Math.abs(rawY) > 11.0f) {
                        if (Math.abs(rawY) > Math.abs(rawX)) {
                            swipeTouchListener.state = 3;
                        } else {
                            swipeTouchListener.state = 2;
                        }
                    }
                } else if (i == 3) {
                    swipeTouchListener.accumulatedDistance = e2.getRawY() - e1.getRawY();
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            default:
                // Type 3 and any other value go to the panel scroll handler.
                return myScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.gestureType) {
            case 2:
                PanelListener panelListener = ((SwipeTouchListener) this.gestureListener).listener;
                if (panelListener != null) {
                    panelListener.onRelease();
                }
                StackTraceElement caller = new Throwable().getStackTrace()[1];
                return super.onSingleTapConfirmed(motionEvent);

            case 3:

                PanelCallbacks panelCallbacks = ((ControlTouchListener) this.gestureListener).panel;
                if (panelCallbacks != null) {
                    panelCallbacks.onRelease();
                }
                return super.onSingleTapConfirmed(motionEvent);

            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
