/*
 * Holds two untyped public slots, primary and secondary, whose meaning is set by the constructor
 * used; each method casts them to the types it needs, so a method only works on an instance built
 * for its role and otherwise fails with a ClassCastException. The roles include a banner-preview
 * view binding, a volume-slider handler that pushes a percentage to the audio system, a memoizing
 * caller keyed by symbol and argument terms, an mXparser-backed expression evaluator, and a Glide
 * bitmap encoder and key-to-hex cache. Other roles are a swipe idle state, an int position map
 * kept in step with list inserts and removals, a bottom-sheet insets handler, a WorkManager stop
 * dispatcher and a Crashlytics settings continuation. Some roles need calls in order: onChange
 * must run before adjustVolume, and setValue before evaluateExpression. getInstance keeps one
 * shared instance whose slots hold executors.
 */
package app.controlcenter.ui;

import app.json.writer.VolumeState;

import app.json.writer.JsonWriter;

import swipe.SwipeController;

import swipe.SwipeState;

import app.swipe.SwipeConfig;

import swipe.SwipeController.Config;

import androidx.core.view.OnApplyWindowInsetsListener;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils.RelativePadding;

import androidx.core.graphics.Insets;

import androidx.work.impl.StartStopToken;

import androidx.work.impl.Processor;

import androidx.work.impl.utils.StopWorkRunnable;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.progress.ProgressChangeListener;

import com.bumptech.glide.load.ResourceEncoder;

import app.util.StringUtils;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.Key;

import org.mariuszgromada.math.mxparser.Expression;

import org.mariuszgromada.math.mxparser.PrimitiveElement;

import app.calc.CalcLog;

import kotlin.text.Regex;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import androidx.appcompat.widget.ViewUtils;

import androidx.viewbinding.ViewBindings;

import app.ui.widget.VolumeCoroutine;

import app.ui.widget.ColorPicker;

import app.ads.ActionCallbackBlock;

import app.ads.AdConfigHolder;

import app.ads.screen.TogetherLambda;

import app.dispatch.TouchBlockScrollView;

import app.keyboard.view.ViewProvider;

import app.components.ComponentHelper;

import app.imageloader.MultiTypeFactory;

import app.imageloader.Sha256Digester;

import com.bumptech.glide.util.pool.FactoryPools;

import app.cache.CacheEntry;

import app.cache.ResultCache;

import app.cache.CacheMap;

import app.cache.BannerView;

import app.cache.CalculatorViewModel;

import app.model.Symbol;

import app.model.Term;

import app.result.ResultBox;

import kotlin.ResultKt;

import androidx.core.util.Pools;

import app.unsaved.CrashlyticsHolder;

import com.bumptech.glide.util.LruCache;

import app.lru.HexEncoding;

import kotlinx.coroutines.CoroutineDispatcher;

import com.bumptech.glide.load.EncodeStrategy;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

import androidx.collection.SimpleArrayMap;

import java.io.File;
import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.r0_2;

