/*
 * Static helpers shared by the screens: child-view lookups for view bindings, debug logging gated
 * on the ControlCenter tag, tracing, text and ripple styling from config objects, and the setup of
 * the load-action page. bindAnimationViews relies on findFirst, which walks the page's view tree
 * depth-first to reach its first text view and first animation view. applyRippleBackground uses
 * isDarkColor on the fill colour to pick the ripple tint. The only shared state is the static
 * cachedFlags field, and the class has no instances.
 */
package app.preference;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.tracing.Trace;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import app.onboarding.config.BackgroundUiConfig;
import app.onboarding.config.TextStyle;

/**
 * View lookups for the hand-written view bindings, debug logging and tracing helpers shared by the
 * screens.
 */
public final class UiHelper {
    /**
     * The loggable level of this tag decides isDebugLogEnabled, and logDebug checks it whatever
     * tag its caller writes under.
     */
    private static final String TAG = "ControlCenter";

    /**
     * Time of the last accepted click, in milliseconds; the click listeners compare against it to
     * drop repeated taps.
     */
    public static long cachedFlags;

    /**
     * Not instantiable; every member is static.
     */
    private UiHelper() {
    }

    /**
     * Finds the view with the given id among the children of root (root itself is not matched).
     * Returns null when root is not a group or no child holds the id.
     */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // findViewById on a child checks the child itself and then its descendants, so the
            // first child in index order whose subtree holds the id wins, and later matches of a
            // repeated id are never reached.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Same lookup under a second name; it passes straight through to findChildViewById.
     */
    public static View findChild(int id, View root) {
        return findChildViewById(id, root);
    }

    /**
     * A tag's level defaults to INFO, so this stays false until the ControlCenter tag's level is
     * lowered to DEBUG or VERBOSE.
     */
    public static boolean isDebugLogEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    /**
     * Alias of isDebugLogEnabled.
     */
    public static boolean isLoggingEnabled() {
        return isDebugLogEnabled();
    }

