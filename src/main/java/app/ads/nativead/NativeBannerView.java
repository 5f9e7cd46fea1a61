/*
 * Displays a NativeBannerData in a FrameLayout added at the bottom of the container and keeps its
 * layout, touch handling and anchor margins in step with it. Show requests reach onAdLoaded either
 * directly or through showWithLoading, which waits on a Job and posts back to the main looper.
 * showRequest numbers those requests and onLoadingChanged bumps it too, so a late completion is
 * ignored. The compact flag chooses the layout at the next show, and a layout change replaces the
 * NativeAdHelper. updateMargins keeps each anchor's original bottom margin in a view tag, so
 * repeated shows do not stack heights.
 */
package app.ads.nativead;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.norravo.common.launcher.R;
import com.norravo.common.launcher.ads.nativead.NativeAdHelper;
import com.norravo.common.launcher.ads.nativead.NativeAdState;
import com.norravo.common.launcher.ads.nativead.NativeAdsData;

import java.util.List;

import ads2.AdConfig;
import ads2.AdConfigBuilder;
import ads2.AdLayoutType;
import app.ads2.Side;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * Collapsible native banner: the ad is drawn by a NativeAdHelper in a frame at the bottom of the
 * container, expanded or compact (the collapsed layout). Taps on it are judged by
 * NativeBannerTouchListener; anchor views are pushed up by the banner height while it shows.
 */
public final class NativeBannerView implements NativeAdCallback {
    public final ComponentActivity activity;
    public final ViewGroup container;
    public final AdConfig adConfig;
    /**
     * Raw list whose items are cast to View in updateMargins, so a non-View item throws
     * ClassCastException there.
     */
    public final List anchorViews;
    /**
     * Created and added to the container once; every helper draws into this same frame.
     */
    public final FrameLayout adFrame;
    /**
     * Brings job completions, which may arrive on any thread, back to the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced when the layout type changes, so it need not be the helper built in the
     * constructor.
     */
    public NativeAdHelper helper;
    /**
     * The data on screen. onAdLoaded compares it by reference to tell a new ad from a repeat show,
     * and onLoadingChanged clears it.
     */
    public NativeBannerData data;
    // Compact shows the collapsed layout.
    public boolean compact;
    // Set by a touch outside the clickable area; the next ad starts over.
    public boolean dismissed;
    // Accepted taps on the current view.
    public int tapCount;
    // Counts show requests, so a load that ends after a newer request shows nothing.
    public int showRequest;