import com.bumptech.glide.c_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import sheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.settings.Settings;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class ControlCenterHelper
        implements SwipeState, ProgressChangeListener, ViewProvider, OnApplyWindowInsetsListener, SuccessContinuation, ResourceEncoder, CalculatorViewModel {
    /**
     * Created lazily by getInstance under the class lock; it is public, so other code can also
     * read or replace it.
     */
    public static ControlCenterHelper sharedInstance;
    /**
     * First slot; depending on the role it holds, for example, a VolumeState, an Expression, an
     * LruCache, an int array, a Function2, a processor or an executor.
     */
    public Object primary;
    /**
     * Second slot; depending on the role it holds, for example, a CacheMap, the expression text, a
     * digester pool, a listener list, a SwipeController or a task executor.
     */
    public Object secondary;

    /**
     * Stores o as primary and o1 as secondary, in that order; inflate passes the root layout first
     * and the image view second.
     */
    public ControlCenterHelper(Object o, Object o1) {
        this.primary = o;
        this.secondary = o1;
    }

    /**
     * The boolean only selects this overload and is never read, and the order is swapped: o
     * becomes secondary and o1 becomes primary.
     */
    public ControlCenterHelper(boolean z, Object o, Object o1) {
        this.secondary = o;
        this.primary = o1;
    }

    /**
     * Pairs the processor with the task executor for enqueueWork; the Kotlin checks reject a null
     * argument before anything is stored.
     */
    public ControlCenterHelper(Processor processor, TaskExecutor workTaskExecutor) {
        Intrinsics.checkNotNullParameter(processor, "processor");
        Intrinsics.checkNotNullParameter(workTaskExecutor, "workTaskExecutor");
        this.primary = processor;
        this.secondary = workTaskExecutor;
    }

    /**
     * Memoizing role: compute is the real function that invokeCached calls on a miss, and the
     * CacheMap supplies one CacheEntry per symbol key.
     */
    public ControlCenterHelper(Function2 compute) {
        this.primary = compute;
        this.secondary = new CacheMap();
    }

    /**
     * The code selects the role: 13 gives an empty atomic reference and map, 15 gives the
     * expression evaluator, and any other value gives the digest cache used by computeHash.
     */
    public ControlCenterHelper(int i) {
        switch (i) {
            case 13:
                this.primary = new AtomicReference<>();
                this.secondary = new SimpleArrayMap(0);
                return;
            case 15:
                // Before the evaluator is built, static fields of c_2 are checked: if b is not 1
                // and c is set, the earlier confirmation is kept and an error is logged; otherwise
                // only the first attempt (d equal to 0) sets d, c, b and e, and later attempts log
                // a refusal.
                if (c_2.b != 1 && c_2.c != null) {
                    String message = StringUtils.concatenate(new StringBuilder("You cannot change a previously signed confirmation. "), c_2.e, " If you want to modify the confirmed use type, you should identify the previous call and change it.");
                    CalcLog.log(StringUtils.errorPrefix(2) + ": " + message);
                } else {
                    int attempts = c_2.d;
                    if (attempts == 0) {
                        c_2.d = attempts + 1;
                        c_2.c = "App Calculator";
                        c_2.b = 2;
                        c_2.e = StringUtils.concatenate(new StringBuilder("You \""), c_2.c, "\" have confirmed the non-commercial use according to the License.geTermsOfAgreement(). Thank you.");
                    } else {
                        CalcLog.log(StringUtils.errorPrefix(1).concat(": Only one attempt of use type confirmation can be made. If you want to modify the confirmed use type, you should identify the previous call and change it."));
                    }
                }
                // The expression starts empty; setValue later replaces both its string and
                // secondary.
                this.primary = new Expression();
                this.secondary = "";
                return;
            default:
                // An LruCache of size 1000 maps keys to hex strings, and a thread-safe pool of 10
                // objects built by MultiTypeFactory(0) supplies the items that computeHash casts
                // to Sha256Digester.
                this.primary = new LruCache(1000L);
                this.secondary = FactoryPools.threadSafe(10, new MultiTypeFactory(0));
                return;
        }
    }

    public ControlCenterHelper() {
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance; primary runs
     * tasks one at a time, and secondary runs up to three at once.
     */
    public static synchronized ControlCenterHelper getInstance() {
        if (sharedInstance == null) {
            ControlCenterHelper helper = new ControlCenterHelper();
            helper.primary = Executors.newSingleThreadExecutor();
            helper.secondary = Executors.newFixedThreadPool(3);
            sharedInstance = helper;
        }
        return sharedInstance;
    }

    /**
     * Inflates without attaching to the parent; the root must be a ConstraintLayout and must
     * contain bannerView, otherwise the NullPointerException names the missing id.
     */
    public static ControlCenterHelper inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_banner_preview, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bannerView);
        if (null != imageView) {
            return new ControlCenterHelper(constraintLayout, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bannerView)));
    }

    /**
     * Applies the slider value stored by onChange: level is treated as a percentage of the target
     * stream's maximum, and the stream type comes from the view that moved.
     */
    public final void adjustVolume() {
        VolumeState volumeState = (VolumeState) this.primary;
        try {
            int volumeLevel = volumeState.level;
            AudioManager audioManager = (AudioManager) volumeState.audio;
            try {
                // volume views carry 1000 + their audio stream type as id
                View volumeView = (View) volumeState.view;
                Intrinsics.checkNotNull(volumeView);
                // The multiplication happens before the integer division, so the result is
                // truncated only once: level 50 on a stream with maximum 15 gives 750 / 100 = 7.
                int maxVolume = volumeLevel * audioManager.getStreamMaxVolume(volumeView.getId() - 1000) / 100;
                View currentView = (View) volumeState.view;
                // The view with id 1003 controls stream 3, which is set directly unless the
                // manufacturer matches oppo or oneplus; on those devices the attached media
                // controller sets the volume, and with no controller a VolumeCoroutine receives
                // the current level, the target and the direction.
                if (currentView != null && currentView.getId() == 1003) {
                    if ((!DisplayUtils.isManufacturer("oppo")) && (!DisplayUtils.isManufacturer("oneplus"))) {
                        audioManager.setStreamVolume(3, maxVolume, 0);
                    } else {
                        final int streamVolume = audioManager.getStreamVolume(3);
                        // direct is +1 when the target is above the current level, and -1
                        // otherwise, including when the two are equal.
                        final int direct = streamVolume < maxVolume ? 1 : -1;
                        MediaController mediaController = (MediaController) volumeState.mediaController;
                        if (mediaController != null) {
                            mediaController.setVolumeTo(maxVolume, 0);
                        } else {
                            final CoroutineDispatcher contextElement = Dispatchers.getIO();
                            // Launched on the default dispatcher; ActionCallbackBlock(3) runs when
                            // the coroutine completes.
                            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VolumeCoroutine(streamVolume, maxVolume, (VolumeState) this.primary, direct, null))
                                    .invokeOnCompletion((Function1) new ActionCallbackBlock(3));
                        }
                    }
                } else {
                    // For any other view the id minus 1000 is the stream type, so id 1002 sets
                    // stream 2.
                    View streamView = (View) volumeState.view;
                    Intrinsics.checkNotNull(streamView);
                    audioManager.setStreamVolume(streamView.getId() - 1000, maxVolume, 0);
                }
            } catch (Exception unused) {
                // Any exception from the view lookup or the audio call is shown as a no_volume
                // toast, using the container's context, instead of being propagated.
                Context context = ((RelativeLayout) volumeState.container).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                final String string = ((RelativeLayout) volumeState.container).getContext().getString(R.string.no_volume);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ControlCenterUtils.showToast(context, string);
            }
        } catch (Exception unused2) {
            // The outer catch shows the same toast for failures that happen before the inner try,
            // such as reading level or casting the audio manager.
            Context context2 = ((RelativeLayout) volumeState.container).getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            final String string2 = ((RelativeLayout) volumeState.container).getContext().getString(R.string.no_volume);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            ControlCenterUtils.showToast(context2, string2);
        }
    }

    /**
     * Valid only on instances built by inflate, where primary holds the root ConstraintLayout.
     */
    @Override
    public final View getView() {
        return ((ConstraintLayout) this.primary);
    }

    /**
     * Grows the int map in primary so that index size is valid and marks new slots with -1. The
     * first call allocates max(size, 10) + 1 entries; later growth doubles the length until it
     * exceeds size, so length 11 with size 30 becomes 22 and then 44.
     */
    public void ensureCapacity(int size) {
        int[] iArr;
        iArr = (int[]) primary;
        if (iArr == null) {
            int[] array = new int[Math.max(size, 10) + 1];
            primary = array;
            Arrays.fill(array, -1);
        } else if (size >= iArr.length) {
            int len = iArr.length;
            while (len <= size) {
                len = len * 2;
            }
            final int[] array = new int[len];
            // Old entries keep their indices; only the part from the old length onward is filled
            // with -1.
            System.arraycopy(iArr, 0, (int[])(primary = array), 0, iArr.length);
            Arrays.fill((int[])(primary), iArr.length,
                        ((int[])(primary)).length, -1);
        }
    }

    @Override
    public final void clear() {
    }

    /**
     * Memoizes in two levels: the symbol's key selects a CacheEntry, whose softly held ResultCache
     * maps argument lists to boxed results, so the garbage collector can drop a symbol's table and
     * the next call rebuilds it.
     */
    @Override
    public final Object invokeCached(Symbol signature, ArrayList argValues) {
        // The Kotlin check throws if the map returns null for this key.
        Object value = ((CacheMap) this.secondary).get(AdConfigHolder.getKey(signature));
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        final CacheEntry entry = (CacheEntry) value;

        Object resultCache = entry.reference.get();
        if (resultCache == null) {
            // Double-checked under the entry's lock, so concurrent callers that find the reference
            // cleared all end up using one new ResultCache.
            synchronized (entry) {
                resultCache = entry.reference.get();
                if (resultCache == null) {
                    resultCache = new ResultCache();
                    entry.reference = new SoftReference<>(resultCache);
                }
            }
        }

        ResultCache cache = (ResultCache) resultCache;
        // Each Term is wrapped in a BannerView, and the list of wrappers is the map key, so
        // lookups depend on the wrappers' equals and hashCode.
        ArrayList wrappedArgs = new ArrayList(CollectionsKt.collectionSizeOrDefault(argValues, 10));
        for (Term operand : (ArrayList<Term>) argValues) {
            wrappedArgs.add(new BannerView(operand));
        }

        ConcurrentHashMap cacheMap = cache.map;
        Object wrapper = cacheMap.get(wrappedArgs);
        if (wrapper == null) {
            Object safeResult;
            // A thrown error is stored as a Kotlin Result failure, so failures are cached and
            // returned like values instead of being rethrown.
            try {
                safeResult = ((Function2) this.primary).invoke(signature, argValues);
            } catch (Throwable ex) {
                safeResult = ResultKt.createFailure(ex);
            }
            ResultBox newBox = new ResultBox(safeResult);
            // putIfAbsent settles races: if another thread stored a box first, that box wins and
            // this result is discarded, so every caller gets the same value.
            wrapper = cacheMap.putIfAbsent(wrappedArgs, newBox);
            if (wrapper == null) {
                wrapper = newBox;
            }
        }

        return ((ResultBox) wrapper).value;
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    /**
     * Evaluates the text stored by setValue after removing spaces and replacing the × and ÷ signs
     * with * and /.
     */
    public final String evaluateExpression() {
        String cleaned = (String) this.secondary;
        cleaned = StringsKt.replace(cleaned, " ", "", false);
        cleaned = StringsKt.replace(cleaned, "×", "*", false);
        cleaned = StringsKt.replace(cleaned, "÷", "/", false);
        double result = new Expression(cleaned, new PrimitiveElement[0]).calculate();

        // NaN and infinities are returned as Java prints them. Whole numbers inside the long range
        // lose the decimal point, so 6.0 becomes 6. The upper bound is strict because
        // Long.MAX_VALUE converts to 2^63, which the cast cannot represent. Other values go
        // through BigDecimal to avoid exponent form, so 1.0E20 becomes 100000000000000000000.
        if (Double.isNaN(result) || Math.abs(result) > Double.MAX_VALUE) {
            return String.valueOf(result);
        } else if (result % 1.0 == 0.0 && result >= Long.MIN_VALUE && result < Long.MAX_VALUE) {
            return String.valueOf((long) result);
        } else {
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(result));
            String resultStr = bigDecimal.toPlainString();
            Intrinsics.checkNotNullExpressionValue(resultStr, "toPlainString(...)");
            return resultStr;
        }
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options imageOptions) {
        // TRANSFORMED tells Glide to write only the transformed resource to its disk cache.
        return EncodeStrategy.TRANSFORMED;
    }

    @Override
    public final boolean encode(Object resource, File target, Options imageOptions) {
        // The resource must wrap a BitmapDrawable. Its bitmap is wrapped in a BitmapResource tied
        // to the pool in primary, and the result is the success flag from the BitmapEncoder in
        // secondary.
        Bitmap bitmap = ((BitmapDrawable) ((Resource) resource).get()).getBitmap();

        BitmapPool bitmapPool = (BitmapPool) primary;
        BitmapResource bitmapResource = new BitmapResource(bitmap, bitmapPool);

        return ((BitmapEncoder) this.secondary).encode(bitmapResource, target, imageOptions);
    }

    @Override
    public final boolean handleMotion(MotionEvent event) {

        SwipeController controller = (SwipeController) secondary;
        TouchBlockScrollView scrollView = (TouchBlockScrollView) controller.target.view;
        SwipeConfig swipeConfig = (SwipeConfig) primary;

        // Idle swipe state: the event is consumed only if SwipeConfig accepts it and the scroll
        // view cannot scroll any further the way the swipe pulls, at the start edge when reversed
        // and at the end edge otherwise.
        if (!swipeConfig.shouldIntercept(scrollView, event)) {
            return false;
        } else {
            if ((!((TouchBlockScrollView) controller.target.view).canScrollHorizontally(-1) && swipeConfig.reversed) ||
                    (!((TouchBlockScrollView) controller.target.view).canScrollHorizontally(1) && !swipeConfig.reversed)) {
                // The first pointer, the limit and the direction are recorded before the
                // controller moves to dragState, and the same event is then forwarded so the drag
                // state handles it at once.
                controller.config.pointerId = event.getPointerId(0);
                controller.config.limit = swipeConfig.value;
                controller.config.fromStart = swipeConfig.reversed;
                SwipeState swipeState = controller.state;
                ComponentHelper nextState = controller.dragState;
                controller.state = nextState;
                Config swipeResult = ((SwipeController) nextState.helper).config;

                // getClass here serves only as a null check on the previous state.
                swipeState.getClass();
                nextState.handleMotion(event);

                return true;
            } else {
                return false;
            }
        }
    }

    /** Idle: a pointer going up before any swipe started is not consumed. */
    @Override
    public final boolean release() {
        return false;
    }

    /**
     * Returns the hex digest string for a Glide key, memoized in the LruCache in primary. The
     * cache is locked only around get and put, so two threads may both compute a missing key, and
     * both get the same string.
     */
    public final String computeHash(Key digestible) {
        String result;
        synchronized ((LruCache) primary) {
            result = (String) ((LruCache) this.primary).get(digestible);
        }

        if (null == result) {
            Sha256Digester digester = (Sha256Digester) ((Pools.Pool) this.secondary).acquire();
            // The digester returns to the pool in finally, even if updating the key throws.
            try {
                digestible.updateDiskCacheKey(digester.messageDigest);
                byte[] bytes = digester.messageDigest.digest();
                char[] chars;
                // hashChars is a shared buffer, so it stays locked while it is filled and copied
                // into the String; the whole buffer becomes the result, each byte filling two
                // chars.
                synchronized (chars = HexEncoding.hashChars) {
                    for (int index = 0; index < bytes.length; index++) {
                        byte b = bytes[index];
                        // Masking with 0xFF before the shift prevents sign extension, so byte -89
                        // (0xA7) gives high nibble 10 and low nibble 7, never a negative index.
                        int highNibble = (b & 0xFF) >>> 4;
                        int lowNibble = b & 0x0F;
                        int idx = index * 2;
                        char[] nibbleMap = HexEncoding.hexDigits;
                        chars[idx] = nibbleMap[highNibble];
                        chars[idx + 1] = nibbleMap[lowNibble];
                    }
                    result = new String(chars);
                }
            } finally {
                ((Pools.Pool) this.secondary).release(digester);
            }
        }

        synchronized ((LruCache) primary) {
            ((LruCache) this.primary).put(digestible, result);
        }

        return result;
    }

    public final void bindTo(SwipeState state) {
        Object cache = ((SwipeController) this.secondary).config;
        state.getClass();
    }

    /**
     * Shifts the int map right by itemCount from positionStart and marks the opened slots -1;
     * entries pushed past the end are dropped, and positions at or beyond the map's length are
     * ignored. For example, [5,6,7,8,...] with an insert of 2 at 1 becomes [5,-1,-1,6,7,...].
     */
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        if (primary != null && positionStart < ((int[]) primary).length) {
            int positionEnd = positionStart + itemCount;
            // Makes index positionEnd valid so there is room for the shift.
            ensureCapacity(positionEnd);
            int[] srcCopy = (int[]) primary;
            System.arraycopy(srcCopy, positionStart,
                             srcCopy, positionEnd,
                             ((int[])(primary)).length - positionStart - itemCount);
            Arrays.fill((int[])(primary), positionStart, positionEnd, -1);
            if (secondary == null) {
                return;
            }
            // Every entry of the secondary list whose b is at or after positionStart is moved up
            // by itemCount.
            for (int i = ((ArrayList) secondary).size() - 1; i >= 0; i--) {
                r0_2 sp = (r0_2) ((ArrayList) secondary).get(i);
                if (sp.b >= positionStart) {
                    sp.b += itemCount;
                }
            }
        }
    }

    /**
     * Records the progress and the view that moved, which adjustVolume reads later to pick the
     * stream, and recolors the picker to match.
     */
    @Override
    public final void onChange(View view, int progress) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((VolumeState) primary).level = progress;
        ((VolumeState) primary).view = view;
        ((ColorPicker) secondary).setColorWithProgress(progress);
    }

    @Override
    public final void onLongClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Moves the entries after the removed range left over it and resets the freed tail to -1; a
     * 4-slot map [5,6,7,8] with 2 removed at 1 becomes [5,8,-1,-1].
     */
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        if (primary != null && positionStart < ((int[]) primary).length) {
            int positionEnd = positionStart + itemCount;
            ensureCapacity(positionEnd);
            int[] copy = (int[]) primary;

            System.arraycopy(copy, positionEnd,
                             copy, positionStart,
                             ((int[])(primary)).length - positionStart - itemCount);
            Arrays.fill((int[])(primary), ((int[])(primary)).length - itemCount, ((int[])(primary)).length, -1);

            if (secondary == null) {
                return;
            }
            // Iterates from the end so that remove(i) skips nothing: entries whose b falls inside
            // the removed range are dropped, and later ones move down by itemCount.
            for (int i = ((ArrayList) secondary).size() - 1; i >= 0; i--) {
                r0_2 sp = (r0_2) ((ArrayList) secondary).get(i);
                if (sp.b >= positionStart) {
                    if (sp.b < positionEnd) {
                        ((ArrayList) secondary).remove(i);
                    } else {
                        sp.b -= itemCount;
                    }
                }
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Padding is rebuilt from the values captured in the RelativePadding, not from the current
        // padding, so repeated insets passes do not add an inset twice.
        RelativePadding paddingConfig = (RelativePadding) this.secondary;
        int initialStart = paddingConfig.start;
        int initialBottom = paddingConfig.bottom;
        JsonWriter jsonWriter = (JsonWriter) this.primary;
        BottomSheetBehavior behavior = (BottomSheetBehavior) jsonWriter.target;
        WindowInsetsCompat insetsCompat = windowInsets;

        // 519: system bars and display cutout, 32: IME
        Insets systemInsets = insetsCompat.getInsets(519);
        Insets imeInsets = insetsCompat.getInsets(32);

        // w receives the top system inset whatever the flags are.
        behavior.w = systemInsets.top;
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(view);
        int finalPaddingBottom = view.getPaddingBottom();
        int finalPaddingLeft = view.getPaddingLeft();
        int finalPaddingRight = view.getPaddingRight();

        // With flag o, the system-window bottom inset is stored in v and added to the initial
        // bottom padding, so an initial 16 and an inset of 48 give 64.
        if (behavior.o) {
            behavior.v = windowInsets.getSystemWindowInsetBottom();
            finalPaddingBottom = behavior.v + initialBottom;
        }

        int padding;
        // In RTL, start and end swap sides: the left edge takes the end padding and the right edge
        // takes the start padding, each plus that side's system inset.
        if (behavior.p) {
            padding = isLayoutRtl ? paddingConfig.end : initialStart;
            finalPaddingLeft = padding + systemInsets.left;
        }

        if (behavior.q) {
            padding = isLayoutRtl ? initialStart : paddingConfig.end;
            finalPaddingRight = padding + systemInsets.right;
        }

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginChanged = false;

        // A margin is reassigned only when it differs, and setLayoutParams runs only after a
        // change, which avoids requesting a layout when nothing moved.
        if (behavior.s && params.leftMargin != systemInsets.left) {
            params.leftMargin = systemInsets.left;
            marginChanged = true;
        }
        if (behavior.t && params.rightMargin != systemInsets.right) {
            params.rightMargin = systemInsets.right;
            marginChanged = true;
        }
        if (behavior.u && params.topMargin != systemInsets.top) {
            params.topMargin = systemInsets.top;
            marginChanged = true;
        }

        if (marginChanged) {
            view.setLayoutParams(params);
        }

        view.setPadding(finalPaddingLeft, view.getPaddingTop(), finalPaddingRight, finalPaddingBottom);

        // While the writer's inProgress flag is set, the IME bottom inset is stored in m.
        if (jsonWriter.inProgress) {
            behavior.m = imeInsets.bottom;
        }

        // P runs only when flag o or the inProgress flag is set, the cases in which v or m was
        // just updated.
        if (behavior.o || jsonWriter.inProgress) {
            behavior.P();
        }

        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }

    /**
     * Every decimal number is first rewritten by TogetherLambda(8); the pattern matches 3.14 and
     * also 5. with an empty fraction. The same text then goes to both the Expression and
     * secondary, which evaluateExpression reads.
     */
    public final void setValue(String evaluatedValue) {
        Intrinsics.checkNotNullParameter(evaluatedValue, "value");
        evaluatedValue = new Regex("(\\d+)\\.(\\d*)").replace(evaluatedValue, new TogetherLambda(8));
        ((Expression) primary).setExpressionString(evaluatedValue);
        secondary = evaluatedValue;
    }

    public final void enqueueWork(StartStopToken request, int startId) {

        // The Kotlin check reports a null token under the parameter name workSpecId.
        Intrinsics.checkNotNullParameter(request, "workSpecId");

        // The stop request is posted to the task executor's thread instead of running in the
        // caller; the false flag and startId pass through unchanged.
        StopWorkRunnable stopToken = new StopWorkRunnable((Processor) this.primary, request, false, startId);
        TaskExecutor taskExecutor = (TaskExecutor) this.secondary;
        taskExecutor.executeOnTaskThread(stopToken);
    }

    @Override
    public final Task then(Object o) {
        // Without settings, only a warning is logged. Otherwise b is called on the controller held
        // by the holder's component, m's sendReports runs with the executor in primary, and r is
        // completed with null. Both paths return a Task that is already finished with a null
        // result.
        if ((Settings) o == null) {
            Logger.getLogger().w("Received null app settings at app startup. Cannot send cached reports");
            return Tasks.forResult(null);
        } else {
            CrashlyticsHolder holder = (CrashlyticsHolder) this.secondary;
            com.google.firebase.crashlytics.internal.common.CrashlyticsController.b((com.google.firebase.crashlytics.internal.common.CrashlyticsController) ((ComponentHelper) holder.component).helper);
            ComponentHelper component = (ComponentHelper) holder.component;
            ((com.google.firebase.crashlytics.internal.common.CrashlyticsController) component.helper).m.sendReports((Executor) this.primary);
            ((com.google.firebase.crashlytics.internal.common.CrashlyticsController) component.helper).r.trySetResult(null);
            return Tasks.forResult(null);
        }
    }
}
