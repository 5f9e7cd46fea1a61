package app.util;

import androidx.core.widget.TextViewCompat;

import app.controls.items.ControlItemLambda;

import androidx.compose.animation.core.AnimationSpecKt;
import animation.FloatAnimations;

import appsupport.AppSupport;

import androidx.core.os.BundleCompat;

import calculator.BasicKeypadContent;
import app.calculator.CalculatorMode;
import calculator.CalculatorRouteRestart;
import calculator.CalculatorScreenRestart;
import app.calculator.CalculatorUiState;
import app.calculator.CalculatorViewModel;
import app.calculator.ModalSheetContent;
import calculator.ConverterSheetDismiss;
import calculator.DisplayRestart;
import app.calculator.ContentBuilder;
import app.calculator.SheetContent;
import app.calculator.DelegatingAction;
import calculator.HeaderRestart;
import calculator.HistorySheetContent;
import calculator.KeypadGridContent;
import calculator.KeypadRestart;
import app.calculator.AdLaunchAction;
import app.calculator.AnimatedContentVisibility;
import app.calculator.StateToggleAction;
import calculator.UnitChangeEffect;
import calculator.UnitSelectAction;

import kotlinx.coroutines.channels.BufferedChannel;

import checkbox.Checkboxes;


import app.json.writer.ActionRunner;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;

import com.norravo.common.launcher.ads.nativead.NativeAdMultiAction;
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils;
import com.lanrivio.base.billing.BillingManager;
import com.lanrivio.base.billing.PurchaseCombiner;
import com.lanrivio.base.billing.PurchaseMapFlow;
import com.lanrivio.base.billing.PurchaseStatusFlow;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import ui.widget.GlowBorderDrawable;

import drawscope.DrawMode;
import drawscope.FillMode;

import androidx.activity.SystemBarStyle;

import errors.NoBranchException;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import font.ContextFontLoader;
import font.FamilyValue;
import font.FontResolver;
import font.FontWeightAdjustment;
import font.StyleValue;
import font.SynthesisValue;
import font.WeightInterceptor;
import androidx.compose.ui.text.font.FontWeight;

import format.NumberFormats;
import layout.FixedPadding;
import ui.ModifierUtils;
import hashing.ByteStrings;
import coroutinectx.CombineFolder;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.OverscrollEffect;
import foundation.PointerHandlers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import futures.FutureBase;
import futures.FutureListener;
import futures.Helpers;
import futures.Waiter;

import geometry.Bounds;
import geometry.Offsets;

import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.ScrollState;

import graphics.ColorValue;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import graphics.ShadowValue;
import androidx.compose.ui.graphics.RectangleShapeKt;
import graphics.SweepBrush;
import graphics.TintFilter;

import androidx.compose.foundation.lazy.grid.GridCells;


import history.CalculationAction;
import history.HistoryItemRestart;
import history.HistoryUiState;

import app.ui.content.BinderContent;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import intl.LocaleCache;
import intl.TextLocale;
import intl.TextLocales;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;
import okio.BufferedSource;

import keypad.KeypadButtons;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;

import layoutcore.Coordinates;

import lazy.LazyColumnRestart;
import lazy.LazyRowRestart;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import localecache.CachedLocales;

import androidx.compose.material3.DrawerState;
import material.Dividers;
import material.ModalSheets;
import material.NavigationDrawers;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SheetState;
import material.TextComponent;
import androidx.compose.material3.MaterialTheme;

import app.units.Calculation;
import app.units.ConverterUnit;
import model.HistoryItem;


import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import paragraph.AlignmentValue;
import androidx.compose.ui.text.style.TextAlign;
import paragraph.BaselineOffset;
import paragraph.DecorationLine;
import paragraph.DirectionValue;
import paragraph.ForegroundBrush;
import paragraph.GeometricTransform;
import paragraph.HyphenationValue;
import paragraph.IndentValue;
import paragraph.LineBreakValue;
import paragraph.LineHeightOptions;
import paragraph.MotionValue;
import paragraph.UnspecifiedForeground;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import platform.TouchConfig;

import androidx.core.util.Preconditions;

import reactive.FlowSubscriber;
import reactive.Flowables;
import reactive.TaskScheduler;

import reactiveerrors.FatalErrors;

import reactiveops.ObserveOnFlowable;

import rescompose.ResourceComposables;

import androidx.compose.ui.res.PainterResources_androidKt;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import androidx.compose.foundation.ScrollKt;

import selection.WordGranularity;

import shape.RoundedShapes;

import sheet.SheetValueFilter;

import statesetters.StateSetter;

import stringconcat.StringBuilders;

import kotlin.text.StringsKt;

import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;


import androidx.core.text.PrecomputedTextCompat;

import textfield.CombinedClickElement;
import textfield.FieldState;
import textfield.LayoutResultProxy;

import textstyle.DefaultColorProvider;
import textstyle.LayoutResult;
import textstyle.ParagraphAttributes;
import textstyle.ParagraphBlock;
import textstyle.ParagraphDefaults;
import textstyle.PlatformParagraphOptions;
import textstyle.PlatformTextOptions;
import textstyle.SelectionRange;
import textstyle.SpanAttributes;
import textstyle.SpanDefaults;
import androidx.compose.ui.text.TextStyle;
import textstyle.TextGranularities;
import textstyle.TextStyles;

import app.theme.Dimensions;
import theme.ThemeColors;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.LayoutDirection;
import units.TextUnits;
import androidx.compose.ui.unit.TextUnitType;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import ads.choice.ActionInvoker;

import androidx.work.impl.WorkContinuationImpl;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.PointF;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.y_2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.DrawerValue;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.work.WorkRequest;
import androidx.compose.animation.core.EasingKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Abstract only because of its instance members: subscribe and observeOn pass this instance along
 * and need a subclass to implement subscribeActual, and the compare-and-set, waiter and system-bar
 * methods have no body here. Every static helper can be called without any instance.
 */
public abstract class BillingFlow {
    public static String cachedString01 = "<NA>";
    public static String cachedString02 = "<NA>";
    public static String cachedString03 = "<NA>";
    public static String cachedString04 = "<NA>";
    public static String cachedString05 = "<NA>";
    public static String cachedString06 = "<NA>";
    public static Field reflectedField;
    public static boolean reflectedFieldFetched;
    public static Class reflectedClass;
    public static boolean reflectedClassFetched;
    public static Field reflectedEntriesField;
    public static boolean reflectedEntriesFieldFetched;
    public static Field reflectedImplField;
    public static boolean reflectedImplFieldFetched;
    public static Thread cachedThread;
    public static String cachedString07 = "<NA>";
    public static String cachedString08 = "<NA>";
    public static String cachedString09 = "<NA>";
    public static String cachedString10 = "<NA>";
    public static String cachedString11 = "<NA>";
    public static String cachedString12 = "<NA>";
    public static String cachedString13 = "<NA>";
    public static String cachedString14 = "<NA>";
    public static String cachedString15 = "<NA>";
    public static String cachedString16 = "<NA>";
    public static String cachedString17 = "<NA>";
    public static String cachedString18 = "<NA>";
    public static String cachedString19 = "<NA>";
    public static String cachedString20 = "<NA>";
    public static String cachedString21 = "<NA>";
    public static String cachedString22 = "<NA>";
    public static String cachedString23 = "<NA>";
    public static String cachedString24 = "<NA>";
    public static String cachedString25 = "<NA>";
    public static String cachedString26 = "<NA>";
    public static String cachedString27 = "<NA>";
    public static String cachedString28 = "<NA>";
    public static String cachedString29 = "<NA>";
    public static String cachedString30 = "<NA>";
    public static String cachedString31 = "<NA>";
    public static String cachedString32 = "<NA>";

    /**
     * Copies the whole input stream into file and returns true, or logs and returns false when
     * opening or writing the file throws an IOException. Any other throwable is rethrown after
     * cleanup. The input stream is never closed here, so callers own it, as copyResourceToFile
     * does. The output file is always closed and the thread's StrictMode policy always restored
     * before the method leaves.
     */
    public static boolean copyToFile(InputStream inputStream, File file) {
        try {
            // allowThreadDiskWrites returns the policy that was in force before it relaxed disk
            // writes. Every exit below passes that saved value back to setThreadPolicy, so the
            // caller's StrictMode rules come back even when the copy fails.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
            FileOutputStream openStream = null;
            // The nested labeled blocks send each outcome to its own cleanup. Leaving copied
            // returns true, leaving copyFailed returns false after the log line, and leaving
            // failedWithError rethrows. openStream records which stream, if any, still needs
            // closing on a failure path.
            copyFailed: {
                FileOutputStream outputStream;
                copied: {
                    Throwable failure;
                    failedWithError: {
                        try {
                            Throwable ioError;
                            ioFailed: {
                                try {
                                    // Opening with append set to false truncates an existing file,
                                    // so a shorter resource never leaves stale bytes from an
                                    // earlier, longer copy at the end.
                                    outputStream = new FileOutputStream(file, false);
                                } catch (IOException error) {
                                    // The constructor failed, so no stream exists. openStream
                                    // stays null, and the closeQuietly(openStream) on the false
                                    // path does nothing.
                                    ioError = error;
                                    break ioFailed;
                                }
                                try {
                                    // Copies in 1024-byte chunks and writes only the count that
                                    // read reports. A 2,348-byte input takes reads of 1024, 1024
                                    // and 300, then -1, and exactly 2,348 bytes are written.
                                    byte[] buffer = new byte[1024];
                                    while (true) {
                                        int read = inputStream.read(buffer);
                                        // -1 means the input is exhausted. This is the only route
                                        // to the true result.
                                        if (read == -1) {
                                            break copied;
                                        }
                                        outputStream.write(buffer, 0, read);
                                    }
                                } catch (IOException error) {
                                    ioError = error;
                                    // The file was opened before the IOException, so it is
                                    // recorded here and the false path closes it.
                                    openStream = outputStream;
                                } catch (Throwable error) {
                                    // Non-IO failures from read or write, such as a
                                    // RuntimeException, skip the log line and are rethrown after
                                    // the stream is closed and the policy restored.
                                    failure = error;
                                    break failedWithError;
                                }
                            }
                            // Only the exception message is logged, not its stack trace; callers
                            // learn of the failure only through the false result.
                            Log.e("TypefaceCompatUtil",
                                    "Error copying resource contents to temp file: " + ioError.getMessage());
                            break copyFailed;
                        } catch (Throwable error) {
                            failure = error;
                            closeQuietly(openStream);
                            StrictMode.setThreadPolicy(policy);
                            throw failure;
                        }
                    }
                    // outputStream is open whenever failedWithError is left from the copy loop, so
                    // it becomes the stream to close before the failure is rethrown.
                    openStream = outputStream;
                    closeQuietly(openStream);
                    StrictMode.setThreadPolicy(policy);
                    throw failure;
                }
                // On success the output stream is closed before returning true; the input stream
                // is left open for the caller.
                closeQuietly(outputStream);
                StrictMode.setThreadPolicy(policy);
                return true;
            }
            closeQuietly(openStream);
            StrictMode.setThreadPolicy(policy);
            return false;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns a new GlowBorderDrawable built from the resources and the density-scaled size.
     * Nothing is cached, and DisplayUtils.displayDensity is read at call time, so each call
     * reflects the density value held then.
     */
    public static final GlowBorderDrawable createDensityScaledFont(Resources resources, int size) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // size is scaled by DisplayUtils.displayDensity, e.g. 24 at a density of 2.75 gives 66.
        float scaledSize = size * DisplayUtils.displayDensity;
        return new GlowBorderDrawable(resources, scaledSize, null, 252);
    }

    /**
     * Pairs a ContextFontLoader for the context with a WeightInterceptor and wraps both in a
     * FontResolver, so font loading and weight adjustment travel together.
     */
    public static final FontResolver createFontResolver(Context context) {
        ContextFontLoader loader = new ContextFontLoader(context);
        // FontWeightAdjustment.impl is only consulted on API 31 and later. Older releases get an
        // adjustment of 0, and the interceptor is still created so callers always receive the same
        // resolver shape.
        int adjustment = Build.VERSION.SDK_INT >= 31 ? FontWeightAdjustment.impl.adjustmentFor(context) : 0;
        WeightInterceptor interceptor = new WeightInterceptor(adjustment);
        return new FontResolver(loader, interceptor);
    }

    /**
     * Behaves like CoroutineContext.get for a lone element: the element counts as a context that
     * holds only itself. It answers its own key with itself and any other key with null.
     */
    public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return !Intrinsics.areEqual(element.getKey(), key) ? null : element;
    }

    /**
     * Returns the int stored under key and treats an absent key as an error. Two reads with
     * opposite defaults tell a stored Integer.MIN_VALUE apart from a missing entry, so every int
     * value, including MIN_VALUE, can be returned.
     */
    public static final int getRequiredInt(Bundle bundle, String key) {
        int value = bundle.getInt(key, Integer.MIN_VALUE);
        // The key is treated as missing only when both reads return their own default. For an
        // absent key the reads give MIN_VALUE, then MAX_VALUE, and this branch runs. For a key
        // holding MIN_VALUE the second read also gives MIN_VALUE, so the value is returned.
        // Bundle.getInt also returns the default for a non-int mapping, so such a key counts as
        // missing too.
        if (value == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            // This path never yields a value: whatever the call does, the throw null after it ends
            // the method.
            y_2.H(key);
            throw null;
        }
        return value;
    }