    public NativeBannerView(ComponentActivity activity, ViewGroup container, AdConfig adConfig, List anchorViews) {
        this.activity = activity;
        this.container = container;
        this.adConfig = adConfig;
        this.anchorViews = anchorViews;
        // Starts compact only when the configured layout is already the collapsed one.
        this.compact = adConfig.layoutType == AdLayoutType.COLLAPSIBLE_COLLAPSED;
        this.adFrame = new FrameLayout(activity);
        // A FrameLayout parent can pin the frame with Gravity.BOTTOM; any other parent gets plain
        // full-width, wrap-height params and places it by its own rules.
        if (container instanceof FrameLayout) {
            container.addView(adFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } else {
            container.addView(adFrame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        this.helper = new NativeAdHelper(adFrame, configFor(compact), activity);
    }

    /**
     * The given config with the collapsible layout that matches compact; other layouts are kept.
     */
    private AdConfig configFor(boolean compact) {
        AdLayoutType type = adConfig.layoutType;
        // Non-collapsible layouts have no compact variant, so compact is ignored and the same
        // adConfig instance is returned.
        if (type != AdLayoutType.COLLAPSIBLE && type != AdLayoutType.COLLAPSIBLE_COLLAPSED) {
            return adConfig;
        }
        // A new config is built on each call and adConfig stays unchanged. For example,
        // COLLAPSIBLE with compact true yields a new config of type COLLAPSIBLE_COLLAPSED.
        AdConfigBuilder builder = adConfig.toBuilder();
        builder.layoutType = compact ? AdLayoutType.COLLAPSIBLE_COLLAPSED : AdLayoutType.COLLAPSIBLE;
        return builder.build();
    }

    @Override
    public final void onVisibilityChanged(boolean expanded) {
        // Only records the state; the layout follows at the next onAdLoaded.
        this.compact = !expanded;
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        Log.d("NativeBannerView", "destroy: " + loading);
        // Pending shows are dropped before the helper is destroyed.
        this.showRequest++;
        this.helper.destroy();
        this.data = null;
        // With loading true the anchors return to their original margins; with false they keep
        // their current offset.
        if (loading) {
            updateMargins(false);
        }
    }

    @Override
    public final void onDismissed() {
        // Clears the dismissal and the tap count, so the ad on screen accepts taps again.
        this.dismissed = false;
        this.tapCount = 0;
    }

    /**
     * Shows data in the current compact state; a new helper is made when that state changed the
     * layout. Null data hides the banner.
     */
    @Override
    public final void onAdLoaded(NativeBannerData data) {
        Log.d("NativeBannerView", "show: " + data + " " + compact);
        // Null hides the banner and releases the anchors, but leaves this.data, the tap state and
        // the touch listener unchanged.
        if (data == null) {
            this.helper.setLoadingState(NativeAdState.HIDE, false);
            updateMargins(false);
            return;
        }
        // A different data object resets dismissal and taps. Showing the same object again, for
        // example after a layout switch, keeps them.
        if (data != this.data) {
            this.dismissed = false;
            this.tapCount = 0;
        }
        this.data = data;
        AdConfig config = configFor(this.compact);
        // Example: compact became true while COLLAPSIBLE was shown, so config is
        // COLLAPSIBLE_COLLAPSED. That differs from the helper's type, so a new helper is built in
        // the same frame.
        if (config.layoutType != this.helper.config.layoutType) {
            this.helper.destroy();
            this.helper = new NativeAdHelper(adFrame, config, activity);
        }
        this.helper.applyNativeAd(new NativeAdsData(data.nativeAd, data.loadedTime));
        this.helper.setLoadingState(NativeAdState.SHOW, false);
        // Each show installs a new touch listener bound to this data. The slop is the system's
        // scaled touch slop in pixels, and the guarded edge is the bottom.
        int touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        this.adFrame.setOnTouchListener(new NativeBannerTouchListener(this, touchSlop, Side.BOTTOM, data));
        // Margins are set after the ad is applied, so the measured height is that of the shown
        // layout.
        updateMargins(true);
    }

    /**
     * Shows the ad that provider gives once job has finished; with a job the loading state shows
     * meanwhile.
     */
    @Override
    public final void showWithLoading(Job job, Function0<NativeBannerData> provider) {
        Log.d("NativeBannerView", "showWithLoading: " + job);
        // Taking a number before either path makes any older pending completion mismatch. For
        // example, after requests 3 and 4, only request 4's completion shows anything.
        final int request = ++this.showRequest;
        // Without a job the ad is shown at once, on the calling thread.
        if (job == null) {
            onAdLoaded(provider.invoke());
            return;
        }
        this.helper.setLoadingState(NativeAdState.LOADING, false);
        // The anchors move by the loading layout's height while the job runs.
        updateMargins(true);
        // The handler runs whether the job completes, fails or is cancelled. The cause is not
        // examined, so the provider alone decides what is shown.
        job.invokeOnCompletion(cause -> {
            mainHandler.post(() -> {
                // showRequest is changed only on the main thread, so this comparison sees every
                // newer request made before it runs.
                if (request == this.showRequest) {
                    onAdLoaded(provider.invoke());
                }
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Whether the point (x, y) of a width x height banner lies in its clickable area: at least
     * touchSlop away from the edge on the given side, so a touch that starts at that edge (a swipe
     * from outside, or a touch meant for the view behind it) is not taken as a click.
     */
    public final boolean isEnoughVisible(float x, float y, float width, float height, int touchSlop, Side side) {
        // Any side other than LEFT, RIGHT and TOP, including BOTTOM, uses the bottom rule. Example
        // with height 200 and touchSlop 16: y 184 is inside, but y 190 lies too close to the
        // bottom edge.
        switch (side) {
            case LEFT:
                return x >= touchSlop;
            case RIGHT:
                return x <= width - touchSlop;
            case TOP:
                return y >= touchSlop;
            default:
                return y <= height - touchSlop;
        }
    }

    /**
     * true adds the banner height to each anchor's bottom margin; false restores the original
     * margin, which the first call keeps in a tag.
     */
    public final void updateMargins(boolean shown) {
        int adHeight = 0;
        if (shown) {
            // An UNSPECIFIED spec lets the frame report its full content height whatever the
            // parent's current size.
            adFrame.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            adHeight = adFrame.getMeasuredHeight();
        }
        for (Object item : anchorViews) {
            View view = (View) item;
            // Anchors without margin params are skipped and never tagged.
            if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                continue;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // The first call for a view saves its margin at that moment in the tag, and later
            // calls always start from that value. For example, a base of 24 with a 150 px banner
            // gives 174, and hiding gives 24 again.
            Object base = view.getTag(R.id.view_bottom_margin);
            int margin;
            if (base instanceof Integer) {
                margin = (Integer) base;
            } else {
                margin = params.bottomMargin;
                view.setTag(R.id.view_bottom_margin, margin);
            }
            params.bottomMargin = margin + adHeight;
            // Setting the params again makes the view lay out with the changed margin.
            view.setLayoutParams(params);
        }
    }
}