    /**
     * The check uses the ControlCenter tag, not the tag passed in, so messages under any tag
     * appear only while ControlCenter debug logging is on.
     */
    public static void logDebug(String tag, String message) {
        if (isDebugLogEnabled()) {
            Log.d(tag, message);
        }
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    /**
     * Each begin must be matched by Trace.endSection on the same thread, and sections nest
     * last-in, first-out.
     */
    public static void beginTraceSection(String name) {
        Trace.beginSection(name);
    }

    /** The name that keys a view model in its store; null for local and anonymous classes. */
    public static String getKotlinClassName(KClass kClass) {
        // getCanonicalName writes nested classes with a dot, for example Outer.Inner, where
        // getName would give Outer$Inner.
        return JvmClassMappingKt.getJavaClass(kClass).getCanonicalName();
    }

    /** True when text on this colour should be light. */
    public static boolean isDarkColor(int color) {
        // calculateLuminance returns relative luminance from 0 (black) to 1 (white); mid grey
        // 0x808080 comes out near 0.22, so it counts as dark.
        return ColorUtils.calculateLuminance(color) < 0.5d;
    }

    /**
     * Applies colour, size (pixels), font and gravity of the style to the view; a null member, or a
     * null style, leaves the view's own value.
     */
    public static void applyTextStyle(TextView view, TextStyle style) {
        if (style == null) {
            return;
        }
        // Read as a ColorStateList so that state-dependent colours such as pressed or disabled
        // carry over to the text.
        view.setTextColor(ContextCompat.getColorStateList(view.getContext(), style.colorRes));
        if (style.textSize != null) {
            // COMPLEX_UNIT_PX applies textSize as raw pixels, with no scaling by density or by the
            // user's font size, so 42f is 42 px on every screen.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.textSize);
        }
        if (style.typeface != null) {
            view.setTypeface(style.typeface);
        }
        if (style.gravity != null) {
            view.setGravity(style.gravity);
        }
    }

    /**
     * Sets a ripple over a background rounded by radius (pixels), filled and stroked as the config
     * says, and the config's height when it has one. A null config leaves the view as it is.
     */
    public static void applyRippleBackground(View view, BackgroundUiConfig config, float radius) {
        if (config == null) {
            return;
        }
        Context context = view.getContext();
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // The single radius rounds all four corners alike.
        shape.setCornerRadius(radius);
        ColorStateList fill = ContextCompat.getColorStateList(context, config.getColorRes());
        shape.setColor(fill);
        Integer strokeColorRes = config.getStrokeColorRes();
        // Both a positive width and a colour are needed; a width of 0 or a null colour leaves the
        // shape without an outline.
        if (config.getStrokeWidth() > 0 && strokeColorRes != null) {
            shape.setStroke(config.getStrokeWidth(), ContextCompat.getColorStateList(context, strokeColorRes));
        }
        // The mask limits the ripple to the rounded shape.
        GradientDrawable mask = new GradientDrawable();
        mask.setShape(GradientDrawable.RECTANGLE);
        mask.setCornerRadius(radius);
        // Only the mask's alpha matters for clipping, so any opaque colour would do; this white is
        // never drawn.
        mask.setColor(0xFFFFFFFF);
        // A light ripple on dark fills, a dark one on light fills.
        boolean dark = fill != null && isDarkColor(fill.getDefaultColor());
        // Both tints are translucent: 0x33 is about 20% white and 0x1F about 12% black. Only the
        // fill's default colour is judged, and a null fill gets the dark tint.
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(dark ? 0x33FFFFFF : 0x1F000000), shape, mask));
        Integer height = config.getHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Height is written only into layout params the view already has, so a view with no params
        // keeps its height. setLayoutParams then requests a new layout.
        if (height != null && params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /** Compose's stringResource(id): the string resource read in the current composition. */
    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        // The trailing 0 is the changed-flags argument of Compose's calling convention.
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * Lays out the load-action page (a root with its content): pads the root by the system-bar
     * insets and applies what the start page passed along; a null value leaves the layout's own.
     * The background image, when given, is drawn over the background colour. The text, its colour
     * and font go to the first text view of the page, and the animation (the dark one in night
     * mode, else the light one) to its first animation view.
     */
    public static void bindAnimationViews(RateBinding binding, androidx.core.graphics.Insets insets, Integer backgroundColorRes, Integer backgroundImageRes, Integer textColorRes, Integer fontRes, String text, Integer darkAnimRes, Integer lightAnimRes) {
        View root = (View) binding.root;
        Context context = root.getContext();
        // Replaces the root's own padding, so the content stays clear of the status and navigation
        // bars.
        root.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        if (backgroundColorRes != null) {
            root.setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes));
        }
        if (backgroundImageRes != null) {
            root.setBackgroundResource(backgroundImageRes);
        }
        // The search is depth-first with root first, so the child order of the layout decides
        // which text view gets the text.
        TextView textView = findFirst(root, TextView.class);
        if (textView != null) {
            // A null text leaves the view empty.
            textView.setText(text);
            if (textColorRes != null) {
                textView.setTextColor(ContextCompat.getColor(context, textColorRes));
            }
            if (fontRes != null) {
                textView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(context, fontRes));
            }
        }
        // Uses the night bits of the resources' current configuration; UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED both count as light.
        boolean night = (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
        Integer animRes = night ? darkAnimRes : lightAnimRes;
        com.airbnb.lottie.LottieAnimationView animationView = findFirst(root, com.airbnb.lottie.LottieAnimationView.class);
        // When no resource is given for the current mode, the animation view is left untouched.
        if (animationView != null && animRes != null) {
            animationView.setAnimation(animRes);
            animationView.playAnimation();
        }
    }

    /** The first view of the given type in the tree under root (root included), or null. */
    public static <T extends View> T findFirst(View root, Class<T> type) {
        // Root is tested before its children, and children are searched in index order, each
        // subtree fully before the next. For example, a root with children [FrameLayout holding
        // TextView a, TextView b] returns a.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