    /**
     * Builds one flow from the billing manager's subscription and in-app purchase LiveData lists.
     * Each list is turned into a flow, mapped by PurchaseMapFlow (tag 0 for subscriptions, 1 for
     * in-app) and deduplicated. The two are combined with PurchaseCombiner, and the combined flow
     * is passed to PurchaseStatusFlow together with the manager. The resulting flow runs its
     * upstream on Dispatchers.Default.
     */
    public static final Flow purchaseStatusFlow(BillingManager billingManager) {
        LiveData subList = billingManager.purchaseSubList;
        Intrinsics.checkNotNullExpressionValue(subList, "purchaseSUBList");
        // buffer with capacity -1 (Channel.CONFLATED) keeps only the newest list when the
        // collector lags, so a slow consumer sees the latest purchases rather than a backlog of
        // older ones.
        Flow subFlow = FlowKt.buffer(FlowKt.channelFlow(new androidx.lifecycle.m_2(subList, null)), -1, BufferOverflow.SUSPEND);
        // distinctUntilChanged drops a mapped value equal to the one before it, so the combine
        // below reruns only when a side really changes.
        Flow distinctSubFlow = FlowKt.distinctUntilChanged(new PurchaseMapFlow(subFlow, 0));
        LiveData inappList = billingManager.purchaseInappList;
        Intrinsics.checkNotNullExpressionValue(inappList, "purchaseINAPList");
        // The same conversion for the in-app list; the mapper gets tag 1 instead of 0.
        Flow inappFlow = FlowKt.buffer(FlowKt.channelFlow(new androidx.lifecycle.m_2(inappList, null)), -1, BufferOverflow.SUSPEND);
        Flow distinctInappFlow = FlowKt.distinctUntilChanged(new PurchaseMapFlow(inappFlow, 1));
        PurchaseCombiner combiner = new PurchaseCombiner(3, null);
        // combine emits nothing until both sides have produced a value. After that, each new value
        // from either side is paired with the latest value from the other.
        Flow combined = FlowKt.combine(distinctSubFlow, distinctInappFlow, combiner);
        Flow statusFlow = new PurchaseStatusFlow(0, combined, billingManager);
        // This block does what flowOn(Dispatchers.Default) does. It rejects a context that carries
        // a Job, then either fuses the dispatcher into a fusible flow or wraps the flow in
        // ChannelFlowOperatorImpl. Upstream work then runs on the default dispatcher while the
        // collector keeps its own context.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        if (dispatcher.get(Job.Key) != null) {
            String message = "Flow context cannot contain job in it. Had " + dispatcher;
            throw new IllegalArgumentException(message.toString());
        }
        if (!dispatcher.equals(EmptyCoroutineContext.INSTANCE)) {
            // Capacity -3 is Channel.OPTIONAL_CHANNEL: fusing asks for no buffer beyond any the
            // flow already has, with SUSPEND as the overflow policy.
            if (statusFlow instanceof FusibleFlow) {
                statusFlow = ((FusibleFlow) statusFlow).fuse(dispatcher, -3, BufferOverflow.SUSPEND);
            } else {
                statusFlow = new ChannelFlowOperatorImpl(statusFlow, dispatcher, -3, BufferOverflow.SUSPEND);
            }
        }
        return statusFlow;
    }

    /**
     * Returns the index of the line under a packed position, or -1 when the point lies outside
     * that line's vertical bounds or outside the paragraph's width. Both tests are widened by the
     * touch slop. The layout matches packPoint: x in the high 32 bits, y in the low.
     */
    public static final int getLineAtPosition(ParagraphBlock paragraph, long position, TouchConfig touchConfig) {
        float slop;
        // Without a TouchConfig the slop is 0, so only points strictly inside the line box and the
        // paragraph width are accepted.
        if (touchConfig != null) {
            slop = touchConfig.touchSlop();
        } else {
            slop = 0.0F;
        }
        // the low 32 bits hold y, the high 32 bits hold x
        int yBits = (int) (0xffffffffL & position);
        // getLineForVerticalPosition always picks some line, even for a y far above or below the
        // text. The checks below decide whether the point is really close enough to it.
        int line = paragraph.getLineForVerticalPosition(Float.intBitsToFloat(yBits));
        // Example with slop 8, a line from y 100 to 140 and width 300: y 95 passes (95 is not
        // below 92) and x -5 passes (-5 is not below -8), so the line index is returned. An x of
        // -10 fails and the result is -1.
        if (!(Float.intBitsToFloat(yBits) < paragraph.getLineTop(line) - slop)
                && !(Float.intBitsToFloat(yBits) > paragraph.getLineBottom(line) + slop)) {
            int xBits = (int) (position >> 32);
            if (!(Float.intBitsToFloat(xBits) < -slop) && !(Float.intBitsToFloat(xBits) > paragraph.width + slop)) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Asks the field's laid-out paragraph for the text range inside rect, using word granularity
     * and the caller's granularity type. Returns SelectionRange.zero when there is no layout
     * result or no layout coordinates yet, for example before the first layout pass.
     */
    public static final long getRangeInRect(FieldState state, Bounds rect, int granularityType) {
        WordGranularity granularity = TextGranularities.word;
        LayoutResultProxy layoutResult = state.getLayoutResult();
        ParagraphBlock paragraph;
        if (layoutResult != null) {
            paragraph = layoutResult.value.multiParagraph;
        } else {
            paragraph = null;
        }
        Coordinates coordinates = state.getLayoutCoordinates();
        // The rect is shifted by where the layout's origin maps through convertPosition before the
        // paragraph is queried, so the rect and the paragraph are compared in the same
        // coordinates.
        return paragraph != null && coordinates != null
                ? paragraph.getRangeForRect(rect.translate(coordinates.convertPosition(0L)), granularityType, granularity)
                : SelectionRange.zero;
    }

    /**
     * Returns the nested Bundle under key, and treats an absent key, or one mapped to null or to a
     * non-Bundle, as an error.
     */
    public static final Bundle getRequiredBundle(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle value = bundle.getBundle(key);
        // getBundle returns null both for a missing key and for a stored null, so either ends the
        // method here without a value.
        if (value == null) {
            y_2.H(key);
            throw null;
        }
        return value;
    }

    /**
     * Returns the ArrayList of Bundles stored under key, and treats a missing list as an error.
     */
    public static final ArrayList getRequiredBundleList(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The Java class for Bundle, obtained through the Kotlin class, is the element type passed
        // to the typed lookup.
        Class bundleClass = JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(Bundle.class));
        ArrayList list;
        // On API 34 and later the typed BundleCompat lookup checks each element's class. Older
        // releases use the untyped getParcelableArrayList, which does not check element types.
        if (Build.VERSION.SDK_INT >= 34) {
            list = BundleCompat.getParcelableArrayList(bundle, key, bundleClass);
        } else {
            list = bundle.getParcelableArrayList(key);
        }
        if (list == null) {
            y_2.H(key);
            throw null;
        }
        return list;
    }

    /**
     * Narrows the double to float before packing, so precision beyond float is lost: 0.1 is stored
     * as the float closest to 0.1.
     */
    public static final long spFromDouble(double value) {
        return packTextUnit(4294967296L, (float) value);
    }

    /**
     * The unit bits are 1L << 32. For example, 16 packs as 0x1_0000_0000 | 0x41800000, which is
     * 0x141800000; 0x41800000 is the float bit pattern of 16.0.
     */
    public static final long spFromInt(int value) {
        return packTextUnit(4294967296L, value);
    }

    /**
     * Creates a new, empty file in the app's cache directory and returns it. Returns null when
     * there is no cache directory or when all 100 candidate names fail.
     */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        // getCacheDir can return null, so the method gives up at once rather than building a File
        // on a null parent.
        if (cacheDir == null) {
            return null;
        }
        // The process and thread ids make names unlikely to collide across threads and processes.
        // Process 1234 and thread 1240 give ".font1234-1240-0", then "-1" and so on.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int attempt = 0; attempt < 100; attempt++) {
            File file = new File(cacheDir, prefix + attempt);
            try {
                // createNewFile creates the file only if it does not already exist, as one atomic
                // check-and-create. A name another caller created first simply returns false and
                // the loop tries the next number.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {}
        }
        // The loop tried suffixes 0 to 99; an IOException on any of them counts as a failed
        // attempt and does not stop the loop.
        return null;
    }

    /**
     * Returns the text metrics parameters a PrecomputedTextCompat needs to match this view's
     * layout. API 28 and later copy them straight from the view. Older releases rebuild them from
     * a copy of the paint, the break strategy, the hyphenation frequency and a text-direction
     * heuristic resolved from the view's settings.
     */
    public static PrecomputedTextCompat.Params getTextMetricsParams(AppCompatTextView view) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            return new PrecomputedTextCompat.Params(view.getTextMetricsParams());
        }
        // The paint is copied so that later changes to the view's paint do not change the
        // parameters that were returned.
        TextPaint paint = new TextPaint(view.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = view.getBreakStrategy();
        int hyphenationFrequency = view.getHyphenationFrequency();
        // Password fields always lay out left to right, whatever the view's direction settings
        // say.
        if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            int rtlLayout = 1;
            if (sdkInt >= 28 && (view.getInputType() & 0xf) == 3) {
                byte directionality = Character.getDirectionality(
                        DecimalFormatSymbols.getInstance(view.getTextLocale()).getDigitStrings()[0]
                        .codePointAt(0));
                heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. Any other value clears
                // rtlLayout, which only matters for the default case below.
                if (view.getLayoutDirection() != 1) {
                    rtlLayout = 0;
                }
                // Cases follow the TextView TEXT_DIRECTION constants: 2 any-RTL, 3 LTR, 4 RTL, 5
                // locale, 6 first-strong LTR, 7 first-strong RTL.
                switch (view.getTextDirection()) {
                    case 2:
                        heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        heuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        heuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    // First-strong LTR is already the starting heuristic, so case 6 leaves it
                    // unchanged.
                    case 6:
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    // Inherit, first-strong and unknown values fall back to first-strong
                    // detection, defaulting to RTL only when the view's layout is right-to-left.
                    default:
                        if (rtlLayout != 0) {
                            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                        break;
                }
            }
        }
        return new PrecomputedTextCompat.Params.Builder(paint).setTextDirection(heuristic).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build();
    }

    /**
     * True only when the key is present and mapped to null. An absent key gives false, so callers
     * can tell "stored null" apart from "never stored".
     */
    public static final boolean isNullValue(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return bundle.containsKey(key) && bundle.get(key) == null;
    }

    /**
     * True for the seven Character punctuation categories: connector (23), dash (20), end (22),
     * final quote (30), initial quote (29), other (24) and start (21). For example '(' is start
     * punctuation and gives true, while '+' is a math symbol and gives false.
     */
    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * The same category test as isPunctuation, kept as a separate non-final entry point.
     */
    public static boolean isPunctuationChar(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Character.isWhitespace excludes the no-break space U+00A0 (160), so it is added here; for
     * example 160 gives true and 'a' gives false.
     */
    public static final boolean isWhitespace(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * True for whitespace other than line breaks: '\t' and ' ' give true, while '\n', U+2028 and
     * U+2029 give false.
     */
    public static final boolean isSpaceNotNewline(int codePoint) {
        if (isWhitespace(codePoint)) {
            int type = Character.getType(codePoint);
            // Type 14 is PARAGRAPH_SEPARATOR, 13 is LINE_SEPARATOR and 10 is '\n'. A carriage
            // return is whitespace of type CONTROL, so it still counts as a space here.
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the URL's string form with MD5 and returns it as lowercase hex, always 32 characters
     * long, so equal URL strings always map to the same key.
     */
    public static String urlKey(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ByteString empty = ByteString.EMPTY;
        return ByteString.Companion.encodeUtf8(url.toString()).md5().hex();
    }

    /**
     * Guava's memoize calls the delegate at most once, on the first get, stores the result and
     * returns it on every later get. The first initialization is thread-safe.
     */
    public static Supplier memoize(Supplier delegate) {
        // A supplier already memoized is returned as it is, so repeated calls never stack wrappers.
        return Suppliers.memoize(delegate);
    }

    /**
     * Behaves like CoroutineContext.minusKey for a lone element: removing its own key leaves the
     * empty context, and removing any other key leaves the element unchanged.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Opens the URI read-only through the ContentResolver and memory-maps the whole file
     * read-only. The stream and descriptor are closed before the mapping is returned. Returns null
     * when the resolver yields no descriptor or any IOException occurs. Other throwables
     * propagate, with close failures attached as suppressed exceptions.
     */
    public static MappedByteBuffer mapFontFromUri(Context context, Uri uri) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ParcelFileDescriptor descriptor;
            Throwable failure;
            IOException ioError;
            closeDescriptor: {
                FileInputStream stream;
                try {
                    // The null third argument means no CancellationSignal, so the open cannot be
                    // cancelled from outside.
                    descriptor = contentResolver.openFileDescriptor(uri, "r", null);
                    // openFileDescriptor can return null; null is returned then, and the inner
                    // close check never runs.
                    if (descriptor == null) {
                        if (descriptor != null) {
                            descriptor.close();
                        }
                        return null;
                    }
                    try {
                        // If the stream cannot be built, the descriptor must still be closed, so
                        // the failure goes to the closeDescriptor cleanup instead of returning.
                        stream = new FileInputStream(descriptor.getFileDescriptor());
                    } catch (Throwable error) {
                        failure = error;
                        break closeDescriptor;
                    }
                } catch (IOException error) {
                    // IOException from opening the descriptor is not logged or rethrown; the
                    // caller only sees null.
                    ioError = error;
                    return null;
                }
                MappedByteBuffer buffer;
                try {
                    FileChannel channel = stream.getChannel();
                    // Maps from offset 0 for the channel's full size, so the buffer covers the
                    // entire file as it was at mapping time.
                    long size = channel.size();
                    buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                } catch (Throwable error) {
                    // When mapping fails, the stream is closed first. A close failure is added as
                    // suppressed to the original error, so the mapping error stays the one
                    // reported.
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        try {
                            error.addSuppressed(closeError);
                        } catch (Throwable suppressError) {
                            failure = suppressError;
                            break closeDescriptor;
                        }
                    }
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        failure = rethrown;
                        break closeDescriptor;
                    }
                }
                try {
                    // A mapping stays valid after its FileChannel and stream are closed, so both
                    // can be released before the buffer is returned.
                    stream.close();
                } catch (Throwable error) {
                    failure = error;
                    break closeDescriptor;
                }
                try {
                    // The descriptor is closed last. An IOException from this close discards the
                    // mapping and returns null.
                    descriptor.close();
                    return buffer;
                } catch (IOException error) {
                    ioError = error;
                    return null;
                }
            }
            // The closeDescriptor cleanup: the descriptor is closed, and any close failure is
            // added as suppressed to the pending failure before it is rethrown.
            try {
                try {
                    descriptor.close();
                } catch (Throwable closeError) {
                    failure.addSuppressed(closeError);
                }
                throw failure;
            } catch (IOException error) {
                // A pending failure that is an IOException is turned into a null result here
                // rather than propagated.
                ioError = error;
            }
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // the unit type sits in the high bits, the float value in the low 32 bits
    public static final long packTextUnit(long unitType, float value) {
        // The mask keeps the float's sign bit from spreading over the unit bits. -1f has raw bits
        // 0xBF800000, which is a negative int; without the mask its sign extension would fill the
        // high 32 bits and destroy the unit type.
        long packed = unitType | Float.floatToRawIntBits(value) & 0xffffffffL;
        TextUnitType[] unitTypes = TextUnits.types;
        return packed;
    }

    /**
     * Behaves like CoroutineContext.plus for a lone element. Adding the empty context returns the
     * element unchanged; otherwise the other context's elements are folded onto this one by
     * CombineFolder.
     */
    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context != EmptyCoroutineContext.INSTANCE ? (CoroutineContext) context.fold(element, new CombineFolder(1))
                : element;
    }

    /**
     * Lays out the calculator body as a full-size, bottom-aligned column. It holds
     * calculatorDisplay, followed by a landscape or portrait keypad chosen from the current
     * configuration. It remembers the two display scroll states and a coroutine scope, and wraps
     * onButtonClick in a remembered key handler that also receives the scope and both scroll
     * states before the handler goes to the keypad.
     */
    public static final void calculatorBody(Function1 onButtonClick, String expression, String result,
            boolean isScientific, CalculatorUiState uiState, CalculatorViewModel viewModel, boolean showConverterSheet,
            Function1 onShowConverterSheetChange, boolean isConvertMode, Composer composer, int changed) {
        // The restart group lets Compose rerun this function alone when state it read changes. The
        // object registered at the end of the group is what it runs.
        composer.startRestartGroup(-1136511493);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1 for the first. A zero slot
        // means the caller could not tell whether the value changed, so the composer is asked and
        // the slot set to 4 for different or 2 for the same. For example, a changed expression
        // gives 32, the "different" value in bits 4 to 6.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onButtonClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(expression) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(result) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isScientific) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(uiState) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(showConverterSheet) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onShowConverterSheetChange) ? 8388608 : 4194304;
        }
        int flags = (0x6000000 & changed) == 0 ? dirty | (composer.changed(isConvertMode) ? 67108864 : 33554432) : dirty;
        // 0x2492493 picks bit 0 and the low bit of every slot. Equality with 38347922 (0x2492492)
        // means all nine parameters are "same" and no forced run was requested, so when the
        // composer allows skipping, the previous output is kept. A changed uiState sets 16384
        // instead, which leaves its low bit clear and makes the body run.
        if ((flags & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // Landscape means strictly wider than tall in dp: 800 by 400 is landscape, while a
            // square 600 by 600 counts as portrait.
            int isLandscape = configuration.screenWidthDp > configuration.screenHeightDp ? 1 : 0;
            // Both scroll states are remembered here and passed to the display and to the key
            // handler, so the handler can act on the same scroll positions the display shows.
            ScrollState expressionScroll = ScrollKt.rememberScrollState(0, composer, 0, 1);
            ScrollState resultScroll = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks a slot never filled, so the scope is created once and kept
            // across recompositions.
            if (remembered == empty) {
                remembered = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(remembered);
            }
            // rememberCoroutineScope: the remembered canceller holds the scope that the handlers launch in.
            kotlinx.coroutines.CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
            // Every node below follows the same steps: start a reusable node, create it on first
            // insertion or reuse it afterwards, then set measure policy, composition locals,
            // compound key hash and modifier through setNodeValue, so unchanged values are not
            // written again.
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), Alignment.Companion.getStart(), composer, 6);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillSize);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written on first insertion or when the slot's stored hash
            // differs, keeping the node's key in step with its position in the composition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                setCompositeKeyHash(hash, composer, hash, setHash);
            }
            setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The flag bits are reshuffled into calculatorDisplay's slot order. flags >> 3 & 0x7e
            // moves expression and result from slots 1 and 2 down to slots 0 and 1. uiState,
            // viewModel, the converter flag and callback, and isConvertMode keep their bit
            // positions. The two scroll-state slots are left 0, so calculatorDisplay compares
            // those values itself.
            calculatorDisplay(expression, result, resultScroll, expressionScroll, uiState, viewModel,
                    showConverterSheet, onShowConverterSheetChange, isConvertMode, composer,
                    flags >> 3 & 0x7e | flags & 0xe000 | flags & 0x70000 | flags & 0x380000 | flags & 0x1c00000
                    | flags & 0xe000000);
            composer.startReplaceGroup(355406691);
            // Slot 0 equal to 4 means onButtonClick was reported as different, which forces a new
            // handler even if the composer would not otherwise notice.
            boolean callbackChanged = (flags & 0xe) == 4;
            boolean invalid = composer.changedInstance(scope) | callbackChanged | composer.changed(expressionScroll)
                    | composer.changed(resultScroll);
            Object clickHandler = composer.rememberedValue();
            // The handler is rebuilt when the callback, the scope or either scroll state changes,
            // so it never keeps a stale scroll state or an old callback.
            if (invalid || clickHandler == empty) {
                composer.updateRememberedValue(clickHandler = new NativeAdMultiAction(onButtonClick, scope,
                        expressionScroll, resultScroll, 2));
            }
            Function1 onKeyClick = (Function1) clickHandler;
            composer.endReplaceGroup();
            // Both branches pass isScientific moved from slot 3 into slot 1 (flags >> 6 & 0x70).
            // Slot 0 is left 0 because onKeyClick is the remembered wrapper, not the caller's
            // callback.
            if (isLandscape != 0) {
                composer.startReplaceGroup(-1866907275);
                landscapeKeypad(onKeyClick, isScientific, composer, flags >> 6 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1866746602);
                portraitKeypad(onKeyClick, isScientific, composer, flags >> 6 & 0x70);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        // endRestartGroup returns null when nothing in this group read observable state, and then
        // no restart object is needed.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CalculatorScreenRestart(onButtonClick, expression, result, isScientific,
                    uiState, viewModel, showConverterSheet, onShowConverterSheetChange, isConvertMode, changed));
        }
    }

    /**
     * Stacks calculatorHeader over calculatorBody in a full-size column padded by the system bar
     * insets. The expression and result come from uiState.calculation, so callers pass only the ui
     * state. Every other argument goes unchanged to the header or the body.
     */
    public static final void calculatorScreen(CalculatorUiState uiState, Function1 onCalculatorButtonClick,
            Function0 onHistoryNav, boolean isScientific, CalculatorViewModel viewModel, Function0 onMenuClick,
            boolean showConverterSheet, Function1 onShowConverterSheetChange, boolean isConvertMode,
            Composer composer, int changed) {
        // The five checked parameters must be non-null. viewModel is not checked and is only
        // forwarded.
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onCalculatorButtonClick, "onCalculatorButtonClick");
        Intrinsics.checkNotNullParameter(onHistoryNav, "onHistoryNav");
        Intrinsics.checkNotNullParameter(onMenuClick, "onMenuClick");
        Intrinsics.checkNotNullParameter(onShowConverterSheetChange, "onShowConverterSheetChange");
        composer.startRestartGroup(-2102111524);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCalculatorButtonClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onHistoryNav) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isScientific) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onMenuClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(showConverterSheet) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onShowConverterSheetChange) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(isConvertMode) ? 67108864 : 33554432;
        }
        // Nine parameters, so the same nine-slot mask as calculatorBody: the body is skipped only
        // when every parameter reports "same" and skipping is allowed.
        if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Padding by the system bar insets keeps the header and keypad clear of the status and
            // navigation bars.
            WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composer, 0);
            Modifier paddedModifier = WindowInsetsPaddingKt.windowInsetsPadding(fillSize, insets.getSystemBars());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                setCompositeKeyHash(hash, composer, hash, setHash);
            }
            setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // onHistoryNav moves from slot 2 to slot 0 (dirty >> 6 & 0xe) and onMenuClick from
            // slot 5 to slot 1 (dirty >> 12 & 0x70). The header's modifier slot stays 0, and the
            // null modifier is replaced inside the header.
            calculatorHeader(onHistoryNav, onMenuClick, null, composer, dirty >> 6 & 0xe | dirty >> 12 & 0x70);
            Calculation calculation = uiState.calculation;
            // The caller's slots are remapped into the body's order. The button callback moves
            // from slot 1 to slot 0, uiState from slot 0 to slot 4 (<< 12) and viewModel from slot
            // 4 to slot 5 (<< 3). The other four keep their positions. Expression and result get 0
            // because they are read from uiState here.
            calculatorBody(onCalculatorButtonClick, calculation.expression, calculation.result, isScientific, uiState,
                    viewModel, showConverterSheet, onShowConverterSheetChange, isConvertMode, composer,
                    dirty >> 3 & 0xe | dirty & 0x1c00 | 0xe000 & dirty << 12 | 0x70000 & dirty << 3 | 0x380000 & dirty
                    | 0x1c00000 & dirty | dirty & 0xe000000);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CalculatorScreenRestart(uiState, onCalculatorButtonClick, onHistoryNav,
                    isScientific, viewModel, onMenuClick, showConverterSheet, onShowConverterSheetChange,
                    isConvertMode, changed));
        }
    }

    /**
     * Top-level calculator route. It remembers whether the device is a tablet, plus sheet, drawer
     * and four Boolean flags (history sheet, scientific, converter sheet, mode menu). It obtains
     * the CalculatorViewModel and collects its mode. Tablets get a navigation drawer holding
     * history and the calculator; phones get calculatorScreen with history in a modal sheet. The
     * mode menu is composed in both layouts.
     */
    public static final void CalculatorRoute(CalculatorUiState uiState, Function1 onCalculatorButtonClick,
            HistoryUiState historyUiState, Function1 onCalculationClick, Function0 onClose, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onCalculatorButtonClick, "onCalculatorButtonClick");
        Intrinsics.checkNotNullParameter(historyUiState, "historyUiState");
        Intrinsics.checkNotNullParameter(onCalculationClick, "onCalculationClick");
        composer.startRestartGroup(1698282729);
        // Only the first four parameters are compared; onClose has no slot check, so its changes
        // alone never cause this body to run.
        int dirty = changed | (composer.changed(uiState) ? 4 : 2)
                | (composer.changedInstance(onCalculatorButtonClick) ? 32 : 16)
                | (composer.changed(historyUiState) ? 256 : 128)
                | (composer.changedInstance(onCalculationClick) ? 2048 : 1024);
        // Mask 0x493 covers bit 0 and the low bits of four slots; 1170 (0x492) means all four are
        // "same".
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(476642002);
            // The tablet check runs once and is remembered, so the layout choice stays fixed for
            // the life of this composition even if the context would now answer differently.
            Object tabletValue = composer.rememberedValue();
            if (tabletValue == empty) {
                tabletValue = AppSupport.isTablet(context);
                composer.updateRememberedValue(tabletValue);
            }
            boolean isTablet = (Boolean) tabletValue;
            composer.endReplaceGroup();
            // The sheet state is created before the history sheet may open, so opening and closing
            // the sheet reuses one state object across recompositions.
            SheetState sheetState = ModalSheets.rememberSheetState(null, composer, 0, 3);
            DrawerState drawerState = NavigationDrawerKt.rememberDrawerState(DrawerValue.Closed, null, composer, 6, 2);
            composer.startReplaceGroup(476648053);
            // All four flags start false and are created only while their slot is empty, so each
            // keeps its value across recompositions until a handler changes it.
            Object historyValue = composer.rememberedValue();
            if (historyValue == empty) {
                historyValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(historyValue);
            }
            MutableState showHistorySheet = (MutableState) historyValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(476650069);
            Object scientificValue = composer.rememberedValue();
            if (scientificValue == empty) {
                scientificValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(scientificValue);
            }
            MutableState scientificMode = (MutableState) scientificValue;
            composer.endReplaceGroup();
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            // A view model needs an owner. Without one from LocalViewModelStoreOwner this throws
            // with the message below instead of failing later.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that supply default creation extras pass them to the factory; all others get
            // CreationExtras.Empty.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // viewModel returns the instance held by the owner's store, so every recomposition
            // receives the same CalculatorViewModel rather than a new one.
            CalculatorViewModel viewModel = (CalculatorViewModel) ViewModelKt.viewModel(CalculatorViewModel.class,
                    owner, null, null, extras, composer, 0, 0);
            // Collecting the mode as State makes this function rerun whenever the view model's
            // mode changes. That drives both the convert flag and the mode shown in the menu.
            State modeState = SnapshotStateKt.collectAsState(viewModel.getCalculatorMode(), null, composer, 0, 1);
            composer.startReplaceGroup(476657365);
            Object converterValue = composer.rememberedValue();
            if (converterValue == empty) {
                converterValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(converterValue);
            }
            MutableState converterSheetVisible = (MutableState) converterValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(476659125);
            Object menuValue = composer.rememberedValue();
            if (menuValue == empty) {
                menuValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuValue);
            }
            MutableState modeMenuVisible = (MutableState) menuValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(476661553);
            // The history handler is rebuilt when the scope or drawer state changes.
            // showHistorySheet is the same remembered object each time and isTablet is fixed, so
            // they need no comparison.
            boolean historyInvalid = composer.changedInstance(scope) | composer.changed(drawerState);
            Object historyHandler = composer.rememberedValue();
            if (historyInvalid || historyHandler == empty) {
                historyHandler = new AdLaunchAction(0, scope, drawerState, showHistorySheet, isTablet);
                composer.updateRememberedValue(historyHandler);
            }
            Function0 onHistoryClick = (Function0) historyHandler;
            composer.endReplaceGroup();
            composer.startReplaceGroup(476668470);
            // Only phones show history in a modal sheet. On tablets the drawer built below holds
            // the history list instead.
            if ((Boolean) showHistorySheet.getValue() && !isTablet) {
                composer.startReplaceGroup(476670638);
                Object dismissHandler = composer.rememberedValue();
                // The dismiss action is built once, since the state it holds never changes
                // identity.
                if (dismissHandler == empty) {
                    dismissHandler = new StateToggleAction(showHistorySheet, 0);
                    composer.updateRememberedValue(dismissHandler);
                }
                Function0 onDismissHistory = (Function0) dismissHandler;
                composer.endReplaceGroup();
                ModalSheets.modalSheet(onDismissHistory, null, sheetState, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null,
                        null, ComposableLambdaKt.rememberComposableLambda(984063729, true,
                        new HistorySheetContent(historyUiState, viewModel, onCalculationClick, showHistorySheet),
                        composer, 54), composer, 6, 4090);
            }
            composer.endReplaceGroup();
            boolean menuVisible = (Boolean) modeMenuVisible.getValue();
            composer.startReplaceGroup(476697479);
            Object menuDismissHandler = composer.rememberedValue();
            if (menuDismissHandler == empty) {
                menuDismissHandler = new StateToggleAction(modeMenuVisible, 1);
                composer.updateRememberedValue(menuDismissHandler);
            }
            Function0 onDismissMenu = (Function0) menuDismissHandler;
            composer.endReplaceGroup();
            composer.startReplaceGroup(476699047);
            // The mode-selection handler captures the view model and the menu flag, so it is
            // rebuilt only when the view model instance differs.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object modeHandler = composer.rememberedValue();
            if (viewModelChanged || modeHandler == empty) {
                modeHandler = new ControlItemLambda(9, viewModel, modeMenuVisible);
                composer.updateRememberedValue(modeHandler);
            }
            Function1 onModeSelected = (Function1) modeHandler;
            composer.endReplaceGroup();
            com.bumptech.glide.c_2.a(menuVisible, onDismissMenu, onModeSelected, (CalculatorMode) modeState.getValue(),
                    null, composer, 48);
            // On tablets the drawer content receives history, scope, drawer state, view model and
            // the calculation callback. The main SheetContent receives the calculator state and
            // callbacks, the scientific, menu and converter flags, and the collected mode state.
            if (isTablet) {
                composer.startReplaceGroup(1892963406);
                CalculatorViewModel drawerViewModel;
                SheetContent mainContent;
                NavigationDrawers.drawer(ComposableLambdaKt.rememberComposableLambda(-933061776, true,
                        new ContentBuilder(historyUiState, scope, drawerState, drawerViewModel = viewModel,
                        onCalculationClick, 0), composer, 54),
                        null, drawerState, false, 0L,
                        ComposableLambdaKt.rememberComposableLambda(-1839553675, true,
                        mainContent = new SheetContent(uiState, onCalculatorButtonClick, onHistoryClick,
                        drawerViewModel, scientificMode, modeMenuVisible, converterSheetVisible, modeState), composer, 54),
                        composer, 196614);
                composer.endReplaceGroup();
            } else {
                // Phone layout: the flags' current values are read here, so a change to any of
                // them reruns this function and passes fresh values to calculatorScreen.
                composer.startReplaceGroup(1894555256);
                boolean scientific = (Boolean) scientificMode.getValue();
                composer.startReplaceGroup(476765958);
                Object menuHandler = composer.rememberedValue();
                // Menu and converter handlers are created once; each captures only a remembered
                // state object that never changes identity.
                if (menuHandler == empty) {
                    menuHandler = new StateToggleAction(modeMenuVisible, 2);
                    composer.updateRememberedValue(menuHandler);
                }
                Function0 onMenuClick = (Function0) menuHandler;
                composer.endReplaceGroup();
                boolean converterVisible = (Boolean) converterSheetVisible.getValue();
                composer.startReplaceGroup(476769646);
                Object converterHandler = composer.rememberedValue();
                if (converterHandler == empty) {
                    converterHandler = new StateSetter(converterSheetVisible, 1);
                    composer.updateRememberedValue(converterHandler);
                }
                Function1 onShowConverterSheetChange = (Function1) converterHandler;
                composer.endReplaceGroup();
                // Flags pass uiState and the button callback in slots 0 and 1. 0xc30000 writes
                // 0b011 into slots 5 (bits 16 to 18) and 7 (bits 22 to 24), marking onMenuClick
                // and onShowConverterSheetChange as static, which is true because both are
                // remembered once.
                calculatorScreen(uiState, onCalculatorButtonClick, onHistoryClick, scientific, viewModel, onMenuClick,
                        converterVisible, onShowConverterSheetChange,
                        (CalculatorMode) modeState.getValue() == CalculatorMode.CONVERT, composer,
                        dirty & 0xe | 0xc30000 | dirty & 0x70);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CalculatorRouteRestart(uiState, onCalculatorButtonClick, historyUiState,
                    onCalculationClick, onClose, changed));
        }
    }

    /**
     * Reads one line holding a non-negative decimal int and returns it. Anything else on the line,
     * a negative number or a value above Integer.MAX_VALUE raises an IOException quoting what was
     * read. "42\n" gives 42, while "42 x\n" fails with the message expected an int but was "42 x".
     */
    public static int readInt(BufferedSource source) {
        try {
            try {
                long readDecimalLong = source.readDecimalLong();
                // The rest of the line must be empty, so trailing characters after the digits are
                // rejected. readUtf8LineStrict throws an EOFException when no line break follows.
                String rest = source.readUtf8LineStrict(Long.MAX_VALUE);
                // The range check keeps the int cast exact: 2147483648 would wrap to a negative
                // int if cast without it.
                if (readDecimalLong < 0L || readDecimalLong > 2147483647L || rest.length() > 0) {
                    throw new IOException("expected an int but was \"" + readDecimalLong + rest + "\"");
                }
                return (int) readDecimalLong;
            } catch (NumberFormatException error) {
                // Malformed digits from readDecimalLong surface as IOException with the same
                // message, so callers catch one exception type.
                throw new IOException(error.getMessage());
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Draws a full-width row with space between two square icon buttons, history on one side and
     * menu on the other. Each button has a sweep-gradient border, layered background colours and
     * padding. Clicks go through remembered wrappers around onHistoryNav and onMenuClick. Sizes
     * and spacing come from the Dimensions value read at the start of the body.
     */
    public static final void calculatorHeader(Function0 onHistoryNav, Function0 onMenuClick, Modifier modifier,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onHistoryNav, "onHistoryNav");
        Intrinsics.checkNotNullParameter(onMenuClick, "onMenuClick");
        composer.startRestartGroup(1176644450);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onHistoryNav) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // | 0x180 writes 0b011 into the modifier slot (bits 7 to 9), marking it static without
        // asking the composer.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onMenuClick) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        // Mask 0x93 checks bit 0 and the low bits of the first three slots; 146 (0x92) means all
        // are "same".
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Dimensions dimens = y_2.N(composer);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float headerPadding = dimens.headerPadding;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(fillWidth, headerPadding, headerPadding);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(),
                    composer, 54);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                setCompositeKeyHash(hash, composer, hash, setHash);
            }
            setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            float buttonSize = dimens.buttonSize;
            Modifier historyButtonSize = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.i(companion, buttonSize), buttonSize);
            // Eight stops that begin and end with gradientStart, so the sweep meets itself at the
            // wrap point with no visible seam.
            Color[] historyColors = new Color[8];
            long historyShade0 = ThemeColors.current(composer).gradientStart;
            Color historyColor0 = ColorValue.box(historyShade0);
            long historyShade1 = ThemeColors.current(composer).gradientStart;
            Color historyColor1 = ColorValue.box(historyShade1);
            long historyShade2 = ThemeColors.current(composer).gradientMiddle;
            Color historyColor2 = ColorValue.box(historyShade2);
            long historyShade3 = ThemeColors.current(composer).gradientMiddle;
            Color historyColor3 = ColorValue.box(historyShade3);
            long historyShade4 = ThemeColors.current(composer).gradientAccent;
            Color historyColor4 = ColorValue.box(historyShade4);
            long historyShade5 = ThemeColors.current(composer).gradientEnd;
            Color historyColor5 = ColorValue.box(historyShade5);
            long historyShade6 = ThemeColors.current(composer).gradientMiddle;
            Color historyColor6 = ColorValue.box(historyShade6);
            long historyShade7 = ThemeColors.current(composer).gradientStart;
            Color historyColor7 = ColorValue.box(historyShade7);
            historyColors[0] = historyColor0;
            historyColors[1] = historyColor1;
            historyColors[2] = historyColor2;
            historyColors[3] = historyColor3;
            historyColors[4] = historyColor4;
            historyColors[5] = historyColor5;
            historyColors[6] = historyColor6;
            historyColors[7] = historyColor7;
            // The eight colours go to SweepBrush as a list in index order, so the stop order above
            // is the order around the circle.
            List historyColorList = ArraysKt.asList(historyColors);
            Brush historyBrush = SweepBrush.sweepGradient(historyColorList);
            float cornerRadius = dimens.cornerRadius;
            Modifier historyBorder = androidx.compose.foundation.a_2.a(historyButtonSize, historyBrush,
                    RoundedShapes.rounded(cornerRadius));
            float borderWidth = 1;
            // The border is drawn first, clipped to the rounded shape, then borderLight and
            // borderDark backgrounds are stacked on top, all with the same corner radius, so the
            // layers line up exactly.
            Modifier historyBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.b(
                    ClipKt.clip(androidx.compose.foundation.layout.a_2.h(historyBorder, borderWidth),
                    RoundedShapes.rounded(cornerRadius)), ThemeColors.current(composer).borderLight,
                    RoundedShapes.rounded(cornerRadius)), ThemeColors.current(composer).borderDark,
                    RoundedShapes.rounded(cornerRadius));
            float spacingSmall = dimens.spacingSmall;
            Modifier historyPadded = androidx.compose.foundation.layout.a_2.h(historyBackground, spacingSmall);
            composer.startReplaceGroup(918115069);
            // Slot 0 equal to 4 means onHistoryNav was reported as different, so the wrapper is
            // rebuilt around the new callback; otherwise the remembered wrapper is reused.
            int historyChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object historyHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (historyChanged != 0 || historyHandler == empty) {
                historyHandler = new DelegatingAction(onHistoryNav, 0);
                composer.updateRememberedValue(historyHandler);
            }
            Function0 onHistoryClick = (Function0) historyHandler;
            composer.endReplaceGroup();
            Modifier historyClickable = androidx.compose.foundation.a_2.d(historyPadded, null, onHistoryClick, 7);
            // Icon and description come from resources, so the label follows the device language;
            // the tint is the theme's iconTint.
            Painter historyIcon = ResourceComposables.painterResource(2131231189, composer, 0);
            String historyDescription = StringResources_androidKt.stringResource(2131951738, composer, 0);
            long historyTint = ThemeColors.current(composer).iconTint;
            ImageKt.Image(historyIcon, historyDescription, historyClickable, null, null, 0.0F,
                    TintFilter.tint(historyTint, 5), composer, 0, 56);
            // The menu button repeats the history button's size, gradient, layers and padding,
            // built in one expression, so both buttons look the same.
            Modifier menuButtonSize = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.i(companion, buttonSize), buttonSize);
            Color[] menuColors = new Color[8];
            long menuShade0 = ThemeColors.current(composer).gradientStart;
            Color menuColor0 = ColorValue.box(menuShade0);
            long menuShade1 = ThemeColors.current(composer).gradientStart;
            Color menuColor1 = ColorValue.box(menuShade1);
            long menuShade2 = ThemeColors.current(composer).gradientMiddle;
            Color menuColor2 = ColorValue.box(menuShade2);
            long menuShade3 = ThemeColors.current(composer).gradientMiddle;
            Color menuColor3 = ColorValue.box(menuShade3);
            long menuShade4 = ThemeColors.current(composer).gradientAccent;
            Color menuColor4 = ColorValue.box(menuShade4);
            long menuShade5 = ThemeColors.current(composer).gradientEnd;
            Color menuColor5 = ColorValue.box(menuShade5);
            long menuShade6 = ThemeColors.current(composer).gradientMiddle;
            Color menuColor6 = ColorValue.box(menuShade6);
            long menuShade7 = ThemeColors.current(composer).gradientStart;
            Color menuColor7 = ColorValue.box(menuShade7);
            menuColors[0] = menuColor0;
            menuColors[1] = menuColor1;
            menuColors[2] = menuColor2;
            menuColors[3] = menuColor3;
            menuColors[4] = menuColor4;
            menuColors[5] = menuColor5;
            menuColors[6] = menuColor6;
            menuColors[7] = menuColor7;
            List menuColorList = ArraysKt.asList(menuColors);
            Modifier menuPadded = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.a_2.a(menuButtonSize, SweepBrush.sweepGradient(menuColorList),
                    RoundedShapes.rounded(cornerRadius)), borderWidth), RoundedShapes.rounded(cornerRadius)),
                    ThemeColors.current(composer).borderLight, RoundedShapes.rounded(cornerRadius)),
                    ThemeColors.current(composer).borderDark, RoundedShapes.rounded(cornerRadius)), spacingSmall);
            composer.startReplaceGroup(918177145);
            // Slot 1 equal to 32 means onMenuClick was reported as different, which forces a new
            // wrapper.
            int menuChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object menuHandler = composer.rememberedValue();
            if (menuChanged != 0 || menuHandler == empty) {
                menuHandler = new DelegatingAction(onMenuClick, 1);
                composer.updateRememberedValue(menuHandler);
            }
            Function0 onMenuButtonClick = (Function0) menuHandler;
            composer.endReplaceGroup();
            Modifier menuClickable = androidx.compose.foundation.a_2.d(menuPadded, null, onMenuButtonClick, 7);
            Painter menuIcon = ResourceComposables.painterResource(2131231198, composer, 0);
            String menuDescription = StringResources_androidKt.stringResource(2131951965, composer, 0);
            long menuTint = ThemeColors.current(composer).iconTint;
            ImageKt.Image(menuIcon, menuDescription, menuClickable, null, null, 0.0F, TintFilter.tint(menuTint, 5),
                    composer, 0, 56);
            composer.endNode();
            // The restart is registered with Modifier.Companion after the body ran, and with the
            // caller's modifier when the body was skipped.
            usedModifier = companion;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HeaderRestart(onHistoryNav, onMenuClick, usedModifier, changed));
        }
    }

    /**
     * Returns a copy of style in which every unspecified span and paragraph attribute is filled
     * with a concrete default, with the paragraph direction settled against layoutDirection. Each
     * attribute is tested on its own, so a style with only a font size set keeps that size and
     * takes defaults for the rest.
     */
    public static final textstyle.TextStyle resolveDefaults(textstyle.TextStyle style, LayoutDirection layoutDirection) {
        Object defaultStyle = TextStyle.Companion.getDefault();
        SpanAttributes span = style.spanStyle;
        ForegroundBrush defaultForeground = SpanDefaults.defaultForeground;
        ForegroundBrush foreground = span.textForegroundStyle;
        DefaultColorProvider colorProvider = DefaultColorProvider.INSTANCE;
        // An UnspecifiedForeground is replaced by the colour that DefaultColorProvider supplies;
        // any other foreground is kept as it is.
        ForegroundBrush resolvedForeground = foreground.equals(UnspecifiedForeground.INSTANCE)
                ? (ForegroundBrush) colorProvider.invoke() : foreground;
        TextUnitType[] unitTypes = TextUnits.types;
        long fontSize = span.fontSize;
        // A packed text unit whose type bits (mask 0xff00000000) are zero is unspecified and takes
        // the default. With packTextUnit's layout, 16 sp has type bits 1 and is kept.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanDefaults.defaultFontSize : fontSize;
        FontWeight fontWeight = span.fontWeight;
        FontWeight resolvedWeight = fontWeight == null ? FontWeight.Companion.getNormal() : fontWeight;
        StyleValue fontStyle = span.fontStyle;
        // Missing style and synthesis fall back to 0 and 65535. New wrapper objects are built even
        // when the value was already present.
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        StyleValue resolvedStyle = new StyleValue(styleValue);
        SynthesisValue synthesis = span.fontSynthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        SynthesisValue resolvedSynthesis = new SynthesisValue(synthesisValue);
        FamilyValue family = span.fontFamily;
        FamilyValue resolvedFamily = family == null ? FamilyValue.DEFAULT : family;
        String featureSettings = span.fontFeatureSettings;
        String resolvedFeatures = featureSettings == null ? "" : featureSettings;
        long letterSpacing = span.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? SpanDefaults.defaultLetterSpacing
                : letterSpacing;
        BaselineOffset baselineShift = span.baselineShift;
        float shiftValue = baselineShift != null ? baselineShift.multiplier : 0.0F;
        BaselineOffset resolvedShift = new BaselineOffset(shiftValue);
        GeometricTransform transform = span.textGeometricTransform;
        GeometricTransform resolvedTransform = transform == null ? GeometricTransform.NONE : transform;
        TextLocales localeList = span.localeList;
        // Only a missing locale list is resolved; a list set on the style is always used as it is.
        if (localeList == null) {
            TextLocales emptyLocales = TextLocales.EMPTY;
            CachedLocales cache = LocaleCache.cache;
            cache.getClass();
            LocaleList platformList = LocaleList.getDefault();
            // LocaleCache.cache is shared by every caller. The lock makes reading, comparing and
            // replacing the cached pair one step, so platformList and resolved always belong
            // together.
            synchronized ((ByteStrings) cache.lock) {
                localeList = (TextLocales) cache.resolved;
                // The list is rebuilt when nothing is cached or LocaleList.getDefault() returns a
                // different instance, compared by reference. Otherwise the cached TextLocales is
                // reused without building a new TextLocale for each locale.
                if (localeList == null || platformList != (LocaleList) cache.platformList) {
                    int size = platformList.size();
                    ArrayList locales = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        Locale locale = platformList.get(index);
                        locales.add(new TextLocale(locale));
                    }
                    localeList = new TextLocales(locales);
                    cache.platformList = platformList;
                    cache.resolved = localeList;
                }
            }
        }
        long background = span.background;
        // A background equal to 16L is replaced by the default background; any other value is
        // kept.
        long resolvedBackground = background == 16L ? SpanDefaults.defaultBackground : background;
        DecorationLine decoration = span.textDecoration;
        DecorationLine resolvedDecoration = decoration == null ? DecorationLine.NONE : decoration;
        ShadowValue shadow = span.shadow;
        ShadowValue resolvedShadow = shadow == null ? ShadowValue.NONE : shadow;
        DrawMode drawStyle = span.drawStyle;
        DrawMode resolvedDrawStyle = drawStyle == null ? FillMode.INSTANCE : drawStyle;
        SpanAttributes resolvedSpan = new SpanAttributes(resolvedForeground, resolvedFontSize, resolvedWeight,
                resolvedStyle, resolvedSynthesis, resolvedFamily, resolvedFeatures, resolvedLetterSpacing,
                resolvedShift, resolvedTransform, localeList, resolvedBackground, resolvedDecoration, resolvedShadow,
                null, resolvedDrawStyle);
        int unspecified = ParagraphDefaults.unspecifiedValue;
        ParagraphAttributes paragraph = style.paragraphStyle;
        // An unspecified alignment (Integer.MIN_VALUE) becomes 5; any set alignment is kept.
        boolean alignUnspecified = AlignmentValue.equalsValue(paragraph.textAlign, Integer.MIN_VALUE);
        int textDirection = 5;
        int textAlign = alignUnspecified ? 5 : paragraph.textAlign;
        int directionValue = paragraph.textDirection;
        // LayoutDirection ordinal 0 is Ltr and 1 is Rtl. A direction of 3 becomes 4 in a
        // left-to-right layout and 5 in a right-to-left one.
        if (DirectionValue.equalsValue(directionValue, 3)) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoBranchException(2);
                }
            } else {
                textDirection = 4;
            }
        } else if (DirectionValue.equalsValue(directionValue, Integer.MIN_VALUE)) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoBranchException(2);
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        } else {
            textDirection = directionValue;
        }
        long lineHeight = paragraph.lineHeight;
        // Line height uses the same zero-type-bits test as font size and letter spacing.
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.defaultLineHeight : lineHeight;
        IndentValue indent = paragraph.textIndent;
        IndentValue resolvedIndent = indent == null ? IndentValue.NONE : indent;
        int lineBreak = paragraph.lineBreak;
        // A line break of 0 counts as unset and becomes LineBreakValue.SIMPLE; an unspecified
        // hyphenation becomes 1.
        int resolvedLineBreak = lineBreak == 0 ? LineBreakValue.SIMPLE : lineBreak;
        int hyphens = paragraph.hyphens;
        int resolvedHyphens = HyphenationValue.equalsValue(hyphens, Integer.MIN_VALUE) ? 1 : hyphens;
        MotionValue motion = paragraph.textMotion;
        MotionValue resolvedMotion = motion == null ? MotionValue.STATIC : motion;
        PlatformParagraphOptions platformStyle = paragraph.platformStyle;
        LineHeightOptions lineHeightStyle = paragraph.lineHeightStyle;
        ParagraphAttributes resolvedParagraph = new ParagraphAttributes(textAlign, textDirection, resolvedLineHeight,
                resolvedIndent, platformStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        PlatformTextOptions platformTextStyle = style.platformStyle;
        // The platform options of both the style and its paragraph pass through untouched; only
        // the attributes above are resolved.
        return new textstyle.TextStyle(resolvedSpan, resolvedParagraph, platformTextStyle);
    }

    /**
     * Shows the calculator display column. In normal mode it holds an optional result line and the
     * expression line. In convert mode it holds a swap button and from/to value rows, each with a
     * unit symbol and a picker button. It also owns the converter sheet and restarts a unit-change
     * effect whenever the from or to unit changes.
     */
    public static final void calculatorDisplay(String expression, String result, ScrollState resultScroll,
            ScrollState expressionScroll, CalculatorUiState uiState, CalculatorViewModel viewModel,
            boolean showConverterSheet, Function1 onShowConverterSheetChange, boolean isConvertMode,
            Composer composer, int changed) {
        composer.startRestartGroup(-1808434615);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(expression) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(result) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(resultScroll) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(expressionScroll) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(uiState) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(showConverterSheet) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onShowConverterSheetChange) ? 8388608 : 4194304;
        }
        int flags = (0x6000000 & changed) == 0 ? dirty | (composer.changed(isConvertMode) ? 67108864 : 33554432) : dirty;
        if ((flags & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Dimensions dimens = y_2.N(composer);
            // Three values are created once and kept: whether the user is choosing the from unit
            // (starting true), the unit category (starting "length") and the sheet's
            // SheetValueFilter. All three are shared with the converter sheet content and the unit
            // pickers.
            composer.startReplaceGroup(1923339102);
            Object fromValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (fromValue == empty) {
                fromValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(fromValue);
            }
            MutableState selectingFromUnit = (MutableState) fromValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1923341122);
            Object categoryValue = composer.rememberedValue();
            if (categoryValue == empty) {
                categoryValue = SnapshotStateKt.mutableStateOf("length", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(categoryValue);
            }
            MutableState unitCategory = (MutableState) categoryValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1923347045);
            // The filter is created once, so the sheet state below gets the same instance on every
            // recomposition.
            Object filterValue = composer.rememberedValue();
            if (filterValue == empty) {
                filterValue = new SheetValueFilter(7);
                composer.updateRememberedValue(filterValue);
            }
            Function1 confirmChange = (Function1) filterValue;
            composer.endReplaceGroup();
            SheetState sheetState = ModalSheets.rememberSheetState(confirmChange, composer, 54, 0);
            ConverterUnit fromUnit = uiState.converterFromUnit;
            composer.startReplaceGroup(1923351008);
            // Slot 4 equal to 16384 means uiState was reported as different, so a new effect block
            // is built around the new state.
            int uiStateChanged = (flags & 0xe000) == 16384 ? 1 : 0;
            Object effectValue = composer.rememberedValue();
            if (uiStateChanged != 0 || effectValue == empty) {
                effectValue = new UnitChangeEffect(uiState, unitCategory, null);
                composer.updateRememberedValue(effectValue);
            }
            Function2 unitEffect = (Function2) effectValue;
            composer.endReplaceGroup();
            ConverterUnit toUnit = uiState.converterToUnit;
            // LaunchedEffect restarts only when fromUnit or toUnit changes. A new block built for
            // a new uiState is not run until one of those keys changes.
            EffectsKt.LaunchedEffect(fromUnit, toUnit, unitEffect, composer, 0);
            composer.startReplaceGroup(1923384844);
            MutableState selecting;
            // The converter sheet is composed only while showConverterSheet is true. Its content
            // shares the callback, view model, ui state, category and the from-unit selection flag
            // with the pickers below.
            if (showConverterSheet) {
                composer.startReplaceGroup(1923385762);
                // Slot 7 equal to 8388608 means onShowConverterSheetChange was reported as
                // different, which forces a new dismiss action.
                int callbackChanged = (flags & 0x1c00000) == 8388608 ? 1 : 0;
                Object dismissValue = composer.rememberedValue();
                if (callbackChanged != 0 || dismissValue == empty) {
                    dismissValue = new ConverterSheetDismiss(onShowConverterSheetChange, 0);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                ModalSheets.modalSheet(onDismiss, null, sheetState, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(351411793, true, new ModalSheetContent(
                        onShowConverterSheetChange, viewModel, uiState, unitCategory,
                        selecting = selectingFromUnit), composer, 54), composer, 805306368, 3578);
            } else {
                selecting = selectingFromUnit;
            }
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier displayModifier = androidx.compose.foundation.layout.a_2.h(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), dimens.displayPadding);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), centerHorizontally,
                    composer, 54);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, displayModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            setNodeValue(composer, setPolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            setNodeValue(composer, setLocalMap, localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                setCompositeKeyHash(hash, composer, hash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            setNodeValue(composer, setModifier, materialized);
            float textPadding = dimens.textPadding;
            // Normal calculator mode: an optional result line above the expression, each in its
            // own horizontal scroll.
            if (!isConvertMode) {
                composer.startReplaceGroup(1112117711);
                composer.startReplaceGroup(-1903788151);
                // No result text is emitted when the formatted result equals "0", which leaves
                // only the expression line.
                if (!Intrinsics.areEqual(NumberFormats.formatNumber(result), "0")) {
                    Modifier resultModifier = androidx.compose.foundation.layout.a_2.j(
                            ScrollKt.horizontalScroll(companion, resultScroll, true, null, false), textPadding, 0.0F, 2);
                    String resultText = NumberFormats.formatNumber(result);
                    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleLarge();
                    FontWeight resultWeight = FontWeight.Companion.getNormal();
                    TextStyle resultStyle = TextStyles.copyOf(titleStyle,
                            ThemeColors.current(composer).secondaryText, 0L, resultWeight, null, 0L, 0L, null,
                            16777210);
                    TextComponent.text(resultText, resultModifier, 0L, dimens.resultTextSize, null, 0L, null, 0L, 0,
                            false, 0, 0, resultStyle, composer, 0, 65524);
                }
                composer.endReplaceGroup();
                Modifier expressionModifier = androidx.compose.foundation.layout.a_2.j(
                        ScrollKt.horizontalScroll(companion, expressionScroll, true, null, false), textPadding, 0.0F, 2);
                Intrinsics.checkNotNullParameter(expression, "<this>");
                // Every '.' becomes ',': "3.5+1.25" is shown as "3,5+1,25". The result line uses
                // formatNumber instead of this replacement.
                String expressionText = StringsKt.replace(expression, '.', ',', false);
                TextStyle displayStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getDisplayLarge();
                FontWeight expressionWeight = FontWeight.Companion.getNormal();
                TextStyle expressionStyle = TextStyles.copyOf(displayStyle,
                        ThemeColors.current(composer).primaryText, 0L, expressionWeight, null, 0L, 0L, null, 16777210);
                TextAlign endAlign = AlignmentValue.box(3);
                TextComponent.text(expressionText, expressionModifier, 0L, dimens.inputTextSize, null, 0L, endAlign, 0L,
                        0, false, 0, 0, expressionStyle, composer, 0, 65012);
                composer.endReplaceGroup();
            } else {
                // Convert mode: a centred row holding the swap button and a column with the from
                // row, a divider and the to row.
                composer.startReplaceGroup(1113713219);
                Arrangement.HorizontalOrVertical centered = Arrangement.INSTANCE.getCenter();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(centered, Alignment.Companion.getCenterVertically(), composer, 54);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                setNodeValue(composer, setPolicy, rowPolicy);
                setNodeValue(composer, setLocalMap, rowLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    setCompositeKeyHash(rowHash, composer, rowHash, setHash);
                }
                setNodeValue(composer, setModifier, rowMaterialized);
                Modifier swapModifier = androidx.compose.foundation.layout.a_2.l(companion, 0.0F, 0.0F, 0.0F,
                        dimens.spacingLarge, 7);
                composer.startReplaceGroup(769364809);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object swapValue = composer.rememberedValue();
                if (viewModelChanged || swapValue == empty) {
                    // The swap action captures the view model, so it is rebuilt only when the view
                    // model instance differs.
                    swapValue = new ActionInvoker(viewModel, 13);
                    composer.updateRememberedValue(swapValue);
                }
                Function0 onSwap = (Function0) swapValue;
                composer.endReplaceGroup();
                Modifier swapClickable = androidx.compose.foundation.a_2.d(swapModifier, null, onSwap, 7);
                ImageKt.Image(PainterResources_androidKt.painterResource(2131231180, composer, 0),
                        StringResources_androidKt.stringResource(2131951965, composer, 0), swapClickable, null, null, 0.0F, null,
                        composer, 0, 120);
                Modifier unitsModifier = androidx.compose.foundation.layout.a_2.l(companion, dimens.spacingMedium,
                        0.0F, dimens.spacingLarge, 0.0F, 10);
                MeasurePolicy unitsPolicy = ColumnKt.columnMeasurePolicy(centered, centerHorizontally, composer, 54);
                int unitsHash = composer.getCompoundKeyHash();
                CompositionLocalMap unitsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier unitsMaterialized = ComposedModifierKt.materializeModifier(composer, unitsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                setNodeValue(composer, setPolicy, unitsPolicy);
                setNodeValue(composer, setLocalMap, unitsLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), unitsHash)) {
                    setCompositeKeyHash(unitsHash, composer, unitsHash, setHash);
                }
                setNodeValue(composer, setModifier, unitsMaterialized);
                Arrangement.Horizontal endArrangement = Arrangement.INSTANCE.getEnd();
                Alignment.Vertical bottomAlignment = Alignment.Companion.getBottom();
                MeasurePolicy fromRowPolicy = RowKt.rowMeasurePolicy(endArrangement, bottomAlignment, composer, 54);
                int fromHash = composer.getCompoundKeyHash();
                CompositionLocalMap fromLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier fromMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                setNodeValue(composer, setPolicy, fromRowPolicy);
                setNodeValue(composer, setLocalMap, fromLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), fromHash)) {
                    setCompositeKeyHash(fromHash, composer, fromHash, setHash);
                }
                setNodeValue(composer, setModifier, fromMaterialized);
                Modifier fromScroll = ScrollKt.horizontalScroll(companion, expressionScroll, true, null, false);
                // The weight is the constant 1, so this check always passes; the
                // LayoutWeightElement lets the value text fill the space left beside the symbol
                // and picker.
                double weight = 1.0F;
                if (!(weight > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                Modifier fromValueModifier = androidx.compose.foundation.layout.a_2.j(fromScroll.then(
                        new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true)), textPadding,
                        0.0F, 2);
                // An expression of "0" or an empty one shows "0"; otherwise dots become commas, so
                // "12.5" shows as "12,5".
                String fromText = !Intrinsics.areEqual(expression, "0") && expression.length() > 0
                        ? StringsKt.replace(expression, '.', ',', false) : "0";
                TextStyle headlineStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getDisplayMedium();
                FontWeight valueWeight = FontWeight.Companion.getNormal();
                TextStyle fromStyle = TextStyles.copyOf(headlineStyle,
                        ThemeColors.current(composer).secondaryText, 0L, valueWeight, null, 0L, 0L, null, 16777210);
                TextAlign fromAlign = AlignmentValue.box(6);
                TextComponent.text(fromText, fromValueModifier, 0L, dimens.resultTextSize, null, 0L, fromAlign, 0L, 0,
                        false, 0, 0, fromStyle, composer, 0, 65012);
                float spacingSmall = dimens.spacingSmall;
                Modifier fromSymbolModifier = androidx.compose.foundation.layout.a_2.j(companion, spacingSmall, 0.0F,
                        2);
                ConverterUnit currentFromUnit = uiState.converterFromUnit;
                // A missing from unit shows an empty symbol instead of failing.
                String fromSymbol = currentFromUnit != null ? currentFromUnit.symbol : "";
                TextStyle smallStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                FontWeight lightWeight = FontWeight.Companion.getLight();
                TextStyle fromSymbolStyle = TextStyles.copyOf(smallStyle,
                        ThemeColors.current(composer).secondaryText, 0L, lightWeight, null, 0L, 0L, null, 16777210);
                TextAlign fromSymbolAlign = AlignmentValue.box(3);
                TextComponent.text(fromSymbol, fromSymbolModifier, 0L, dimens.labelTextSize, null, 0L,
                        fromSymbolAlign, 0L, 0, false, 0, 0, fromSymbolStyle, composer, 0, 65012);
                // callbackBits is read once and used for both pickers; 8388608 means
                // onShowConverterSheetChange was reported as different.
                composer.startReplaceGroup(437642443);
                int callbackBits = flags & 0x1c00000;
                int fromCallbackChanged = callbackBits == 8388608 ? 1 : 0;
                Object fromSelectValue = composer.rememberedValue();
                MutableState selectingState;
                // The from-unit selection state is passed to the to-picker in both branches, so
                // both pickers always use the same object.
                if (fromCallbackChanged == 0 && fromSelectValue != empty) {
                    selectingState = selecting;
                } else {
                    fromSelectValue = new UnitSelectAction(onShowConverterSheetChange, selectingState = selecting, 0);
                    composer.updateRememberedValue(fromSelectValue);
                }
                Function0 onSelectFromUnit = (Function0) fromSelectValue;
                composer.endReplaceGroup();
                Modifier fromSelectModifier = androidx.compose.foundation.a_2.d(companion, null, onSelectFromUnit, 7);
                Painter fromSelectIcon = ResourceComposables.painterResource(2131231188, composer, 0);
                String fromSelectDescription = StringResources_androidKt.stringResource(2131951965, composer, 0);
                long fromSelectTint = ThemeColors.current(composer).iconTint;
                ImageKt.Image(fromSelectIcon, fromSelectDescription, fromSelectModifier, null, null, 0.0F,
                        TintFilter.tint(fromSelectTint, 5), composer, 0, 56);
                composer.endNode();
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.c(companion, spacingSmall), composer, 0);
                // The divider sits between equal spacers, separating the from row from the to row.
                Dividers.divider(null, 1, ThemeColors.current(composer).dividerColor, composer, 48, 1);
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.c(companion, spacingSmall), composer, 0);
                MeasurePolicy toRowPolicy = RowKt.rowMeasurePolicy(endArrangement, bottomAlignment, composer, 54);
                int toHash = composer.getCompoundKeyHash();
                CompositionLocalMap toLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier toMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                setNodeValue(composer, setPolicy, toRowPolicy);
                setNodeValue(composer, setLocalMap, toLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), toHash)) {
                    setCompositeKeyHash(toHash, composer, toHash, setHash);
                }
                setNodeValue(composer, setModifier, toMaterialized);
                Modifier toScroll = ScrollKt.horizontalScroll(companion, expressionScroll, true, null, false);
                if (!(weight > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                Modifier toValueModifier = androidx.compose.foundation.layout.a_2.j(toScroll.then(
                        new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true)), textPadding,
                        0.0F, 2);
                String convertedValue = uiState.converterResult;
                // An empty conversion result shows "0"; any other value is shown as given, without
                // the comma replacement applied to the from value.
                String toText = convertedValue.length() == 0 ? "0" : convertedValue;
                TextStyle toStyle = TextStyles.copyOf(MaterialTheme.INSTANCE.getTypography(composer, 0).getDisplayLarge(),
                        ThemeColors.current(composer).primaryText, 0L, valueWeight, null, 0L, 0L, null, 16777210);
                TextAlign toAlign = AlignmentValue.box(6);
                TextComponent.text(toText, toValueModifier, 0L, dimens.inputTextSize, null, 0L, toAlign, 0L, 0, false,
                        0, 0, toStyle, composer, 0, 65012);
                String toSymbol = toUnit != null ? toUnit.symbol : "";
                Modifier toSymbolModifier = androidx.compose.foundation.layout.a_2.j(companion, spacingSmall, 0.0F, 2);
                TextStyle toSymbolStyle = TextStyles.copyOf(MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(),
                        ThemeColors.current(composer).secondaryText, 0L, lightWeight, null, 0L, 0L, null, 16777210);
                TextAlign toSymbolAlign = AlignmentValue.box(3);
                TextComponent.text(toSymbol, toSymbolModifier, 0L, dimens.labelTextSize, null, 0L, toSymbolAlign, 0L,
                        0, false, 0, 0, toSymbolStyle, composer, 0, 65012);
                // The to-picker differs from the from-picker only in the last argument, 1 instead
                // of 0, and shares the callback and selection state.
                composer.startReplaceGroup(437725484);
                int toCallbackChanged = callbackBits == 8388608 ? 1 : 0;
                Object toSelectValue = composer.rememberedValue();
                if (toCallbackChanged != 0 || toSelectValue == empty) {
                    toSelectValue = new UnitSelectAction(onShowConverterSheetChange, selectingState, 1);
                    composer.updateRememberedValue(toSelectValue);
                }
                Function0 onSelectToUnit = (Function0) toSelectValue;
                composer.endReplaceGroup();
                Modifier toSelectModifier = androidx.compose.foundation.a_2.d(companion, null, onSelectToUnit, 7);
                Painter toSelectIcon = ResourceComposables.painterResource(2131231188, composer, 0);
                String toSelectDescription = StringResources_androidKt.stringResource(2131951965, composer, 0);
                long toSelectTint = ThemeColors.current(composer).iconTint;
                ImageKt.Image(toSelectIcon, toSelectDescription, toSelectModifier, null, null, 0.0F,
                        TintFilter.tint(toSelectTint, 5), composer, 0, 56);
                // These close the to row, then the units column, then the row holding the swap
                // button; the display column itself closes after the branch.
                composer.endNode();
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DisplayRestart(expression, result, resultScroll, expressionScroll, uiState,
                    viewModel, showConverterSheet, onShowConverterSheetChange, isConvertMode, changed));
        }
    }

    /**
     * Rounds half up through Math.round: 2.5f gives 3 and -2.5f gives -2. Infinities clamp to
     * Integer.MAX_VALUE or MIN_VALUE, while NaN is rejected because it has no integer counterpart.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Emits one historyItemRow for each HistoryItem in list. It marks an item checked when its
     * calculation is in selectedItems and gives each row a remembered checked-change handler bound
     * to that item.
     */
    public static final void categoryRowContent(List list, Function1 onCalculationClick,
            Function1 onCalculationLongClick, boolean selectionMode, Set selectedItems,
            Function2 onItemCheckedChange, Function1 onCalculationDelete, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onCalculationClick, "onCalculationClick");
        Intrinsics.checkNotNullParameter(onCalculationLongClick, "onCalculationLongClick");
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        Intrinsics.checkNotNullParameter(onItemCheckedChange, "onItemCheckedChange");
        Intrinsics.checkNotNullParameter(onCalculationDelete, "onCalculationDelete");
        composer.startRestartGroup(-1105592856);
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2)
                | (composer.changedInstance(onCalculationClick) ? 32 : 16)
                | (composer.changed(selectionMode) ? 2048 : 1024)
                | (composer.changedInstance(selectedItems) ? 16384 : 8192)
                | (composer.changedInstance(onItemCheckedChange) ? 131072 : 65536)
                | (composer.changedInstance(onCalculationDelete) ? 1048576 : 524288);
        // Mask 0x92493 covers bit 0 and the low bits of seven slots; 599186 (0x92492) means all
        // seven are "same".
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An empty list emits no rows.
            for (HistoryItem item : (List<HistoryItem>) list) {
                // Each row sits in a movable group keyed by item.id, so its remembered state, such
                // as swipe offset and scroll positions, follows the item when the list is
                // reordered.
                composer.startMovableGroup(551541686, item.id);
                // Selection is by calculation, so two items holding equal calculations are checked
                // or unchecked together.
                boolean checked = selectedItems.contains(item.calculation);
                composer.startReplaceGroup(551554310);
                // Slot 5 equal to 131072 means onItemCheckedChange was reported as different.
                // Either that or a changed item rebuilds the handler, so it never calls an old
                // callback or reports an old item.
                boolean invalid = (0x70000 & dirty) == 131072 | composer.changed(item);
                Object checkedHandler = composer.rememberedValue();
                if (invalid || checkedHandler == Composer.Companion.getEmpty()) {
                    checkedHandler = new ControlItemLambda(15, onItemCheckedChange, item);
                    composer.updateRememberedValue(checkedHandler);
                }
                Function1 onCheckedChange = (Function1) checkedHandler;
                composer.endReplaceGroup();
                // Both click callbacks keep slots 1 and 2 (dirty & 0x3f0). onCalculationDelete
                // moves from slot 6 to slot 3 (>> 9) and selectionMode from slot 3 to slot 4 (<<
                // 3), matching historyItemRow's order. checked and onCheckedChange get no bits and
                // are compared by the row.
                historyItemRow(item, onCalculationClick, onCalculationLongClick, onCalculationDelete, selectionMode,
                        checked, onCheckedChange, composer, dirty & 0x3f0 | dirty >> 9 & 0x1c00 | dirty << 3 & 0xe000);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new BinderContent(list, onCalculationClick, onCalculationLongClick,
                    selectionMode, selectedItems, onItemCheckedChange, onCalculationDelete, changed, 1));
        }
    }

    /**
     * Rounds half up through Math.round: 2.5 gives 3 and -2.5 gives -2, while NaN is rejected
     * because it has no long counterpart.
     */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Draws one swipeable history row. A remembered horizontal offset decides whether the copy and
     * delete actions show. The row itself holds an optional checkbox and a column with the
     * formatted expression, the result, an optional note and a divider. Clicks and long clicks go
     * through wrappers bound to the item's calculation.
     */
    public static final void historyItemRow(HistoryItem item, Function1 onCalculationClick,
            Function1 onCalculationLongClick, Function1 onCalculationDelete, boolean selectionMode,
            boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onCalculationClick, "onCalculationClick");
        Intrinsics.checkNotNullParameter(onCalculationLongClick, "onCalculationLongClick");
        Intrinsics.checkNotNullParameter(onCalculationDelete, "onCalculationDelete");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        composer.startRestartGroup(-1197561372);
        int dirty = (composer.changed(item) ? 4 : 2) | changed | (composer.changedInstance(onCalculationClick) ? 32 : 16);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCalculationDelete) ? 2048 : 1024;
        }
        // checked and onCheckedChange are always asked of the composer, whatever their slots in
        // changed say.
        int flags = ((changed & 0x6000) == 0 ? dirty | (composer.changed(selectionMode) ? 16384 : 8192) : dirty)
                | (composer.changed(checked) ? 131072 : 65536)
                | (composer.changedInstance(onCheckedChange) ? 1048576 : 524288);
        if ((0x92493 & flags) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Dimensions dimens = y_2.N(composer);
            ClipboardManager clipboard = composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            composer.startReplaceGroup(259348306);
            Object offsetValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (offsetValue == empty) {
                // The swipe offset starts at 0 for each row and is remembered per row, so it
                // survives recompositions of that row.
                offsetValue = SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(offsetValue);
            }
            MutableState swipeOffset = (MutableState) offsetValue;
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(259353741);
            Object handlerValue = composer.rememberedValue();
            if (handlerValue == empty) {
                // The pointer handler is created once. pointerInput keyed on Unit keeps the same
                // gesture coroutine across recompositions instead of restarting it.
                handlerValue = new PointerHandlers(swipeOffset, 3);
                composer.updateRememberedValue(handlerValue);
            }
            Function2 handler = (Function2) handlerValue;
            composer.endReplaceGroup();
            Modifier swipeModifier = SuspendingPointerInputFilterKt.pointerInput(fillWidth, unit, handler);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, swipeModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            setNodeValue(composer, setPolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            setNodeValue(composer, setLocalMap, localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                setCompositeKeyHash(hash, composer, hash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            setNodeValue(composer, setModifier, materialized);
            composer.startReplaceGroup(-893315760);
            float offset = ((Number) swipeOffset.getValue()).floatValue();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Calculation calculation = item.calculation;
            // swiped far enough to the left: show the copy and delete actions
            if (offset < -10.0F) {
                Modifier actionsModifier = androidx.compose.foundation.layout.c_2.b(fillWidth, 1.0F);
                MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, composer, 54);
                int actionsHash = composer.getCompoundKeyHash();
                CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                setNodeValue(composer, setPolicy, actionsPolicy);
                setNodeValue(composer, setLocalMap, actionsLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsHash)) {
                    setCompositeKeyHash(actionsHash, composer, actionsHash, setHash);
                }
                setNodeValue(composer, setModifier, actionsMaterialized);
                Modifier copyPadding = androidx.compose.foundation.layout.a_2.l(companion, 0.0F, dimens.spacingMedium,
                        0.0F, 0.0F, 13);
                float buttonSize = dimens.buttonSize;
                Modifier copyBackground = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(copyPadding, buttonSize),
                        ThemeColors.current(composer).gradientMiddle, RoundedShapes.circle);
                composer.startReplaceGroup(-639012539);
                // The copy action captures the clipboard and the calculation, and is rebuilt when
                // either one changes.
                boolean copyInvalid = composer.changedInstance(clipboard) | composer.changed(calculation);
                Object copyValue = composer.rememberedValue();
                if (copyInvalid || copyValue == empty) {
                    copyValue = new ActionRunner(9, clipboard, calculation);
                    composer.updateRememberedValue(copyValue);
                }
                Function0 onCopy = (Function0) copyValue;
                composer.endReplaceGroup();
                Modifier copyClickable = androidx.compose.foundation.a_2.d(copyBackground, null, onCopy, 7);
                MeasurePolicy copyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int copyHash = composer.getCompoundKeyHash();
                CompositionLocalMap copyLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier copyMaterialized = ComposedModifierKt.materializeModifier(composer, copyClickable);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                setNodeValue(composer, setPolicy, copyPolicy);
                setNodeValue(composer, setLocalMap, copyLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), copyHash)) {
                    setCompositeKeyHash(copyHash, composer, copyHash, setHash);
                }
                setNodeValue(composer, setModifier, copyMaterialized);
                Painter copyIcon = ResourceComposables.painterResource(2131231182, composer, 0);
                String copyDescription = StringResources_androidKt.stringResource(2131951852, composer, 0);
                long copyTint = ThemeColors.current(composer).iconTint;
                ColorFilter copyFilter = TintFilter.tint(copyTint, 5);
                ImageKt.Image(copyIcon, copyDescription, androidx.compose.foundation.layout.c_2.f(companion,
                        dimens.iconSize), null, null, 0.0F, copyFilter, composer, 0, 56);
                composer.endNode();
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.i(companion, dimens.spacingSmall), composer, 0);
                Modifier deleteModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.i(companion,
                        buttonSize), 0.0F, dimens.spacingMedium, 0.0F, 0.0F, 13), buttonSize);
                composer.startReplaceGroup(-638978736);
                // Slot 3 equal to 2048 means onCalculationDelete was reported as different; that
                // or a changed calculation rebuilds the delete action.
                boolean deleteInvalid = (flags & 0x1c00) == 2048 | composer.changed(calculation);
                Object deleteValue = composer.rememberedValue();
                if (deleteInvalid || deleteValue == empty) {
                    deleteValue = new CalculationAction(onCalculationDelete, calculation, 0);
                    composer.updateRememberedValue(deleteValue);
                }
                Function0 onDelete = (Function0) deleteValue;
                composer.endReplaceGroup();
                Modifier deleteClickable = androidx.compose.foundation.a_2.d(deleteModifier, null, onDelete, 7);
                ImageKt.Image(PainterResources_androidKt.painterResource(2131231184, composer, 0),
                        StringResources_androidKt.stringResource(2131951881, composer, 0), deleteClickable, null, null, 0.0F, null,
                        composer, 0, 120);
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.i(companion, dimens.spacingMedium), composer, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-893248130);
            Object dragValue = composer.rememberedValue();
            if (dragValue == empty) {
                // Created once, since the only thing it captures is the remembered offset state.
                dragValue = new StateSetter(swipeOffset, 5);
                composer.updateRememberedValue(dragValue);
            }
            Function1 onDrag = (Function1) dragValue;
            composer.endReplaceGroup();
            Modifier rowBase = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.a_2.f(onDrag).then(fillWidth), 1.0F);
            composer.startReplaceGroup(-893242979);
            // The row is tinted only when selection mode is on and this row is checked; otherwise
            // its background is transparent.
            long rowColor = checked && selectionMode ? ThemeColors.current(composer).gradientMiddle : ColorValue.transparent;
            composer.endReplaceGroup();
            Modifier rowBackground = androidx.compose.foundation.a_2.b(rowBase, rowColor, RectangleShapeKt.getRectangleShape());
            // Passed as the first argument of CombinedClickElement; it is false while selection
            // mode is on.
            boolean clickEnabled = !selectionMode;
            composer.startReplaceGroup(-893233319);
            // The long-click action is rebuilt only when the calculation changes.
            boolean longClickInvalid = composer.changed(calculation);
            Object longClickValue = composer.rememberedValue();
            if (longClickInvalid || longClickValue == empty) {
                longClickValue = new CalculationAction(onCalculationLongClick, calculation, 1);
                composer.updateRememberedValue(longClickValue);
            }
            Function0 onLongClick = (Function0) longClickValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-893235595);
            // Slot 1 equal to 32 means onCalculationClick was reported as different; that or a
            // changed calculation rebuilds the click action.
            boolean clickInvalid = (flags & 0x70) == 32 | composer.changed(calculation);
            Object clickValue = composer.rememberedValue();
            if (clickInvalid || clickValue == empty) {
                clickValue = new CalculationAction(onCalculationClick, calculation, 2);
                composer.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            composer.endReplaceGroup();
            Modifier rowModifier = ModifierUtils.composed(rowBackground,
                    new CombinedClickElement(clickEnabled, onLongClick, onClick, 3));
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            setNodeValue(composer, setPolicy, rowPolicy);
            setNodeValue(composer, setLocalMap, rowLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                setCompositeKeyHash(rowHash, composer, rowHash, setHash);
            }
            setNodeValue(composer, setModifier, rowMaterialized);
            composer.startReplaceGroup(-638944692);
            // The checkbox appears only in selection mode. flags >> 15 & 0x7e moves checked and
            // onCheckedChange from slots 5 and 6 into the checkbox's first two slots.
            if (selectionMode) {
                Checkboxes.checkbox(checked, onCheckedChange, androidx.compose.foundation.layout.a_2.l(companion,
                        dimens.spacingMedium, 0.0F, 0.0F, 0.0F, 14), dimens.spacingMedium, composer,
                        flags >> 15 & 0x7e);
            }
            composer.endReplaceGroup();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, element);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            setNodeValue(composer, setPolicy, columnPolicy);
            setNodeValue(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                setCompositeKeyHash(columnHash, composer, columnHash, setHash);
            }
            setNodeValue(composer, setModifier, columnMaterialized);
            // The expression and result each remember their own scroll state, so long values
            // scroll on their own and keep their position across recompositions.
            Modifier expressionScroll = ScrollKt.horizontalScroll(y_2.n(companion, 1.0F),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float spacingMedium = dimens.spacingMedium;
            Modifier expressionModifier = androidx.compose.foundation.layout.a_2.l(expressionScroll, spacingMedium,
                    spacingMedium, spacingMedium, 0.0F, 8);
            String expressionText = NumberFormats.formatNumber(calculation.expression);
            long expressionColor = ThemeColors.current(composer).secondaryText;
            TextStyle expressionStyle = TextStyles.copyOf(MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge(), 0L, 0L,
                    FontWeight.Companion.getMedium(), null, 0L, 0L, null, 16777211);
            TextComponent.text(expressionText, expressionModifier, expressionColor, dimens.labelTextSize, null, 0L,
                    null, 0L, 0, false, 0, 0, expressionStyle, composer, 0, 65520);
            MeasurePolicy resultRowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getTop(), composer, 0);
            int resultHash = composer.getCompoundKeyHash();
            CompositionLocalMap resultLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier resultMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            setNodeValue(composer, setPolicy, resultRowPolicy);
            setNodeValue(composer, setLocalMap, resultLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), resultHash)) {
                setCompositeKeyHash(resultHash, composer, resultHash, setHash);
            }
            setNodeValue(composer, setModifier, resultMaterialized);
            Modifier resultScroll = ScrollKt.horizontalScroll(companion,
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float resultSpacing = dimens.spacingMedium;
            Modifier resultModifier = androidx.compose.foundation.layout.a_2.l(resultScroll, resultSpacing,
                    dimens.spacingSmall, resultSpacing, 0.0F, 8);
            String resultText = NumberFormats.formatNumber(calculation.result);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            FontWeight lightWeight = FontWeight.Companion.getLight();
            TextStyle resultStyle = TextStyles.copyOf(bodyStyle, ThemeColors.current(composer).primaryText,
                    dimens.noteTextSize, lightWeight, null, 0L, 0L, null, 16777208);
            TextComponent.text(resultText, resultModifier, 0L, 0L, null, 0L, AlignmentValue.box(3), 0L, 0, false, 0, 0,
                    resultStyle, composer, 0, 65020);
            composer.startReplaceGroup(772339565);
            // A note is shown only when hasNote is set and note is non-null; either condition
            // alone hides it.
            if (item.hasNote && item.note != null) {
                Modifier noteModifier = androidx.compose.foundation.layout.a_2.l(companion, dimens.indentPadding,
                        dimens.spacingSmall, dimens.spacingMedium, 0.0F, 8);
                TextStyle noteStyle = TextStyles.copyOf(MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium(),
                        ThemeColors.current(composer).primaryText, dimens.noteTextSize, lightWeight, null, 0L, 0L, null,
                        16777208);
                TextAlign noteAlign = AlignmentValue.box(3);
                TextComponent.text(item.note, noteModifier, 0L, 0L, null, 0L, noteAlign, 0L, 0, false, 0, 0, noteStyle,
                        composer, 0, 65020);
            }
            composer.endReplaceGroup();
            composer.endNode();
            long dividerColor = ThemeColors.current(composer).gradientStart;
            float dividerSpacing = dimens.spacingMedium;
            // A divider in gradientStart, inset by the medium spacing, closes each row's text
            // column.
            Dividers.divider(androidx.compose.foundation.layout.a_2.l(companion, dividerSpacing, dividerSpacing,
                    dividerSpacing, 0.0F, 8), 1, dividerColor, composer, 48, 0);
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HistoryItemRestart(item, onCalculationClick, onCalculationLongClick,
                    onCalculationDelete, selectionMode, checked, onCheckedChange, changed));
        }
    }

    /**
     * Pads the top so the first baseline sits height pixels below the view's top. API 28 and later
     * delegate to the platform method. Older releases compute the needed top padding from the font
     * metrics and only ever grow it.
     */
    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        Preconditions.checkArgumentNonnegative(height);
        // API 28 added this setter to TextView, so the fallback below runs only on older releases.
        if (Build.VERSION.SDK_INT >= 28) {
            view.setFirstBaselineToTopHeight(height);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int top;
        // With font padding included, text is measured from the metrics' top; without it, from the
        // ascent. Both values are negative offsets above the baseline.
        if (view.getIncludeFontPadding()) {
            top = fontMetricsInt.top;
        } else {
            top = fontMetricsInt.ascent;
        }
        // For ascent -30 and height 40, 40 exceeds 30, so the top padding becomes 10. A height of
        // 30 or less leaves the padding unchanged, since the baseline is already at least that far
        // down.
        if (height > Math.abs(top)) {
            view.setPadding(view.getPaddingLeft(), height + top, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Shows the landscape keypad as a fixed-column lazy grid, with the button list, column count,
     * text size and button ratio chosen by isScientific. The grid content is remembered and
     * rebuilt only when those inputs, the dimensions or the click callback change.
     */
    public static final void landscapeKeypad(Function1 onButtonClick, boolean isScientific, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        composer.startRestartGroup(-2140522770);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onButtonClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isScientific) ? 32 : 16;
        }
        // Mask 0x13 covers bit 0 and the low bits of two slots; 18 (0x12) means both are "same".
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Dimensions dimens = y_2.N(composer);
            List buttons;
            if (isScientific) {
                buttons = KeypadButtons.landscapeScientific;
            } else {
                buttons = KeypadButtons.landscapeBasic;
            }
            // Scientific mode uses 10 columns with ratio 3 and the expanded text size; basic mode
            // uses 5 columns with ratio 5 and the compact size.
            int columns = isScientific ? 10 : 5;
            long textSize;
            if (isScientific) {
                textSize = dimens.expandedTextSize;
            } else {
                textSize = dimens.compactTextSize;
            }
            float buttonRatio;
            if (isScientific) {
                buttonRatio = 3.0F;
            } else {
                buttonRatio = 5.0F;
            }
            GridCells.Fixed cells = new GridCells.Fixed(columns);
            Modifier gridModifier = androidx.compose.foundation.layout.c_2.k(Modifier.Companion)
                    .then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            composer.startReplaceGroup(-10981401);
            // Slot 0 equal to 4 means onButtonClick was reported as different. That or any changed
            // input rebuilds the grid content, so the grid never keeps an old button list or
            // callback.
            boolean invalid = (dirty & 0xe) == 4 | (composer.changedInstance(buttons) | composer.changed(dimens)
                    | composer.changed(buttonRatio)) | composer.changed(textSize);
            Object contentValue = composer.rememberedValue();
            if (invalid || contentValue == Composer.Companion.getEmpty()) {
                KeypadGridContent gridContent = new KeypadGridContent(buttons, dimens, buttonRatio, onButtonClick,
                        textSize);
                composer.updateRememberedValue(gridContent);
                contentValue = gridContent;
            }
            Function1 content = (Function1) contentValue;
            composer.endReplaceGroup();
            ResourceComposables.lazyGrid(cells, gridModifier, null, null, null, null, null, false, null, content,
                    composer, 100663344);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new KeypadRestart(onButtonClick, isScientific, changed, 1));
        }
    }

    /**
     * Pads the bottom so the last baseline sits height pixels above the view's bottom, using the
     * font metrics on every API level.
     */
    public static void setLastBaselineToBottomHeight(TextView view, int height) {
        Preconditions.checkArgumentNonnegative(height);
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int bottom;
        if (view.getIncludeFontPadding()) {
            bottom = fontMetricsInt.bottom;
        } else {
            bottom = fontMetricsInt.descent;
        }
        // The bottom or descent metric is positive below the baseline. For descent 8 and height 20
        // the bottom padding becomes 12. A height no greater than the metric leaves the padding
        // unchanged.
        if (height > Math.abs(bottom)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height - bottom);
        }
    }

    /**
     * Shows the portrait keypad as a column. The scientific rows appear or hide with isScientific,
     * followed by a spacer and a four-column grid of basic buttons. Row weight, grid weight and
     * text size animate between the basic and scientific values, and the grid content reads those
     * animated states.
     */
    public static final void portraitKeypad(Function1 onButtonClick, boolean isScientific, Composer composer,
            int changed) {
        composer.startRestartGroup(181244792);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onButtonClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (composer.changed(isScientific) ? 32 : 16) : dirty;
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Dimensions dimens = y_2.N(composer);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The tablet check runs once and is remembered, as in CalculatorRoute, so the keypad
            // layout choice stays fixed while this composition lives.
            composer.startReplaceGroup(-1900676098);
            Object tabletValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tabletValue == empty) {
                tabletValue = AppSupport.isTablet(context);
                composer.updateRememberedValue(tabletValue);
            }
            boolean isTablet = (Boolean) tabletValue;
            composer.endReplaceGroup();
            // Row weight animates from 1 to 2 and grid weight from 2 to 3 when scientific mode
            // turns on, and back again when it turns off.
            State rowWeight = FloatAnimations.animateFloat(isScientific ? 2.0F : 1.0F, null, composer, 3072, 22);
            State gridWeight = FloatAnimations.animateFloat(isScientific ? 3.0F : 2.0F, null, composer, 3072, 22);
            // The text size animates over a 300 ms tween with FastOutSlowIn easing, from the
            // keypad size to the compact size when scientific mode turns on.
            State textSize = FloatAnimations.animateFloat(TextUnits.rawValue(isScientific ? dimens.compactTextSize
                    : dimens.keypadTextSize), AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), composer, 48, 28);
            List scientificButtons = KeypadButtons.portraitScientific;
            List basicButtons = KeypadButtons.portraitBasic;
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                setCompositeKeyHash(hash, composer, hash, setHash);
            }
            setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // isScientific is passed first, with a content lambda holding the click callback, the
            // scientific buttons, the dimensions and the tablet flag. flags & 0x70 forwards
            // isScientific's change state in slot 1.
            androidx.compose.animation.b_2.b(isScientific, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1889958506, true,
                    new AnimatedContentVisibility(onButtonClick, scientificButtons, dimens, isTablet), composer, 54), composer,
                    0x180006 | flags & 0x70);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.c(companion, dimens.spacingSmall), composer, 0);
            // The basic grid always has 4 columns; only the weights and text size differ between
            // modes.
            GridCells.Fixed cells = new GridCells.Fixed(4);
            Modifier gridModifier = androidx.compose.foundation.layout.c_2.k(companion)
                    .then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            composer.startReplaceGroup(512787657);
            // changed is given the animated State holders, not their float values. Slot 0 equal to
            // 4 means onButtonClick was reported as different, which also rebuilds the content.
            boolean invalid = composer.changedInstance(basicButtons) | composer.changed(dimens)
                    | composer.changed(gridWeight) | composer.changed(rowWeight) | (flags & 0xe) == 4
                    | composer.changed(textSize);
            Object contentValue = composer.rememberedValue();
            if (invalid || contentValue == empty) {
                BasicKeypadContent keypadContent = new BasicKeypadContent(basicButtons, dimens, isTablet,
                        onButtonClick, gridWeight, rowWeight, textSize);
                composer.updateRememberedValue(keypadContent);
                contentValue = keypadContent;
            }
            Function1 content = (Function1) contentValue;
            composer.endReplaceGroup();
            ResourceComposables.lazyGrid(cells, gridModifier, null, null, null, null, null, false, null, content,
                    composer, 100663344);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new KeypadRestart(onButtonClick, isScientific, changed, 0));
        }
    }

    /**
     * Sets the gap between lines so that each line takes lineHeight pixels, by adding the
     * difference from the font's natural height as extra spacing with a multiplier of 1.
     */
    public static void setLineHeight(TextView view, int lineHeight) {
        Preconditions.checkArgumentNonnegative(lineHeight);
        int fontHeight = view.getPaint().getFontMetricsInt(null);
        // For a font height of 20 and a lineHeight of 28 the extra spacing is 8; a lineHeight of
        // 16 gives -4. When the two are equal nothing is set, so any earlier spacing stays.
        if (lineHeight != fontHeight) {
            view.setLineSpacing(lineHeight - fontHeight, 1.0F);
        }
    }

    /**
     * Resolves default values for a vertical lazy list and hands everything on to y_2.f with true
     * as the fourth argument (lazyRowLayout passes false). Bits in defaults mark which arguments
     * take their default: 2 for state, 4 for content padding and 0x10 for vertical arrangement.
     */
    public static final void lazyColumnLayout(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            OverscrollEffect overscroll, boolean userScrollEnabled, FlingBehavior flingBehavior, Function1 content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(53695811);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed;
        int stateBits;
        LazyListState usedState;
        // With the state default requested, the slot is marked "same" here, and the real state is
        // created from rememberLazyListState below.
        if ((defaults & 2) == 0) {
            usedState = state;
            if (composer.changed(state)) {
                stateBits = 32;
            } else {
                stateBits = 16;
            }
        } else {
            usedState = state;
            stateBits = 16;
        }
        int stateDirty = dirty | stateBits;
        int paddingDefault = defaults & 4;
        int paddingDirty;
        PaddingValues usedPadding;
        // With the padding default requested, 0x180 marks the slot static, and zero padding is
        // built below.
        if (paddingDefault != 0) {
            paddingDirty = stateDirty | 0x180;
            usedPadding = contentPadding;
        } else {
            usedPadding = contentPadding;
            paddingDirty = stateDirty | (composer.changed(contentPadding) ? 256 : 128);
        }
        int reverseDirty = paddingDirty | 0xc00;
        int arrangementBits;
        Arrangement.Vertical usedArrangement;
        if ((defaults & 0x10) == 0) {
            usedArrangement = verticalArrangement;
            if (composer.changed(verticalArrangement)) {
                arrangementBits = 16384;
            } else {
                arrangementBits = 8192;
            }
        } else {
            usedArrangement = verticalArrangement;
            arrangementBits = 8192;
        }
        int flags = reverseDirty | arrangementBits | 0x2cb0000 | (composer.changedInstance(content) ? 536870912 : 268435456);
        Alignment.Horizontal usedAlignment;
        OverscrollEffect usedOverscroll;
        FlingBehavior usedFling;
        // Mask 0x12492493 covers bit 0 and ten slots; the body is skipped only when all ten are
        // "same", no force bit is set and the composer allows skipping.
        if ((0x12492493 & flags) != 306783378 || (flags & 1) != 0 || !composer.getSkipping()) {
            composer.startDefaults();
            int finalFlags;
            // On a restart with valid defaults, the values handed back by the restart object are
            // used as they are, and the default calls are not made again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    flags &= ~0x70;
                }
                finalFlags = ((defaults & 0x10) != 0 ? flags & ~0xe000 : flags) & 0xf1c7ffff;
                usedAlignment = horizontalAlignment;
                usedOverscroll = overscroll;
                usedFling = flingBehavior;
            } else {
                // On a fresh pass, defaults are filled in only for the arguments whose bits in
                // defaults are set.
                if ((defaults & 2) != 0) {
                    usedState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                    flags &= ~0x70;
                }
                if (paddingDefault != 0) {
                    float zero = 0;
                    usedPadding = new FixedPadding(zero, zero, zero, zero);
                }
                if ((defaults & 0x10) != 0) {
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    flags &= ~0xe000;
                    usedArrangement = top;
                }
                // On this path alignment is Start, overscroll and fling come from
                // ScrollableDefaults and user scrolling is on, whatever values were passed in.
                usedAlignment = Alignment.Companion.getStart();
                usedOverscroll = ScrollableDefaults.INSTANCE.overscrollEffect(composer, 6);
                usedFling = ScrollableDefaults.INSTANCE.flingBehavior(composer, 6);
                finalFlags = flags & 0xf1c7ffff;
                userScrollEnabled = true;
            }
            composer.endDefaults();
            // The resolved values, not the raw parameters, are what the restart object receives,
            // so a later restart reuses the same state, padding and arrangement.
            y_2.f(modifier, usedState, usedPadding, true, usedOverscroll, userScrollEnabled, usedFling, usedAlignment,
                    usedArrangement, null, null, content, composer,
                    finalFlags & 0xe | 0x6000 | finalFlags & 0x70 | finalFlags & 0x380 | 0x30180c00,
                    finalFlags >> 12 & 0xe | finalFlags >> 18 & 0x1c00, 6400);
        } else {
            composer.skipToGroupEnd();
            usedAlignment = horizontalAlignment;
            usedOverscroll = overscroll;
            usedFling = flingBehavior;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LazyColumnRestart(modifier, usedState, usedPadding, usedArrangement,
                    usedAlignment, usedOverscroll, userScrollEnabled, usedFling, content, changed, defaults));
        }
    }

    /**
     * Horizontal counterpart of lazyColumnLayout. It passes false as the fourth argument to y_2.f
     * and supplies the row's arrangement and vertical alignment instead of the column's.
     */
    public static final void lazyRowLayout(Modifier.Companion modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            OverscrollEffect overscroll, boolean userScrollEnabled, FlingBehavior flingBehavior, Function1 content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1884325601);
        // Slots are built without consulting changed. The modifier slot (6) and slot 3 (0xc00) are
        // marked static, and state, padding, arrangement and content are asked of the composer.
        int flags = changed | 6 | (composer.changed(state) ? 32 : 16) | (composer.changed(contentPadding) ? 256 : 128)
                | 0xc00 | (composer.changed(horizontalArrangement) ? 16384 : 8192) | 0x2cb0000
                | (composer.changedInstance(content) ? 536870912 : 268435456);
        Modifier.Companion usedModifier;
        Alignment.Vertical usedAlignment;
        OverscrollEffect usedOverscroll;
        FlingBehavior usedFling;
        if ((0x12492493 & flags) != 306783378 || (flags & 1) != 0 || !composer.getSkipping()) {
            composer.startDefaults();
            int finalFlags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalFlags = flags & 0xf1c7ffff;
                usedModifier = modifier;
                usedAlignment = verticalAlignment;
                usedOverscroll = overscroll;
                usedFling = flingBehavior;
            } else {
                // On a fresh pass the modifier is always Modifier.Companion and the alignment Top;
                // the caller's modifier is used only when the body is skipped or restarted.
                usedModifier = Modifier.Companion;
                usedAlignment = Alignment.Companion.getTop();
                usedOverscroll = ScrollableDefaults.INSTANCE.overscrollEffect(composer, 6);
                usedFling = ScrollableDefaults.INSTANCE.flingBehavior(composer, 6);
                finalFlags = flags & 0xf1c7ffff;
                userScrollEnabled = true;
            }
            composer.endDefaults();
            y_2.f(usedModifier, state, contentPadding, false, usedOverscroll, userScrollEnabled, usedFling, null, null,
                    usedAlignment, horizontalArrangement, content, composer,
                    finalFlags & 0x70 | 0x6006 | finalFlags & 0x380 | 0x180c00,
                    finalFlags >> 6 & 0x380 | 0x30 | finalFlags >> 18 & 0x1c00, 1792);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedAlignment = verticalAlignment;
            usedOverscroll = overscroll;
            usedFling = flingBehavior;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LazyRowRestart(usedModifier, state, contentPadding, horizontalArrangement,
                    usedAlignment, usedOverscroll, userScrollEnabled, usedFling, content, changed));
        }
    }

    /**
     * Returns why the view would not be visible, or null when it passes every check. The checks
     * run in a fixed order and the first failure wins: not attached, GONE (8), INVISIBLE (4), any
     * other non-VISIBLE value, then alpha exactly 0. Only the view itself is examined, not its
     * parents.
     */
    public static String getVisibilityReason(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        if (visibility == 8) {
            return "viewGone";
        }
        if (visibility == 4) {
            return "viewInvisible";
        }
        if (visibility != 0) {
            return "viewNotVisible";
        }
        // Alpha must be exactly 0 to count: 0.01 passes and the method returns null.
        if (view.getAlpha() == 0.0F) {
            return "viewAlphaZero";
        }
        return null;
    }

    /**
     * Logs at error level under a fixed tag, with the exception's stack trace attached.
     */
    public static void logError(String message, Exception error) {
        Log.e("OMIDLIB", message, error);
    }

    /**
     * Hands the callback to TextViewCompat, which returns the callback inside a wrapper that
     * TextViewCompat created and otherwise returns the callback itself.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        return TextViewCompat.unwrapCustomSelectionActionModeCallback(callback);
    }

    /**
     * Maps a position to a character offset in the field's text, or -1 when there is no layout, no
     * coordinates, or the point misses every line by more than the touch slop.
     */
    public static final int getOffsetForPosition(FieldState state, long position, TouchConfig touchConfig) {
        LayoutResultProxy layoutResult = state.getLayoutResult();
        int offset = -1;
        if (layoutResult != null) {
            ParagraphBlock paragraph = layoutResult.value.multiParagraph;
            Coordinates coordinates = state.getLayoutCoordinates();
            if (coordinates != null) {
                // convertPosition brings the position into the paragraph's coordinates before the
                // line lookup, the same conversion used by getRangeInRect.
                long localPosition = coordinates.convertPosition(position);
                int line = getLineAtPosition(paragraph, localPosition, touchConfig);
                if (line != -1) {
                    float lineTop = paragraph.getLineTop(line);
                    // The offset lookup uses the position combined with the line's vertical
                    // midpoint: for a line from 100 to 140 that is 120, so a touch near the edge
                    // of a line still resolves within it.
                    offset = paragraph.getOffsetForPosition(Offsets.copyOffset(localPosition, 1,
                            (paragraph.getLineBottom(line) + lineTop) / 2.0F));
                }
            }
        }
        return offset;
    }

    /**
     * Collects the field names from every Vary header, split on commas and trimmed, into a
     * case-insensitive sorted set. Returns an empty set when no Vary header exists.
     */
    public static Set varyFields(Headers headers) {
        int size = headers.size();
        Set fields = null;
        for (int index = 0; index < size; index++) {
            // Header names are matched regardless of case, so "vary" and "Vary" both count.
            if ("Vary".equalsIgnoreCase(headers.name(index))) {
                String value = headers.value(index);
                if (fields == null) {
                    Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                    Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
                    // The set is created only when the first Vary header is found, so responses
                    // without one never allocate it.
                    fields = new TreeSet<>(comparator);
                }
                // Headers "Vary: Accept-Encoding, User-Agent" and "vary: accept-encoding" give
                // {Accept-Encoding, User-Agent}: the second Accept-Encoding equals the first under
                // the comparator and is not added. An empty value adds "" after trimming.
                for (String field : (List<String>) StringsKt.split(value, new char[]{','}, false, 0)) {
                    fields.add(StringsKt.trim((CharSequence) field).toString());
                }
            }
        }
        // EmptySet.INSTANCE is returned instead of null, so callers can iterate the result without
        // a check.
        return fields == null ? EmptySet.INSTANCE : fields;
    }

    /**
     * Returns the text range running from the start of the range found in startRect to the end of
     * the range found in endRect. Returns SelectionRange.zero when either rectangle yields a
     * collapsed range.
     */
    public static final long getRangeBetween(FieldState state, Bounds startRect, Bounds endRect, int granularityType) {
        long startRange = getRangeInRect(state, startRect, granularityType);
        long range;
        // The end rectangle is not queried at all when the start range is already collapsed.
        if (SelectionRange.isCollapsed(startRange)) {
            range = SelectionRange.zero;
        } else {
            long endRange = getRangeInRect(state, endRect, granularityType);
            if (SelectionRange.isCollapsed(endRange)) {
                range = SelectionRange.zero;
            } else {
                // A packed range holds the start in the high 32 bits and the end in the low 32
                // bits, so start and end are read from different halves of the two ranges.
                int start = (int) (startRange >> 32);
                int min = Math.min(start, start);
                int end = (int) (endRange & 0xffffffffL);
                range = TextRangeKt.TextRange(min, Math.max(end, end));
            }
        }
        return range;
    }

    /**
     * Wraps the callback through TextViewCompat only on API 26 and 27 and only when it is
     * non-null; every other case returns the callback unchanged.
     */
    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView view) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26 && sdkInt <= 27 && callback != null) {
            return TextViewCompat.wrapCustomSelectionActionModeCallback(view, callback);
        }
        return callback;
    }

    /**
     * Tells whether offset sits where text direction changes. Inside a line, the bidi run at
     * offset is compared with the run just before it. At a line's start or end, the run at offset
     * is compared with the paragraph's direction, because there is no earlier character on the
     * line to compare with.
     */
    public static final boolean isDirectionBoundary(LayoutResult layoutResult, int offset) {
        ParagraphBlock paragraph = layoutResult.multiParagraph;
        int line = paragraph.getLineForOffset(offset);
        // Offset 0 is a line start, so offset - 1 is never queried there.
        return offset != layoutResult.getLineStart(line) && offset != paragraph.getLineEnd(line, false)
                ? layoutResult.getBidiRunDirection(offset) != layoutResult.getBidiRunDirection(offset - 1)
                : layoutResult.getParagraphDirection(offset) != layoutResult.getBidiRunDirection(offset);
    }

    /**
     * Packs a point into one long with x in the high 32 bits and y in the low 32 bits, the layout
     * getLineAtPosition reads back.
     */
    public static final long packPoint(PointF point) {
        float x = point.x;
        float y = point.y;
        // For x 1f (0x3F800000) and y 2f (0x40000000) the result is 0x3F80000040000000. The mask
        // on y keeps a negative y's sign bits out of x's half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Throws IllegalArgumentException when the content-URI-triggered workers already in the
     * database plus those in this request would exceed configuration.getContentUriTriggerWorkersLimit(). Because it queries the
     * database, it must not run on the main thread.
     */
    public static final void checkContentUriTriggerLimit(WorkDatabase workDatabase, androidx.work.Configuration configuration,
            WorkContinuationImpl continuation) {
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        // The continuation graph is walked with a list used as a stack: removeLast pops the newest
        // entry, and each continuation's parents are pushed, so the request and every ancestor
        // reachable through getParents are visited.
        ArrayList pending = CollectionsKt.arrayListOf(new WorkContinuationImpl[]{continuation});
        int enqueuedCount = 0;
        int requestedCount = 0;
        while (!pending.isEmpty()) {
            // getWork may be any Iterable; an empty Collection skips the loop and adds 0.
            WorkContinuationImpl current = (WorkContinuationImpl) CollectionsKt.removeLast(pending);
            Iterable work = (Iterable) current.getWork();
            int count;
            if (work instanceof Collection && ((Collection) work).isEmpty()) {
                count = 0;
            } else {
                count = 0;
                for (WorkRequest request : (Iterable<WorkRequest>) work) {
                    // Counts requests whose constraints hold at least one content URI trigger. The
                    // ++count < 0 test throws if the count ever wraps past Integer.MAX_VALUE.
                    if (!request.getWorkSpec().constraints.getContentUriTriggers().isEmpty() && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            requestedCount += count;
            List parents = current.getParents();
            if (parents != null) {
                pending.addAll(parents);
            }
        }
        // With no content-URI work in this request, the database is not queried and no limit
        // applies.
        if (requestedCount == 0) {
            return;
        }
        WorkSpecDao specQueries = workDatabase.workSpecDao();
        specQueries.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)", 0);
        RoomDatabase database = workDatabase;
        // assertNotMainThread throws on the main thread before the query runs.
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            // A cursor with no row leaves enqueuedCount at 0.
            if (cursor.moveToFirst()) {
                enqueuedCount = cursor.getInt(0);
            }
        } finally {
            // Closing the cursor and releasing the query in finally returns both even when reading
            // the count throws.
            cursor.close();
            query.release();
        }
        int limit = configuration.getContentUriTriggerWorkersLimit();
        // With a limit of 8, 6 already enqueued and 3 requested, 6 + 3 = 9 exceeds 8 and the
        // enqueue is rejected; with 2 requested, 8 is allowed.
        if (enqueuedCount + requestedCount > limit) {
            throw new IllegalArgumentException(StringBuilders.appendWith(Helpers.formatCounts(limit, enqueuedCount,
                    "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ",
                    ";\nalready enqueued count: ", ";\ncurrent enqueue operation count: "), requestedCount,
                    ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
        }
    }

    /**
     * Checks the first count entries of elements and throws a NullPointerException naming the
     * first null index, for example "at index 2". Entries at count and beyond are not checked.
     */
    public static void checkElementsNotNull(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
            }
        }
    }

    /**
     * Closes the channel without a cause. The result is true only when this call closed it and
     * false when it was already closed.
     */
    public static boolean closeChannel(BufferedChannel channel) {
        return channel.close(null);
    }

    /**
     * Closes the resource, doing nothing for null and ignoring any IOException from close. Runtime
     * exceptions from close still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {}
        }
    }

    /**
     * Opens the raw resource, copies it into file through copyToFile and returns copyToFile's
     * result.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int resourceId) {
        InputStream stream = null;
        try {
            stream = resources.openRawResource(resourceId);
            return copyToFile(stream, file);
        } finally {
            // copyToFile never closes its input, so the resource stream is closed here whether the
            // copy succeeds, fails or throws. If the resource cannot be opened, stream stays null
            // and closeQuietly does nothing.
            closeQuietly(stream);
        }
    }

    /**
     * Returns an ObserveOnFlowable built from this instance, the scheduler and the shared
     * Flowables.bufferSize.
     */
    public ObserveOnFlowable observeOn(TaskScheduler scheduler) {
        int bufferSize = Flowables.bufferSize;
        // A buffer size of 0 or less is rejected before any object is built, with the offending
        // value in the message.
        if (bufferSize <= 0) {
            throw new IllegalArgumentException(Helpers.appendInt(bufferSize, "bufferSize > 0 required but it was "));
        }
        return new ObserveOnFlowable(this, scheduler, bufferSize);
    }

    /**
     * Waiter links are set by the subclass; nothing here decides how the write is made.
     */
    public abstract void setWaiterNext(Waiter waiter, Waiter next);

    public abstract void setWaiterThread(Waiter waiter, Thread thread);

    public abstract void setUpSystemBars(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    /**
     * Runs subscribeActual and turns every failure into a NullPointerException. A
     * NullPointerException passes through unchanged. Any other throwable is first passed to
     * FatalErrors.throwIfFatal and y_2.L, then wrapped with the original as its cause.
     */
    public void subscribe(FlowSubscriber subscriber) {
        try {
            try {
                subscribeActual(subscriber);
                return;
            } catch (NullPointerException error) {
                // A NullPointerException is rethrown as it is, without the wrapping below.
                throw error;
            } catch (Throwable error) {
                FatalErrors.throwIfFatal(error);
                y_2.L(error);
                // The Reactive Streams rules named in the message allow subscribe to throw only a
                // NullPointerException, so the real error travels as the cause.
                Throwable wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(error);
                throw wrapped;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Subclasses do the actual subscription work here; subscribe is the entry point that calls it.
     */
    public abstract void subscribeActual(FlowSubscriber subscriber);

    /**
     * Empty by default; subclasses may override it to change the window.
     */
    public void adjustWindow(Window window) {}

    /**
     * The three compare-and-set operations are left to subclasses; each returns a boolean.
     */
    public abstract boolean casListeners(FutureBase future, FutureListener expect, FutureListener update);

    public abstract boolean casValue(FutureBase future, Object expect, Object update);

    public abstract boolean casWaiters(FutureBase future, Waiter expect, Waiter update);

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable,
        // checked or not, leaves unchanged. The RuntimeException return type is never produced; it
        // only lets callers write throw sneakyThrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }

    // Updater.set of Compose: writes value into the node being emitted when it is new or changed.
    private static void setNodeValue(Composer composer, Function2 setter, Object value) {
        // On first insertion the value is always written. On later passes it is written only when
        // it differs from the value stored in the slot.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            // The value is stored in the slot before it is applied, so the next pass compares
            // against what the node now holds.
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    // The changed branch of Updater.set for the composite key hash: stores it and hands it to the node.
    private static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        // Runs only after the caller's own insertion-or-difference check, so it stores and applies
        // unconditionally.
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
