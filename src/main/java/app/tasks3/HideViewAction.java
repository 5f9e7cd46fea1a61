/*
 * Runs one of many small deferred actions (UI layout, input method, emoji font loading, work
 * scheduling and startup bookkeeping), choosing the action by an integer kind and the object it
 * acts on from a single target reference. A caller builds an instance with a target and a kind and
 * hands it to anything that accepts a Runnable, such as a handler, an executor or a future
 * listener. run() then casts target to the type that kind expects and calls into it. The class
 * keeps no state beyond its two final fields, so running one instance twice repeats its branch.
 * Case 15 creates a kind-16 instance of this same class as a future listener, so one action can
 * schedule another.
 */
package app.tasks3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.wifi.WifiManager;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import workers.Logger;
import workers.ConstraintTrackingWorker;

import com.adjust.sdk.ActivityHandler;
import com.norravo.common.ads.adapter.base.BaseAdsActivity;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.model.ItemControl;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils;
import com.lanrivio.base.startpage.language.BaseLanguageActivity;
import com.lanrivio.base.startpage.startpage.BaseStartPageActivity;
import com.google.android.material.carousel.CarouselLayoutManager;

import app.ads.screen.AdCallback;
import app.ads2.AdsApplication;
import app.ads2.TimeoutHelper;
import app.bindings.LanguageBinding;
import app.controlcenter.MainViewController;
import app.controls.AppLaunchControlView;
import app.controls.LockControlView;
import app.controls.RotationLockControlView;
import app.controls.TimeoutControlView;
import app.controls.items.ControlItemLambda;
import app.controls.items.ControlItemsHolder;
import app.dispatch.ActionDispatcher;
import app.dispatch2.AdLoadEvent;
import app.dispatch2.MultiTypeHolder;
import app.language.ui.LanguageAdapter;
import app.renvito.ConstraintsTrackerSupport;
import app.musiccontrol.MusicControlView;
import app.preference.ActionHandler;
import androidx.emoji2.text.MetadataRepo;
import app.preference.UiHelper;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import app.tiles.ColorToggle;
import app.ui.FadeInView;
import app.ui.widget.BrightnessIcon;
import app.ui.widget.SliderControlView;
import app.ui.widget.VolumeIcon;
import app.util.BillingFlow;
import app.webview.compat.ListenerHolder;
import callbacks.AdConfigHolder;
import collection.ObjectVector;
import collectionutils.ArrayUtilsKt;
import collectionutils.CollectionUtils;
import contextcompat.ColorResolver;
import kotlinx.coroutines.Job;
import coroutines.TaskDispatcher;
import dispatch.ImmediateDispatcher;
import dispatch.RunnableHolder;
import emoji.FontRequestMetadataLoader;
import eventstore.EventStore;
import executors.DirectExecutor;
import fontcompat.FontHelper;
import fontrequest.FontInfo;
import fonts.FontProviderHelper;
import futures.Cancellation;
import futures.ResultFuture;
import input.InputMethodManagerWrapper;
import kotlin.jvm.internal.Intrinsics;
import ads.LanguageItem;
import kotlin.Lazy;
import com.google.common.util.concurrent.ListenableFuture;
import databinding.StartPageBinding;
import platform.ComposeAccessibilityDelegate;
import platform.ComposeHostView;
import platform.ValueComparator;
import runtime.DeferredTask;
import streams.StreamCloser;
import tasks.DelayedAction;
import text.HashUtils;
import textinput.InputCommand;
import textinput.TextInputSession;
import tracing.TraceSupport;
import q4.CategoryBinding;
import typeface.TypefaceFactory;
import typefacecompat.TypefaceSupport;
import workers.WorkerTags;
import workmanager.WorkManagerService;

