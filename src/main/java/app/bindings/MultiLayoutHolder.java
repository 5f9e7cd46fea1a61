/*
 * One class that serves several unrelated roles, told apart by the kind field set in each
 * constructor. It can be a view binding for one of several layouts sharing the root and five
 * generic view slots, a holder of drawable-id groups used to pick tint lists, a holder for a
 * TaskRunner, or a holder for a WebView with keyed entries. The static bind and inflate methods
 * look up each required child and throw if one is missing. The static helpers build tint lists, a
 * layered progress drawable and colour filters. What view2 through view6 hold depends entirely on
 * the constructor, so readers must cast according to kind.
 */
package app.bindings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.preference.UiHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.elsanor.controlcenter.phone.ios.custom.LinearGradient;

import kotlin.jvm.internal.Intrinsics;

import n.I0;
import n.N0_2;
import n.t_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class MultiLayoutHolder implements ViewBinding {

    /**
     * 0 and 4 come from inflate and bind, 1, 3 and 5 from the typed binding constructors, and 2, 6
     * and 7 from the non-view constructors; callers must know the kind before casting the untyped
     * fields.
     */
    public final int kind;
    /**
     * A ConstraintLayout for binding kinds, the TaskRunner for kind 2, the request client for kind
     * 6, and an int[] id group for kind 7.
     */
    public final Object root;
    /**
     * view2 through view6 are untyped slots whose contents and types differ per constructor.
     */
    public Object view6;
    public Object view5;
    public Object view4;
    public Object view3;
    public Object view2;

    // Groups of drawable ids checked by resolveTint
    public MultiLayoutHolder() {
        this.kind = 7;
        // resolveTint scans view6, view2 and view4 with containsId after its single-id checks.
        this.root = new int[]{2131230867, 2131230865, 2131230791};
        this.view6 = new int[]{2131230815, 2131230850, 2131230822, 2131230817, 2131230818, 2131230821, 2131230820};
        this.view5 = new int[]{2131230864, 2131230866, 2131230808, 2131230860, 2131230861, 2131230862, 2131230863};
        this.view3 = new int[]{2131230840, 2131230806, 2131230839};
        this.view2 = new int[]{2131230858, 2131230868};
        this.view4 = new int[]{2131230794, 2131230800, 2131230795, 2131230801};
    }

    public MultiLayoutHolder(okhttp3.internal.concurrent.TaskRunner taskRunner) {
        this.kind = 2;
        // Kind 2 rejects a null runner here, stores it as root and keeps a listener constant in
        // view4.
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        this.root = taskRunner;
        this.view4 = okhttp3.internal.http2.Http2Connection.Listener.REFUSE_INCOMING_STREAMS;
    }

    /**
     * Maps its parameters one slot down: view1 lands in view6, view2 in view5, and so on until
     * view5 lands in view2. bind passes kind 4 and inflate passes kind 0, so the same slots hold
     * different views for each.
     */
    public MultiLayoutHolder(androidx.constraintlayout.widget.ConstraintLayout root, View view1, View view2, ImageView view3, View view4, TextView view5, int kind) {
        this.kind = kind;
        this.root = root;
        this.view6 = view1;
        this.view5 = view2;
        this.view4 = view3;
        this.view3 = view4;
        this.view2 = view5;
    }

    public MultiLayoutHolder(androidx.constraintlayout.widget.ConstraintLayout root, ImageView imageView2, ImageView imageView3, AppCompatTextView textView5, LinearGradient linearGradient2, AppCompatTextView viewLoading) {
        // Kind 1: the two images go to view4 and view3, the texts to view6 and view5, and the
        // gradient view to view2.
        this.root = root;
        this.kind = 1;
        this.view4 = imageView2;
        this.view3 = imageView3;
        this.view6 = textView5;
        this.view2 = linearGradient2;
        this.view5 = viewLoading;
    }

    public MultiLayoutHolder(androidx.constraintlayout.widget.ConstraintLayout root, CardView cardContainer, AppCompatImageView previewImage, RecyclerView videoRecycler, AppCompatTextView titleText, AppCompatTextView descriptionText) {
        // Kind 3: the card goes to view3, the preview image to view2, the recycler to view4, the
        // title to view6 and the description to view5.
        this.root = root;
        this.kind = 3;
        this.view3 = cardContainer;
        this.view2 = previewImage;
        this.view4 = videoRecycler;
        this.view6 = titleText;
        this.view5 = descriptionText;
    }

    public MultiLayoutHolder(androidx.constraintlayout.widget.ConstraintLayout root, TextView textView2, ImageView imageView3, ImageView imageView4, TextView textView4, TextView textView5) {
        // Kind 5: the first text goes to view6, the images to view4 and view5, and the remaining
        // texts to view3 and view2.
        this.root = root;
        this.kind = 5;
        this.view6 = textView2;
        this.view4 = imageView3;
        this.view5 = imageView4;
        this.view3 = textView4;
        this.view2 = textView5;
    }

    public MultiLayoutHolder(Q9.a_2 requestClient, WebView webView, String key, List list, U7.c_2 loadCallback) {
        // Kind 6: view5 becomes a list copy of the entries and view3 a map from generated ids to
        // the same entries; with a null list both stay empty.
        this.kind = 6;
        this.view5 = new ArrayList();
        this.view3 = new HashMap();
        this.root = requestClient;
        this.view6 = webView;
        this.view2 = key;
        this.view4 = loadCallback;
        if (list != null) {
            ((ArrayList) this.view5).addAll(list);
            // Each entry is stored under a freshly generated random id
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                U7.g_2 entry = (U7.g_2) iterator.next();
                // Duplicate entries in the list get separate ids, so the map can hold one object
                // several times.
                String entryId = UUID.randomUUID().toString();
                ((HashMap) this.view3).put(entryId, entry);
            }
        }
    }

    /**
     * Linear search; an empty array returns false.
     */
    public static boolean containsId(int[] ids, int value) {
        for (int id : ids) {
            if (id == value) return true;
        }
        return false;
    }

    /**
     * Looks up five required children by id in order. layoutRes always holds the id being checked,
     * so the exception names the first one missing. The result is kind 4, and rootView must be a
     * ConstraintLayout or the cast throws.
     */
    public static MultiLayoutHolder bind(View rootView) {
        int layoutRes = 2131362083;
        LottieAnimationView lottieView = (LottieAnimationView) UiHelper.findChildViewById(layoutRes, rootView);
        if (lottieView != null) {
            layoutRes = 2131362194;
            View viewLine = UiHelper.findChildViewById(layoutRes, rootView);
            if (viewLine != null) {
                layoutRes = 2131362381;
                ImageView imageSmallLeft = (ImageView) UiHelper.findChildViewById(layoutRes, rootView);
                if (imageSmallLeft != null) {
                    layoutRes = 2131362382;
                    ImageView imageSmallRight = (ImageView) UiHelper.findChildViewById(layoutRes, rootView);
                    if (imageSmallRight != null) {
                        layoutRes = 2131362385;
                        TextView textTitle = (TextView) UiHelper.findChildViewById(layoutRes, rootView);
                        if (textTitle != null) {
                            return new MultiLayoutHolder((androidx.constraintlayout.widget.ConstraintLayout) rootView, lottieView, viewLine, imageSmallLeft, imageSmallRight, textTitle, 4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(layoutRes)));
    }

    /**
     * Builds a four-state list from the state arrays in N0_2. The first entry gets disabledColor,
     * the middle two get the highlight composited over color, and the last gets color itself.
     * ColorStateList picks the first matching state set, so this order decides precedence.
     */
    public static ColorStateList createTintList(int color, Context context) {
        int highlightColor = N0_2.c(2130968890, context);
        int disabledColor = N0_2.b(2130968887, context);
        int[][] states = {
                N0_2.b,
                N0_2.d,
                N0_2.c,
                N0_2.f
        };
        // With color 0, compositing the highlight over a fully transparent colour gives the
        // highlight colour unchanged, as in resolveTint's createTintList(0, context) call.
        int[] colors = {
                disabledColor,
                ColorUtils.compositeColors(highlightColor, color),
                ColorUtils.compositeColors(highlightColor, color),
                color
        };
        return new ColorStateList(states, colors);
    }

    /**
     * Creates a three-layer drawable from two resolved drawables, each forced to a size by size
     * square taken from the sizeRes dimension. A drawable that is already a bitmap of exactly that
     * size is reused as is; any other drawable is drawn once into a new ARGB_8888 bitmap.
     */
    public static LayerDrawable createProgressDrawable(I0 drawableResolver, Context context, int sizeRes) {
        int size = context.getResources().getDimensionPixelSize(sizeRes);
        Drawable trackDrawable = drawableResolver.c(context, 2131230854);
        Drawable secondaryDrawable = drawableResolver.c(context, 2131230855);

        BitmapDrawable trackBitmap;
        BitmapDrawable progressBitmap;
        if (trackDrawable instanceof BitmapDrawable && trackDrawable.getIntrinsicWidth() == size
                && trackDrawable.getIntrinsicHeight() == size) {
            trackBitmap = (BitmapDrawable) trackDrawable;
            // The progress layer gets its own BitmapDrawable over the same bitmap, so the repeat
            // tile mode set below does not change the track layer.
            progressBitmap = new BitmapDrawable(trackBitmap.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // If the resolved drawable is null, setBounds throws here.
            trackDrawable.setBounds(0, 0, size, size);
            trackDrawable.draw(canvas);
            trackBitmap = new BitmapDrawable(bitmap);
            progressBitmap = new BitmapDrawable(bitmap);
        }
        // Repeating horizontally lets the progress layer tile the square image across wider
        // bounds.
        progressBitmap.setTileModeX(Shader.TileMode.REPEAT);

        BitmapDrawable secondaryBitmap;
        if (secondaryDrawable instanceof BitmapDrawable && secondaryDrawable.getIntrinsicWidth() == size
                && secondaryDrawable.getIntrinsicHeight() == size) {
            secondaryBitmap = (BitmapDrawable) secondaryDrawable;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            secondaryDrawable.setBounds(0, 0, size, size);
            secondaryDrawable.draw(canvas);
            secondaryBitmap = new BitmapDrawable(bitmap);
        }

        LayerDrawable layers = new LayerDrawable(new Drawable[]{trackBitmap, secondaryBitmap, progressBitmap});
        // The standard background, secondaryProgress and progress ids let a progress-style view
        // find each layer by id.
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.secondaryProgress);
        layers.setId(2, android.R.id.progress);
        return layers;
    }

    /**
     * Inflates the layout against viewGroup without attaching it, then checks six children in
     * order. The ConstraintLayout child is only checked for presence and is not stored. layoutRes
     * names the first missing id in the exception, and the holder gets kind 0.
     */
    public static MultiLayoutHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflatedView = layoutInflater.inflate(2131558495, viewGroup, false);
        int layoutRes = 2131362107;
        AppCompatTextView textTitle = (AppCompatTextView) UiHelper.findChildViewById(layoutRes, inflatedView);
        if (textTitle != null) {
            layoutRes = 2131362133;
            if ((ConstraintLayout) UiHelper.findChildViewById(layoutRes, inflatedView) != null) {
                layoutRes = 2131362286;
                AppCompatTextView textLoading = (AppCompatTextView) UiHelper.findChildViewById(layoutRes, inflatedView);
                if (textLoading != null) {
                    layoutRes = 2131362323;
                    ImageView imageSmallLeft = (ImageView) UiHelper.findChildViewById(layoutRes, inflatedView);
                    if (imageSmallLeft != null) {
                        layoutRes = 2131362386;
                        AppCompatTextView textSmallRight = (AppCompatTextView) UiHelper.findChildViewById(layoutRes, inflatedView);
                        if (textSmallRight != null) {
                            layoutRes = 2131362996;
                            AppCompatTextView textButton = (AppCompatTextView) UiHelper.findChildViewById(layoutRes, inflatedView);
                            if (textButton != null) {
                                return new MultiLayoutHolder((androidx.constraintlayout.widget.ConstraintLayout) inflatedView, textTitle, textLoading, imageSmallLeft, textSmallRight, textButton, 0);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(layoutRes)));
    }

    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        // mutate gives the drawable its own state, so the colour filter doesn't spread to other
        // drawables loaded from the same resource; a null mode falls back to t_2.b.
        drawable.mutate().setColorFilter(t_2.c(color, mode == null ? t_2.b : mode));
    }

    @Override
    public final View getRoot() {
        // Every branch returns root cast to ConstraintLayout, so the result is the same for all
        // kinds that store a layout root.
        switch (this.kind) {
            case 0 -> {
                return (ConstraintLayout) this.root;
            }
            case 1 -> {
                return (ConstraintLayout) this.root;
            }
            case 3 -> {
                return (ConstraintLayout) this.root;
            }
            case 4 -> {
                return (ConstraintLayout) this.root;
            }
            default -> {
                return (ConstraintLayout) this.root;
            }
        }
    }

    /**
     * Maps a drawable id to its tint list. Single ids are checked first, then the id groups in
     * view6, view2 and view4, and null is returned when nothing matches. The group casts need an
     * instance from the no-argument constructor.
     */
    public ColorStateList resolveTint(int drawableResId, Context context) {
        if (drawableResId == 2131230811) {
            return s1.a_2.getColorStateList(context, 2131099669);
        }
        if (drawableResId == 2131230857) {
            return s1.a_2.getColorStateList(context, 2131099672);
        }
        if (drawableResId == 2131230856) {
            // Three state and colour pairs. The stateful path reads the first and last colours
            // from the attribute's own list; otherwise each colour is looked up separately. The
            // middle colour comes from another attribute in both paths.
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList baseColorStateList = N0_2.d(2130968941, context);
            if (baseColorStateList != null && baseColorStateList.isStateful()) {
                states[0] = N0_2.b;
                colors[0] = baseColorStateList.getColorForState(states[0], 0);
                states[1] = N0_2.e;
                colors[1] = N0_2.c(2130968889, context);
                states[2] = N0_2.f;
                colors[2] = baseColorStateList.getDefaultColor();
            } else {
                states[0] = N0_2.b;
                colors[0] = N0_2.b(2130968941, context);
                states[1] = N0_2.e;
                colors[1] = N0_2.c(2130968889, context);
                states[2] = N0_2.f;
                colors[2] = N0_2.c(2130968941, context);
            }
            return new ColorStateList(states, colors);
        }
        if (drawableResId == 2131230799) {
            int tintColor = N0_2.c(2130968887, context);
            return createTintList(tintColor, context);
        }
        if (drawableResId == 2131230793) {
            return createTintList(0, context);
        }
        if (drawableResId == 2131230798) {
            int tintColor = N0_2.c(2130968885, context);
            return createTintList(tintColor, context);
        }
        if (drawableResId == 2131230852 || drawableResId == 2131230853) {
            return s1.a_2.getColorStateList(context, 2131099671);
        }
        // Group checks run only after all the single ids, so an id that appears both ways takes
        // its single-id tint.
        if (containsId((int[]) this.view6, drawableResId)) {
            return N0_2.d(2130968891, context);
        }
        if (containsId((int[]) this.view2, drawableResId)) {
            return s1.a_2.getColorStateList(context, 2131099668);
        }
        if (containsId((int[]) this.view4, drawableResId)) {
            return s1.a_2.getColorStateList(context, 2131099667);
        }
        if (drawableResId == 2131230849) {
            return s1.a_2.getColorStateList(context, 2131099670);
        }
        // Null means no tint applies to this drawable id.
        return null;
    }
}