import java.io.ByteArrayInputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HideViewAction implements Runnable {
    /**
     * Selects the branch of run(): values 0 through 28 each have their own case, and every other
     * value falls into the default branch.
     */
    public final int kind;
    /**
     * The receiver of the chosen action; run() casts it without a type check, so a target that
     * does not match its kind's branch throws ClassCastException when run.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order; for example new
     * HideViewAction(job, 16) cancels job when run.
     */
    public HideViewAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Wraps the task in an ActionDispatcher of kind 4 and passes it to execute on the
                // task's eventStore field, which is cast to EventStore.
                EventTask this$0 = (EventTask) this.target;
                // getClass() dereferences the target, so a null target fails here with
                // NullPointerException before anything is dispatched.
                this$0.getClass();
                ActionDispatcher action = new ActionDispatcher(this$0, 4);
                ((EventStore) this$0.eventStore).execute(action);
                return;
            }
            case 1: {
                // Hides the view (8 is View.GONE) first, then reaches the main controller through
                // the view's nightShiftResult dispatcher and refreshes night shift, so the view is
                // already gone when the update runs.
                FadeInView this$02 = (FadeInView) this.target;
                this$02.setVisibility(8);
                ((MainViewController) ((ActionDispatcher) this$02.nightShiftResult).target).updateNightShift();
                return;
            }
            case 2: {
                // Runs when the timeout elapses: it logs whether timedOut was already set and,
                // only if it was not, sets it and completes the callback, so any earlier set of
                // the shared flag suppresses onComplete here.
                TimeoutHelper this$03 = (TimeoutHelper) this.target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this$03.timedOut;
                StringBuilder sb = new StringBuilder("onStart: on time ");
                boolean did = atomicBoolean.get();
                sb.append(did);
                Log.d("TimeoutHelper", sb.toString());
                if (!atomicBoolean.get()) {
                    atomicBoolean.set(true);
                    ((AdCallback) this$03.callback).onComplete();
                    return;
                }
                return;
            }
            case 3: {
                // Replays the stored hover event. The received flag is cleared first, the stored
                // event must be non-null and its masked action must be ACTION_HOVER_EXIT (10)
                // before it is sent, and any other action throws IllegalStateException.
                ComposeHostView this$04 = (ComposeHostView) this.target;
                this$04.hoverExitReceived = false;
                MotionEvent motionEvent = this$04.previousMotionEvent;
                Intrinsics.checkNotNull(motionEvent);
                int actionMasked = motionEvent.getActionMasked();
                if (actionMasked == 10) {
                    this$04.sendMotionEvent(motionEvent);
                    return;
                }
                throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
            }
            case 4: {
                ComposeAccessibilityDelegate this$05 = (ComposeAccessibilityDelegate) this.target;
                // Measures and lays out the view before checking semantics so the check sees
                // current layout. Each step has its own trace section, and finally closes that
                // section even when the step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    this$05.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    this$05.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both steps return; if either throws, the exception propagates
                // and the flag stays true.
                this$05.checkingForSemanticsChanges = false;
                return;
            }
            case 5: {
                // Reaches the main controller through the handler's value field and shows its side
                // bar.
                ActionHandler this$06 = (ActionHandler) this.target;
                ((MainViewController) this$06.value).setSideBarVisible(true);
                return;
            }
            case 6: {
                MultiTypeHolder this$07 = (MultiTypeHolder) this.target;
                // Flips Wi-Fi by reading the current enabled state and requesting the opposite;
                // for example an enabled radio becomes a request to disable it.
                WifiManager wifi = ((MainViewController) this$07.target).wifiManager;
                boolean wifiEnabled = !wifi.isWifiEnabled();
                wifi.setWifiEnabled(wifiEnabled);
                return;
            }
            case 7: {
                // Jumps the control center's view pager to page 0 without smooth scrolling.
                ListenerHolder this$08 = (ListenerHolder) this.target;
                ((MainViewController) this$08.owner).controlCenterView.getViewPager().setCurrentItem(0, false);
                return;
            }
            case 8: {
                // Builds the whole control layout inside container. Every position below comes
                // from the container's current height and width, so this has to run after the
                // container is measured; with a zero width, margin goes negative.
                ControlItemsHolder this$09 = (ControlItemsHolder) this.target;
                BaseAdsActivity activity = this$09.activity;
                // A boolean resource switches on tablet sizing, which halves the base size and
                // moves every row up by one item size through mainDelta.
                boolean tabletModeActive = activity.getResources().getBoolean(2131034120);
                FrameLayout frameLayout = this$09.container;

                int itemsBarHeight;
                // ratio compares the container height with the larger of the minimum screen size
                // and the screen height, so only a container taller than both scales the base up.
                // Example: minimum size 1080, screen height 2340 and container height 2340 give a
                // ratio of 1.0, so itemsBarHeight stays 1080.
                float ratio = (float) frameLayout.getHeight() / Math.max(ControlCenterUtils.getMinScreenSize(activity),
                        ControlCenterUtils.getScreenBounds(activity).height());
                if (ratio > 1.0f) {
                    itemsBarHeight = (int) (ControlCenterUtils.getMinScreenSize(activity) * ratio);
                } else {
                    itemsBarHeight = ControlCenterUtils.getMinScreenSize(activity);
                }
                if (tabletModeActive) {
                    // Tablet example: a base of 1080 becomes 1080 / 2 - 15 = 525.
                    itemsBarHeight = (itemsBarHeight / 2) - 15;
                }

                int mainDelta;
                this$09.baseSize = itemsBarHeight;
                // itemSize is 18 percent of the base with integer division, e.g. 1080 * 18 / 100 =
                // 194, and it is stored on the holder next to baseSize.
                int itemSize = this$09.itemSize = (itemsBarHeight * 18) / 100;
                if (tabletModeActive) {
                    mainDelta = itemSize;
                } else {
                    mainDelta = 0;
                }

                int mainItemHeight = itemSize / 2;
                // For base 1080: mainItemHeight 97, spaceWidth 43, colorSize 432 and colorWidth
                // 864. On a 1080-wide container, margin = (1080 - 907) / 2 = 86 centres a block
                // colorWidth + spaceWidth wide, and four item columns, 4 * 194 + 3 * 43 = 905, fit
                // about the same span.
                int spaceWidth = itemsBarHeight / 25;
                int colorSize = (itemsBarHeight * 2) / 5;
                int colorWidth = colorSize * 2;
                int margin = (frameLayout.getWidth() - (colorWidth + spaceWidth)) / 2;
                int marginTop = (itemsBarHeight / 10) + spaceWidth;
                int marginTopAds = spaceWidth / 2;
                // rotationDelta is the top reference for every row: 21 + 151 = 172 for base 1080
                // on a phone, and one itemSize less on a tablet.
                float rotationBase = marginTopAds + marginTop;
                float rotationDelta = rotationBase - mainDelta;
                FrameLayout.LayoutParams launchParams = new FrameLayout.LayoutParams(mainItemHeight, mainItemHeight);
                AppLaunchControlView appLaunch = new AppLaunchControlView(activity, ControlCenterUtils.getHalfWidth(activity));
                appLaunch.setId(R.id.launch);
                appLaunch.setLayoutParams(launchParams);
                appLaunch.setAlpha(1.0f);
                // The launch button sits half an item left of the block's right edge and a quarter
                // item below the top reference.
                appLaunch.setX(margin + colorWidth + spaceWidth - (itemSize / 2));
                appLaunch.setY(rotationDelta + (itemSize / 4));
                frameLayout.addView(appLaunch);
                // The colour toggle and the music control share one row, half an item plus three
                // spacings below the top reference, side by side with one spacing between them.
                FrameLayout.LayoutParams colorLayoutParams = new FrameLayout.LayoutParams(colorSize, colorSize);
                ColorToggle colorToggle = new ColorToggle(activity, this$09.baseSize);
                colorToggle.setId(R.id.color2);
                colorToggle.setLayoutParams(colorLayoutParams);
                colorToggle.setLayerColor(colorToggle.firstLayer, true, Color.parseColor("#D9237D12"));
                colorToggle.setLayerColor(colorToggle.secondLayer, true, Color.parseColor("#D9CA4D02"));
                colorToggle.setLayerColor(colorToggle.thirdLayer, true, Color.parseColor("#D90020D3"));
                colorToggle.setAlpha(1.0f);
                colorToggle.setX(margin);
                colorToggle.setY(((itemSize / 2) + rotationDelta) + (spaceWidth * 3));
                frameLayout.addView(colorToggle);
                FrameLayout.LayoutParams musicParams = new FrameLayout.LayoutParams(colorSize, colorSize);
                MusicControlView musicControl = new MusicControlView(activity, this$09.baseSize);
                musicControl.setId(R.id.music4);
                musicControl.setLayoutParams(musicParams);
                musicControl.setAlpha(1.0f);
                musicControl.setX(margin + colorSize + spaceWidth);
                musicControl.setY(((itemSize / 2) + rotationDelta) + (spaceWidth * 3));
                frameLayout.addView(musicControl);
                FrameLayout.LayoutParams rotate3Params = new FrameLayout.LayoutParams(itemSize, itemSize);
                RotationLockControlView rotate3 = new RotationLockControlView(activity, this$09.baseSize);
                rotate3.setId(R.id.rotate_control_custom);
                rotate3.setLayoutParams(rotate3Params);
                rotate3.setAlpha(1.0f);
                rotate3.setX(margin);
                rotate3.setY(rotationDelta + (itemSize / 2) + (spaceWidth * 3) + colorSize + spaceWidth);
                // The rotation lock view anchors the next row. It is stored in lockView before the
                // lock, brightness and volume views read its Y, and each of those reads throws if
                // lockView was never set.
                this$09.lockView = rotate3;
                frameLayout.addView(rotate3);
                FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(itemSize, itemSize);
                LockControlView lock = new LockControlView(activity, this$09.baseSize);
                lock.setId(R.id.rotate_control_lock);
                lock.setLayoutParams(layoutParams4);
                lock.setAlpha(1.0f);
                // Lock, brightness and volume follow rotation lock in columns 1, 2 and 3, each one
                // itemSize plus spaceWidth further right; for example brightness gets x = 86 + 237
                // * 2 = 560 for base 1080.
                lock.setX(itemSize + margin + spaceWidth);
                View view2 = this$09.lockView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lockView");
                    throw null;
                }
                lock.setY(view2.getY());
                frameLayout.addView(lock);
                int translucentColor = Color.parseColor("#e0ffffff");
                // The sliders are one item wide and colorSize tall, so they reach below the square
                // lock buttons while sharing their top edge.
                FrameLayout.LayoutParams brightLp = new FrameLayout.LayoutParams(itemSize, colorSize);
                SliderControlView bright = new SliderControlView(activity, true, translucentColor, this$09.baseSize);
                bright.setId(R.id.bright);
                bright.setLayoutParams(brightLp);
                bright.setAlpha(1.0f);
                bright.setX(margin + (itemSize + spaceWidth) * 2);
                View view3 = this$09.lockView;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lockView");
                    throw null;
                }
                bright.setY(view3.getY());
                this$09.brightView = bright;
                bright.setIcon(new BrightnessIcon(activity, this$09.baseSize), this$09.baseSize / 5, Color.parseColor("#FFD60A"));
                SliderControlView bright2 = this$09.brightView;
                if (bright2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brightView");
                    throw null;
                }
                // Sliders start at fixed levels before they are attached: brightness at 20 here
                // and volume at 40 below.
                bright2.setProgress(20);
                SliderControlView bright3 = this$09.brightView;
                if (bright3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brightView");
                    throw null;
                }
                frameLayout.addView(bright3);
                FrameLayout.LayoutParams volumeLp = new FrameLayout.LayoutParams(itemSize, colorSize);
                SliderControlView vol = new SliderControlView(activity, true, translucentColor, this$09.baseSize);
                vol.setId(R.id.vol);
                vol.setLayoutParams(volumeLp);
                vol.setAlpha(1.0f);
                vol.setX(margin + (itemSize + spaceWidth) * 3);
                View view4 = this$09.lockView;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lockView");
                    throw null;
                }
                vol.setY(view4.getY());
                this$09.volumeView = vol;
                vol.setIcon(new VolumeIcon(activity, this$09.baseSize), this$09.baseSize / 5, Color.parseColor("#64D2FF"));
                SliderControlView vol2 = this$09.volumeView;
                if (vol2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("volumeView");
                    throw null;
                }
                vol2.setProgress(40);
                SliderControlView vol3 = this$09.volumeView;
                if (vol3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("volumeView");
                    throw null;
                }
                frameLayout.addView(vol3);
                // The timeout control is colorSize wide, spanning two columns (2 * 194 + 43 = 431
                // for base 1080). Its Y is the volume slider's top plus colorSize minus itemSize,
                // so its bottom lines up with the bottom of the sliders.
                FrameLayout.LayoutParams timeLp = new FrameLayout.LayoutParams(colorSize, itemSize);
                TimeoutControlView time = new TimeoutControlView(activity, this$09.baseSize);
                time.setId(R.id.time);
                time.setLayoutParams(timeLp);
                time.setAlpha(1.0f);
                time.setX(margin);
                View view5 = this$09.volumeView;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("volumeView");
                    throw null;
                }
                float y = view5.getY() + colorSize;
                time.setY(y - itemSize);
                time.updateTimeout();
                this$09.timeScreenView = time;
                frameLayout.addView(time);
                View view6 = this$09.timeScreenView;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeScreenView");
                    throw null;
                }
                // App slots start one item plus one spacing below the timeout control's top, which
                // is one spacing below its bottom edge.
                float row2 = view6.getY() + itemSize + spaceWidth;
                // 12 app slots laid out in a 4-column grid
                for (int i3 = 0; i3 < 12; i3++) {
                    FrameLayout layout = new FrameLayout(activity);
                    FrameLayout.LayoutParams appLayout1LayoutParams = new FrameLayout.LayoutParams(itemSize, itemSize);
                    layout.setLayoutParams(appLayout1LayoutParams);
                    // Slot i goes to column i % 4 and row i / 4, so slot 5 is column 1, row 1.
                    // Slots are appended to slots in order, which makes the last entry the
                    // bottom-right slot.
                    layout.setX(margin + ((itemSize + spaceWidth) * (i3 % 4)));
                    layout.setY(row2 + ((itemSize + spaceWidth) * (i3 / 4)));
                    layout.setClipToPadding(false);
                    frameLayout.addView(layout);
                    this$09.slots.add(layout);
                }
                // A full-width, wrap-height row, horizontal (orientation 0) and centred (gravity
                // 17), holding an image and a text label. The same dimension resource sets its
                // padding and the label's start margin.
                LinearLayout layout2 = new LinearLayout(activity);
                layout2.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                layout2.setOrientation(0);
                layout2.setGravity(17);
                int paddingSize = layout2.getResources().getDimensionPixelSize(2131166517);
                layout2.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
                AppCompatImageView imageView = new AppCompatImageView(layout2.getContext());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                imageView.setImageResource(2131231149);
                AppCompatTextView textView = new AppCompatTextView(layout2.getContext(), null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.setMarginStart(textView.getResources().getDimensionPixelSize(2131166517));
                textView.setLayoutParams(layoutParams);
                textView.setTypeface(FontHelper.load(2131296262, textView.getContext()));
                textView.setTextColor(ColorResolver.getColor(textView.getContext(), 2131099771));
                textView.setText(textView.getContext().getString(2131951645));
                layout2.addView(imageView);
                layout2.addView(textView);
                // Placed 16 dp below the bottom of the last slot; if slots is empty, the row keeps
                // its default Y.
                ViewGroup view7 = (ViewGroup) ArrayUtilsKt.lastOrNull(this$09.slots);
                if (view7 != null) {
                    float y2 = view7.getY() + itemSize;
                    layout2.setY(y2 + (16.0f * DisplayUtils.displayDensity));
                }
                // Clicks go through setSafeClickListener with a kind-0 ControlItemLambda that
                // holds both the row and the holder.
                ControlCenterUtils.setSafeClickListener(layout2, new ControlItemLambda(0, layout2, this$09));
                frameLayout.addView(layout2);
                // Binds each control item with its position in order. The negative-index check can
                // only trip after the int counter overflows.
                int index = 0;
                for (Object item : this$09.items) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    this$09.bindItem((ItemControl) item, index, false);
                    index = nextIndex;
                }
                // The holder's current state is applied last, after every view above exists.
                this$09.applyState(this$09.currentState);
                return;
            }
            // Sets the carousel alignment to the value it already has, passing the current
            // alignment back through the setter.
            case 9:
                ((CarouselLayoutManager) this.target).setCarouselAlignment(((CarouselLayoutManager) this.target).getCarouselAlignment());
                return;
            // Hands the task to the static DeferredTask.execute.
            case 10:
                DeferredTask.execute((DeferredTask) this.target);
                return;
            case 11: {
                // Loads the emoji font in one pass: fetch font info, build a typeface, map the
                // font file and create the metadata repository. Any exception on the way reaches
                // the outer catch, which reports onFailed and cleans up.
                FontRequestMetadataLoader this$010 = (FontRequestMetadataLoader) this.target;
                // The callback is checked under the same lock used when it is invoked below, and a
                // null callback ends the run before any font work.
                synchronized (this$010.lock) {
                    if (this$010.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = this$010.retrieveFontInfo();
                    int i5 = fontInfo.resultCode;
                    if (i5 == 2) {
                        synchronized (this$010.lock) {
                        }
                    }
                    // Any result code other than 0 becomes a RuntimeException carrying the code,
                    // e.g. code 1 gives "fetchFonts result is not OK. (1)", and the outer catch
                    // turns it into an onFailed call.
                    if (i5 != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i5 + ")");
                    }
                    MetadataRepo exitAppBinding;
                    try {
                        int i6 = TraceSupport.flags;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontProviderHelper fontProviderHelper = this$010.fontProviderHelper;
                        Context context = this$010.context;
                        fontProviderHelper.getClass();
                        // The typeface is built from a one-element array holding only the fetched
                        // font, with style 0.
                        FontInfo[] fonts = new FontInfo[]{fontInfo};
                        TypefaceFactory fontResult = TypefaceSupport.factory;
                        UiHelper.beginTraceSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceSupport.factory.createFromFontInfo(context, fonts, 0);
                        } catch (Throwable th21) {
                            Trace.endSection();
                            throw th21;
                        }
                        Trace.endSection();
                        // Both the mapped buffer and the typeface must be non-null; if either is
                        // null, "Unable to open file." is thrown and the run ends in onFailed.
                        MappedByteBuffer buffer = BillingFlow.mapFontFromUri(this$010.context, fontInfo.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            exitAppBinding = MetadataRepo.create(typeface, buffer);
                        } catch (Throwable th19) {
                            int i8 = TraceSupport.flags;
                            Trace.endSection();
                            throw th19;
                        }
                        Trace.endSection();
                    } catch (Throwable th22) {
                        int i9 = TraceSupport.flags;
                        Trace.endSection();
                        throw th22;
                    }
                    Trace.endSection();
                    // The result is delivered under the lock and only if the callback is still
                    // set; cleanUp runs on both the success path and the failure path.
                    synchronized (this$010.lock) {
                        AdConfigHolder needle = this$010.callback;
                        if (needle != null) {
                            needle.onLoaded(exitAppBinding);
                        }
                    }
                    this$010.cleanUp();
                    return;
                } catch (Throwable th23) {
                    synchronized (this$010.lock) {
                        AdConfigHolder needle3 = this$010.callback;
                        if (needle3 != null) {
                            needle3.onFailed(th23);
                        }
                    }
                    this$010.cleanUp();
                    return;
                }
            }
            case 12: {
                // Picks a default language row among the rows fully visible in the list. It
                // prefers the device language or English, then falls back to the middle visible
                // row, then to the first row.
                BaseLanguageActivity this$011 = (BaseLanguageActivity) this.target;
                LanguageBinding kVar = this$011.binding;
                if (kVar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.LayoutManager recycleViewLayoutManager = ((RecyclerView) kVar.languageList).getLayoutManager();
                LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) (recycleViewLayoutManager instanceof LinearLayoutManager ? recycleViewLayoutManager : null);
                // A list whose layout manager is not a LinearLayoutManager leaves the selection
                // unchanged.
                if (linearLayoutManager2 == null) {
                    return;
                }
                int firstVisibleIndex;
                // Each end of the range becomes -1 when no view exists for that position, for
                // example when no row is fully visible.
                View findFirstCompletelyVisibleItemPosition = linearLayoutManager2.findViewByPosition(linearLayoutManager2.findFirstCompletelyVisibleItemPosition());
                if (findFirstCompletelyVisibleItemPosition == null) {
                    firstVisibleIndex = -1;
                } else {
                    firstVisibleIndex = linearLayoutManager2.getPosition(findFirstCompletelyVisibleItemPosition);
                }

                int lastVisibleIndex = -1;
                View findLastCompletelyVisibleItemPosition = linearLayoutManager2.findViewByPosition(linearLayoutManager2.findLastCompletelyVisibleItemPosition());
                if (findLastCompletelyVisibleItemPosition != null) {
                    lastVisibleIndex = linearLayoutManager2.getPosition(findLastCompletelyVisibleItemPosition);
                }

                // The device language is lowercased with Locale.ROOT so that matching it against
                // item codes does not depend on the default locale's case rules.
                String language = Locale.getDefault().getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                String lowerCaseLanguage = language.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCaseLanguage, "toLowerCase(...)");
                LanguageAdapter languageAdapter = this$011.adapter;
                if (languageAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int lastVisiblePosition = 0;
                // Collects the items whose index lies between firstVisibleIndex and
                // lastVisibleIndex inclusive; with both ends at -1 no index qualifies and the list
                // stays empty.
                ArrayList<Object> visibleItems = new ArrayList<>();
                for (Object item2 : (Iterable) languageAdapter.items) {
                    int positionIndex = lastVisiblePosition + 1;
                    if (lastVisiblePosition < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    if (firstVisibleIndex <= lastVisiblePosition && lastVisiblePosition <= lastVisibleIndex) {
                        visibleItems.add(item2);
                    }
                    lastVisiblePosition = positionIndex;
                }
                // The visible items are sorted with a ValueComparator built from the device
                // language, and the first one whose code equals that language or "en" is chosen.
                ValueComparator comparator = new ValueComparator(lowerCaseLanguage, 3);
                Iterator it2 = ((Iterable) ArrayUtilsKt.sortedWith(comparator, visibleItems)).iterator();

                Object element;
                while (true) {
                    if (!it2.hasNext()) {
                        element = null;
                        break;
                    }
                    element = it2.next();
                    LanguageItem languageItem = (LanguageItem) element;
                    if (Intrinsics.areEqual(languageItem.code, lowerCaseLanguage) || Intrinsics.areEqual(languageItem.code, "en")) {
                        break;
                    }
                }
                LanguageItem result = (LanguageItem) element;

                // Fallback: the item at the midpoint of the visible range, e.g. rows 3 to 9 give
                // index 6. If getOrNull finds nothing at that index, the adapter's first item is
                // taken.
                if (result == null) {
                    LanguageAdapter languageAdapter2 = this$011.adapter;
                    if (languageAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    result = (LanguageItem) ArrayUtilsKt.getOrNull((firstVisibleIndex + lastVisibleIndex) / 2, languageAdapter2.items);
                    if (result == null) {
                        LanguageAdapter languageAdapter3 = this$011.adapter;
                        if (languageAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        result = (LanguageItem) ArrayUtilsKt.first(languageAdapter3.items);
                    }
                }

                // The choice is applied to the same adapter the visible items came from, then the
                // adapter's selectedItem is logged.
                languageAdapter.setSelectedItem(result);

                StringBuilder sb5 = new StringBuilder("pointing item ");
                LanguageAdapter languageAdapter6 = this$011.adapter;
                if (languageAdapter6 != null) {
                    sb5.append(languageAdapter6.selectedItem);
                    UiHelper.logDebug("BaseLanguageActivity", sb5.toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            case 13: {
                // Refreshes the start page for the pager's current position; an uninitialized
                // binding throws instead.
                BaseStartPageActivity this$012 = (BaseStartPageActivity) this.target;
                StartPageBinding binding = this$012.binding;
                if (binding != null) {
                    this$012.updatePage(binding.pager.getCurrentItem());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 14: {
                // Applies every queued input command in one batch. The pending runnable reference
                // is cleared first, the queue is folded into a start/stop decision and a show/hide
                // decision, and the queue is emptied before the input method is touched.
                TextInputSession this$013 = (TextInputSession) this.target;
                this$013.pendingCommandsRunnable = null;
                View view = this$013.view;
                boolean isFocused = view.isFocused();
                ObjectVector eventProcessor = this$013.commands;
                // When this view has no focus and the window's focused view is a text editor, the
                // queued commands are dropped with no effect, so that editor's input is not
                // restarted.
                if (!isFocused) {
                    View viewFindFocus = view.getRootView().findFocus();
                    if (viewFindFocus != null && viewFindFocus.onCheckIsTextEditor()) {
                        eventProcessor.clear();
                        return;
                    }
                }
                Object[] items = eventProcessor.content;
                int length = eventProcessor.size;
                Boolean startInput = null;
                Boolean showKeyboard = null;
                // Later commands override earlier ones. Ordinal 0 sets startInput true and ordinal
                // 1 sets it false, and both copy that value into showKeyboard; ordinals 2 and 3
                // only set showKeyboard. Example: ordinal 1 followed by ordinal 2 leaves
                // startInput false and showKeyboard false.
                for (int i12 = 0; i12 < length; i12++) {
                    InputCommand command = (InputCommand) items[i12];
                    int ordinal = command.ordinal();
                    if (ordinal == 0) {
                        startInput = Boolean.TRUE;
                    } else if (ordinal == 1) {
                        startInput = Boolean.FALSE;
                    } else {
                        // show/hide requests are ignored once input has been stopped
                        if ((ordinal != 2 && ordinal != 3) || Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                            continue;
                        }
                        showKeyboard = command == InputCommand.ShowKeyboard;
                        continue;
                    }
                    showKeyboard = startInput;
                }
                eventProcessor.clear();
                // A final start restarts input before the keyboard is shown or hidden, and a final
                // stop restarts it afterwards; a null startInput means neither restart happens.
                boolean restartOnStart = Intrinsics.areEqual(startInput, Boolean.TRUE);
                InputMethodManagerWrapper inputMethodManager = this$013.inputMethodManager;
                if (restartOnStart) {
                    ((InputMethodManager) ((Lazy) inputMethodManager.immLazy).getValue()).restartInput((View) inputMethodManager.view);
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((AdLoadEvent) ((MultiTypeHolder) inputMethodManager.keyboardController).target).showKeyboard();
                    } else {
                        ((AdLoadEvent) ((MultiTypeHolder) inputMethodManager.keyboardController).target).hideKeyboard();
                    }
                }
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) inputMethodManager.immLazy).getValue()).restartInput((View) inputMethodManager.view);
                    return;
                }
                return;
            }
            case 15: {
                // Creates the delegate worker named in the input data and starts it once the
                // stored work spec's constraints hold. f gets an m_2 result when the delegate or
                // the spec is missing, and an n_2 result, logged as a retry, when the constraints
                // are not met.
                ConstraintTrackingWorker this$014 = (ConstraintTrackingWorker) this.target;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                // Does nothing once f already holds a Cancellation.
                if (this$014.f.value instanceof Cancellation) {
                    return;
                }
                String workSpecId = this$014.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                Logger d2 = Logger.get();
                Intrinsics.checkNotNullExpressionValue(d2, "get()");
                String str5 = WorkerTags.TAG;
                // A null or empty class name skips delegation entirely and gives f an m_2 result.
                if (workSpecId != null && workSpecId.length() != 0) {
                    this$014.g = this$014.getWorkerFactory().createWorkerWithDefaultFallback(this$014.getApplicationContext(), workSpecId, this$014.b);
                    if (this$014.g == null) {
                        d2.a(str5, "No worker to delegate to.");
                        ResultFuture kVar3 = this$014.f;
                        Intrinsics.checkNotNullExpressionValue(kVar3, "future");
                        kVar3.set(new androidx.work.m_2());
                        return;
                    }
                    WorkManagerService workManagerImpl = WorkManagerService.getInstance(this$014.getApplicationContext());

                    WorkSpecDao d2model = workManagerImpl.workDatabase.workSpecDao();
                    String id = this$014.getId().toString();
                    Intrinsics.checkNotNullExpressionValue(id, "id.toString()");
                    // The spec is looked up by this worker's own id, not by the delegate's class
                    // name.
                    WorkSpec g = d2model.getWorkSpec(id);
                    if (g == null) {
                        ResultFuture kVar4 = this$014.f;
                        Intrinsics.checkNotNullExpressionValue(kVar4, "future");
                        String str2 = WorkerTags.TAG;
                        kVar4.set(new androidx.work.m_2());
                        return;
                    }

                    CategoryBinding trackers = workManagerImpl.trackers;
                    Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                    AdLoadEvent workConstraintsTracker = new AdLoadEvent(trackers);

                    TaskDispatcher coroutineDispatcher = (TaskDispatcher) ((CategoryBinding) workManagerImpl.workTaskExecutor).dispatcher;
                    Intrinsics.checkNotNullExpressionValue(coroutineDispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                    // Constraint observation runs as a job on the work task dispatcher. The
                    // listener added next, a kind-16 instance run on a DirectExecutor, cancels
                    // that job as soon as f completes in any way.
                    Job constraintObserver = ConstraintsTrackerSupport.observeConstraints(workConstraintsTracker, g, coroutineDispatcher, this$014);

                    this$014.f.addListener(new HideViewAction(constraintObserver, 16), new DirectExecutor(0));
                    // Constraints are checked once here. If they hold, the delegate's startWork
                    // future gets a kind-11 BlurRunnable listener that runs on the background
                    // executor.
                    if (workConstraintsTracker.areConstraintsMet(g)) {
                        d2.a(str5, "Constraints met for delegate ".concat(workSpecId));
                        try {
                            ListenableWorker delegate = this$014.g;
                            Intrinsics.checkNotNull(delegate);
                            ListenableFuture startWorkFuture = delegate.startWork();
                            Intrinsics.checkNotNullExpressionValue(startWorkFuture, "delegate!!.startWork()");
                            startWorkFuture.addListener(new BlurRunnable(11, this$014, startWorkFuture), this$014.getBackgroundExecutor());
                            return;
                        } catch (Throwable th3) {
                            String str7 = HashUtils.join("Delegated worker ", workSpecId, " threw exception in startWork.");
                            // The stack trace is logged only when the logger's a field is at most
                            // 3. The result then depends on d, read while holding c: true gives
                            // n_2 with a retry message, and false gives m_2.
                            if (d2.a <= 3) {
                                Log.d(str5, str7, th3);
                            }

                            synchronized (this$014.c) {
                                if (this$014.d) {
                                    d2.a(str5, "Constraints were unmet, Retrying.");
                                    ResultFuture kVar6 = this$014.f;
                                    Intrinsics.checkNotNullExpressionValue(kVar6, "future");
                                    kVar6.set(new androidx.work.n_2());
                                } else {
                                    ResultFuture kVar7 = this$014.f;
                                    Intrinsics.checkNotNullExpressionValue(kVar7, "future");
                                    kVar7.set(new androidx.work.m_2());
                                }
                            }
                            return;
                        }
                    }
                    // Reached when the constraints are not met; f gets an n_2 result.
                    d2.a(str5, "Constraints not met for delegate " + workSpecId + ". Requesting retry.");
                    ResultFuture kVar8 = this$014.f;
                    Intrinsics.checkNotNullExpressionValue(kVar8, "future");
                    kVar8.set(new androidx.work.n_2());
                    return;
                }
                d2.b(str5, "No worker to delegate to.");
                ResultFuture kVar9 = this$014.f;
                Intrinsics.checkNotNullExpressionValue(kVar9, "future");
                kVar9.set(new androidx.work.m_2());
                return;
            }
            // Cancels the target job with no cause; case 15 schedules this as a listener on its
            // future.
            case 16:
                ((Job) this.target).cancel(null);
                return;
            // Closes the byte stream through StreamCloser.closeQuietly.
            case 17:
                StreamCloser.closeQuietly((ByteArrayInputStream) this.target);
                return;
            // Runs the target's perform method.
            case 18:
                ((DelayedAction) this.target).perform();
                return;
            case 19: {
                AdsApplication this$015 = (AdsApplication) this.target;
                // Records the first-install time only once. The -1 default marks a missing value,
                // so any stored value, even 0, is kept, and apply() writes the new value
                // asynchronously.
                SharedPreferences sharedPreferences = this$015.getSharedPreferences("analytic-pref", 0);
                if (sharedPreferences.getLong("first_install_time", -1L) == -1) {
                    sharedPreferences.edit().putLong("first_install_time", System.currentTimeMillis()).apply();
                    return;
                }
                return;
            }
            case 20: {
                // Dispatches pause before stop through the owner's if-needed methods, keeping the
                // lifecycle order.
                ProcessLifecycleOwner this$016 = (ProcessLifecycleOwner) this.target;
                this$016.dispatchPauseIfNeeded$lifecycle_process_release();
                this$016.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            }
            case 21: {
                CoroutineWorker this$017 = (CoroutineWorker) this.target;
                // Carries cancellation from the worker's future over to its coroutine job; a
                // future that is not cancelled leaves the job running.
                if (this$017.getFuture$work_runtime_release().isCancelled()) {
                    this$017.getJob$work_runtime_release().cancel(null);
                    return;
                }
                return;
            }
            case 22: {
                RunnableHolder this$018 = (RunnableHolder) this.target;
                // Runs the pending runnable once and clears it only afterwards, so if the runnable
                // throws, pending keeps its value.
                Runnable runnable = this$018.pending;
                if (runnable != null) {
                    runnable.run();
                    this$018.pending = null;
                    return;
                }
                return;
            }
            // Drains the target through the static ImmediateDispatcher.drain.
            case 23:
                ImmediateDispatcher.drain((ImmediateDispatcher) this.target);
                return;
            // Cases 24 through 28 each pass the target to a static method of a third-party SDK
            // class.
            case 24:
                ActivityHandler.b((ActivityHandler) this.target);
                return;
            case 25:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                return;
            case 26:
                com.applovin.exoplayer2.ui.b_2.b((com.applovin.exoplayer2.ui.b_2) this.target);
                return;
            case 27:
                MessagingServiceImpl.c((AppLovinCommunicatorMessage) this.target);
                return;
            case 28:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) this.target);
                return;
            // Every kind not matched above ends here, so an unknown kind whose target is of
            // another type fails with ClassCastException.
            default:
                com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) this.target);
                return;
        }
    }
}
