package app.util;

import actionmode.ActionModeCallbackWrapper;

import actions.PairedAction;

import animation.AnimationSpecs;
import animation.FloatAnimations;

import appsupport.AppSupport;
import appsupport.SpecQueries;

import bundlecompat.BundleApi34;

import calculator.BasicKeypadContent;
import app.calculator.CalculatorMode;
import calculator.CalculatorRouteRestart;
import calculator.CalculatorScreenRestart;
import app.calculator.CalculatorUiState;
import calculator.CalculatorViewModel;
import calculator.ConverterSheetContent;
import calculator.ConverterSheetDismiss;
import calculator.DisplayRestart;
import calculator.DrawerHistoryContent;
import calculator.DrawerMainContent;
import calculator.HeaderClickAction;
import calculator.HeaderRestart;
import calculator.HistorySheetContent;
import calculator.KeypadGridContent;
import calculator.KeypadRestart;
import calculator.OpenHistoryAction;
import calculator.ScientificRowContent;
import app.calculator.StateToggleAction;
import calculator.UnitChangeEffect;
import calculator.UnitSelectAction;

import channels.BufferedChannel;

import checkbox.Checkboxes;

import checks.Checks;

import clipboard.CopyAction;

import collections.ArraysUtils;
import kotlin.collections.EmptySet;
import collections.ListUtils;

import com.norravo.common.launcher.ads.nativead.ScrollClickAction;
import com.elsanor.controlcenter.phone.ios.util.ScreenUtils;
import com.lanrivio.base.billing.BillingManager;
import com.lanrivio.base.billing.PurchaseCombiner;
import com.lanrivio.base.billing.PurchaseMapFlow;
import com.lanrivio.base.billing.PurchaseStatusFlow;

import composeutil.ComposeUtils;

import coroutinectx.CombineFolder;
import coroutinectx.ContextElement;
import coroutinectx.ContextKey;
import coroutinectx.CoroutineContextType;
import coroutinectx.EmptyContext;

import dispatch.CoroutineScopeHandle;
import dispatch.Dispatcher;
import dispatch.DispatcherHolder;
import dispatch.JobKey;

import drawable.SizedDrawable;

import drawscope.DrawMode;
import drawscope.FillMode;

import edgetoedge.BarStyle;

import errors.NoBranchException;

import flow.CombinedFlow;
import flow.DataFlow;
import flow.FlowOps;

import flowops.ChannelFlowOperator;
import flowops.FlowFusion;
import flowops.FusibleFlow;

import font.ContextFontLoader;
import font.FamilyValue;
import font.FontResolver;
import font.FontWeightAdjustment;
import font.StyleValue;
import font.SynthesisValue;
import font.WeightInterceptor;
import font.WeightValue;

import format.NumberFormats;

import foundation.InsetsPaddingFactory;
import foundation.OverscrollDefaults;
import foundation.OverscrollHandler;
import foundation.PointerHandlers;

import functions.BinaryCallback;
import functions.Callback;
import functions.UnaryCallback;

import futures.FutureBase;
import futures.FutureListener;
import futures.Helpers;
import futures.Waiter;

import geometry.Bounds;
import geometry.Offsets;

import gestures.FlingDefaults;
import gestures.FlingHandler;
import gestures.ScrollPosition;

import graphics.ColorValue;
import graphics.ShadowValue;
import graphics.Shapes;
import graphics.SweepBrush;
import graphics.TintFilter;

import grid.FixedCells;

import hashing.ByteStrings;

import history.CalculationAction;
import history.HistoryItemRestart;
import history.HistoryUiState;

import historylist.HistoryListRestart;

import http.HeaderList;
import http.RequestUrl;

import image.Images;

import input.PointerInputs;

import intl.LocaleCache;
import intl.TextLocale;
import intl.TextLocales;

import intrinsics.ClassRefs;
import intrinsics.NullChecks;

import io.ByteValue;
import io.SourceReader;

import keypad.KeypadButtons;

import kotlinbase.UnitValue;

import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.BoxLayout;
import layout.CenteredArrangement;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.DirectionalArrangement;
import layout.FixedPadding;
import layout.HorizontalArrangement;
import layout.InsetsHolder;
import layout.InsetsSides;
import layout.RowLayout;
import layout.RowPolicy;
import layout.Spacers;
import layout.TopArrangement;
import layout.VerticalArrangement;

import layoutcore.Coordinates;
import layoutcore.MeasureRules;

import lazy.LazyColumnRestart;
import lazy.LazyRowRestart;
import lazy.ListState;
import lazy.ListStates;

import localecache.CachedLocales;

import material.DrawerController;
import material.Dividers;
import material.ModalSheets;
import material.NavigationDrawers;
import material.SheetController;
import material.TextComponent;
import material.TypographyLocal;

import app.units.Calculation;
import app.units.ConverterUnit;
import model.HistoryItem;

import modifierlocal.LocalKey;

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import painter.Painter;

import paragraph.AlignmentValue;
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

import platform.ClipboardAccess;
import platform.PlatformLocals;
import platform.TouchConfig;

import preconditions.ArgChecks;

import reactive.FlowSubscriber;
import reactive.Flowables;
import reactive.TaskScheduler;

import reactiveerrors.FatalErrors;

import reactiveops.ObserveOnFlowable;

import rescompose.ResourceComposables;

import room.Database;
import room.SqlQuery;

import runtime.Composers;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.RestartScope;
import runtime.RuntimeHelpers;
import runtime.UiComposer;
import runtime.ValueState;

import scroll.ScrollModifiers;

import selection.WordGranularity;

import shape.RoundedShapes;

import sheet.SheetValueFilter;

import statesetters.StateSetter;

import stringconcat.StringBuilders;

import strings.StringReplace;
import strings.StringSplit;

import suppliers.MemoizingSupplier;
import suppliers.NonSerializableMemoizer;
import suppliers.ValueSupplier;

import textapi.Api28Impl;

import textcompat.TextMetricsParams;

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
import textstyle.TextAttributes;
import textstyle.TextGranularities;

import theme.Dimens;
import theme.ThemeColors;

import ui.Alignments;
import ui.HorizontalAlignment;
import ui.ModifierCompanion;
import ui.ModifierUtils;
import ui.UiModifier;
import ui.VerticalAlignment;

import units.DirectionMode;
import units.TextUnits;
import units.UnitType;

import viewmodelextras.CreationExtras;
import viewmodelextras.EmptyExtras;

import viewmodellocal.LocalOwner;

import vmactions.ViewModelAction;

import workimpl.WorkContinuation;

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
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.L_2;
import androidx.lifecycle.p0_2;
import androidx.work.impl.WorkDatabase;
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
     * Copies the whole stream into file, replacing any earlier contents. It returns true on
     * success. It returns false, after logging, when the file cannot be opened or an IOException
     * occurs while copying. Any other throwable is rethrown after cleanup. inputStream is never
     * closed here; the caller owns it.
     */
    public static boolean copyToFile(InputStream inputStream, File file) {
        try {
            // Disk writes are allowed for the duration of the copy. Every exit below restores this
            // saved policy, and any new exit path must do the same.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
            FileOutputStream openStream = null;
            copyFailed: {
                FileOutputStream outputStream;
                copied: {
                    Throwable failure;
                    failedWithError: {
                        try {
                            Throwable ioError;
                            ioFailed: {
                                try {
                                    // false truncates instead of appending. If this throws,
                                    // openStream is still null, so the later closeQuietly does
                                    // nothing.
                                    outputStream = new FileOutputStream(file, false);
                                } catch (IOException error) {
                                    ioError = error;
                                    break ioFailed;
                                }
                                try {
                                    byte[] buffer = new byte[1024];
                                    while (true) {
                                        int read = inputStream.read(buffer);
                                        // read returning -1 at end of stream is the only route to
                                        // the success exit.
                                        if (read == -1) {
                                            break copied;
                                        }
                                        outputStream.write(buffer, 0, read);
                                    }
                                } catch (IOException error) {
                                    ioError = error;
                                    // The stream is recorded so the failure exit below can close
                                    // it.
                                    openStream = outputStream;
                                } catch (Throwable error) {
                                    failure = error;
                                    break failedWithError;
                                }
                            }
                            // Both an open failure and a copy failure arrive here, and ioError is
                            // assigned on both routes.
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
                    // A non-IO failure during the copy: close the stream, restore the policy and
                    // rethrow the failure unchanged.
                    openStream = outputStream;
                    closeQuietly(openStream);
                    StrictMode.setThreadPolicy(policy);
                    throw failure;
                }
                closeQuietly(outputStream);
                StrictMode.setThreadPolicy(policy);
                return true;
            }
            closeQuietly(openStream);
            StrictMode.setThreadPolicy(policy);
            return false;
        } catch (Throwable undeclared) {
            // sneakyThrow itself throws the original throwable. The throw keyword here only tells
            // the compiler that this path ends.
            throw sneakyThrow(undeclared);
        }
    }

    public static final SizedDrawable createSizedDrawable(Resources resources, int size) {
        NullChecks.requireParam(resources, "resources");
        // size is scaled by ScreenUtils.density, e.g. 24 at a density of 2.75 gives 66.
        float scaledSize = size * ScreenUtils.density;
        return new SizedDrawable(resources, scaledSize, null, 252);
    }

    public static final FontResolver createFontResolver(Context context) {
        ContextFontLoader loader = new ContextFontLoader(context);
        // The weight adjustment is read only on API 31 and later; older releases pass 0.
        int adjustment = Build.VERSION.SDK_INT >= 31 ? FontWeightAdjustment.impl.adjustmentFor(context) : 0;
        WeightInterceptor interceptor = new WeightInterceptor(adjustment);
        return new FontResolver(loader, interceptor);
    }

    public static ContextElement getElement(ContextElement element, ContextKey key) {
        NullChecks.requireParam(key, "key");
        return !NullChecks.areEqual(element.getKey(), key) ? null : element;
    }

    public static final int getRequiredInt(Bundle bundle, String key) {
        int value = bundle.getInt(key, Integer.MIN_VALUE);
        // Two reads with opposite defaults tell a stored Integer.MIN_VALUE apart from an absent
        // key. A stored MIN_VALUE reads MIN_VALUE both times and is returned. An absent key reads
        // MIN_VALUE and then MAX_VALUE and fails. A value of another type also falls back to the
        // defaults and fails.
        if (value == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            // Either y_2.H throws for this key or the throw null raises a NullPointerException, so
            // no value is ever returned on this path.
            y_2.H(key);
            throw null;
        }
        return value;
    }

    /**
     * Combines the subscription and in-app purchase lists into one status flow that runs on the
     * default dispatcher. It throws if either list on billingManager is null.
     */
    public static final DataFlow purchaseStatusFlow(BillingManager billingManager) {
        L_2 subList = billingManager.purchaseSubList;
        NullChecks.requireValue(subList, "purchaseSUBList");
        DataFlow subFlow = FlowOps.buffer(FlowOps.channelFlow(new androidx.lifecycle.m_2(subList, null)), -1);
        // distinctUntilChanged on each side means the combined flow reacts only when one of the
        // two lists actually changes.
        DataFlow distinctSubFlow = FlowOps.distinctUntilChanged(new PurchaseMapFlow(subFlow, 0));
        L_2 inappList = billingManager.purchaseInappList;
        NullChecks.requireValue(inappList, "purchaseINAPList");
        DataFlow inappFlow = FlowOps.buffer(FlowOps.channelFlow(new androidx.lifecycle.m_2(inappList, null)), -1);
        DataFlow distinctInappFlow = FlowOps.distinctUntilChanged(new PurchaseMapFlow(inappFlow, 1));
        PurchaseCombiner combiner = new PurchaseCombiner(3, null);
        CombinedFlow combined = new CombinedFlow(distinctSubFlow, distinctInappFlow, combiner);
        DataFlow statusFlow = new PurchaseStatusFlow(0, combined, billingManager);
        Dispatcher dispatcher = DispatcherHolder.defaultDispatcher;
        // A dispatcher carrying a Job is rejected, so the flow's lifetime is never tied to an
        // outside job.
        if (dispatcher.get(JobKey.KEY) != null) {
            String message = "Flow context cannot contain job in it. Had " + dispatcher;
            throw new IllegalArgumentException(message.toString());
        }
        // A fusible flow is fused with the dispatcher; any other flow is wrapped in a
        // channel-backed operator.
        if (!dispatcher.equals(EmptyContext.INSTANCE)) {
            if (statusFlow instanceof FusibleFlow) {
                statusFlow = FlowFusion.fuse((FusibleFlow) statusFlow, dispatcher, 0, null, 6);
            } else {
                statusFlow = new ChannelFlowOperator(statusFlow, dispatcher, 0, null, 12);
            }
        }
        return statusFlow;
    }

    /**
     * Returns the line under position, or -1 when the point is outside that line's top and bottom,
     * or outside the paragraph's width. Each bound is widened by the touch slop, and a null
     * touchConfig means no slop.
     */
    public static final int getLineAtPosition(ParagraphBlock paragraph, long position, TouchConfig touchConfig) {
        float slop;
        if (touchConfig != null) {
            slop = touchConfig.touchSlop();
        } else {
            slop = 0.0F;
        }
        // the low 32 bits hold y, the high 32 bits hold x
        int yBits = (int) (0xffffffffL & position);
        // The line found from y alone is checked against its own bounds, so a point in the margin
        // beyond the text does not pick the nearest line.
        int line = paragraph.getLineForVerticalPosition(Float.intBitsToFloat(yBits));
        if (!(Float.intBitsToFloat(yBits) < paragraph.getLineTop(line) - slop)
                && !(Float.intBitsToFloat(yBits) > paragraph.getLineBottom(line) + slop)) {
            // Shifting right by 32 and casting to int keeps exactly the high half, whatever the
            // sign.
            int xBits = (int) (position >> 32);
            if (!(Float.intBitsToFloat(xBits) < -slop) && !(Float.intBitsToFloat(xBits) > paragraph.width + slop)) {
                return line;
            }
        }
        return -1;
    }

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
        // Without a layout result or layout coordinates this returns the zero range. Otherwise
        // rect is translated by the converted origin before the lookup.
        return paragraph != null && coordinates != null
                ? paragraph.getRangeForRect(rect.translate(coordinates.convertPosition(0L)), granularityType, granularity)
                : SelectionRange.zero;
    }

    public static final Bundle getRequiredBundle(Bundle bundle, String key) {
        NullChecks.requireParam(key, "key");
        Bundle value = bundle.getBundle(key);
        // A missing key and a value that is not a Bundle both come back as null and end here.
        if (value == null) {
            y_2.H(key);
            throw null;
        }
        return value;
    }

    public static final ArrayList getRequiredBundleList(Bundle bundle, String key) {
        NullChecks.requireParam(key, "key");
        Class bundleClass = ComposeUtils.javaClassOf(ClassRefs.classOf(Bundle.class));
        ArrayList list;
        // From API 34 the class-checked lookup is used; older releases use the untyped call.
        if (Build.VERSION.SDK_INT >= 34) {
            list = BundleApi34.getParcelableArrayList(bundle, key, bundleClass);
        } else {
            list = bundle.getParcelableArrayList(key);
        }
        if (list == null) {
            y_2.H(key);
            throw null;
        }
        return list;
    }

    public static final long spFromDouble(double value) {
        return packTextUnit(4294967296L, (float) value);
    }

    /**
     * The high half, 1L << 32, is the unit type, so spFromInt(16) gives 0x0000000141800000.
     * spFromDouble narrows to float first, so any precision beyond float is lost.
     */
    public static final long spFromInt(int value) {
        return packTextUnit(4294967296L, value);
    }

    /**
     * Creates a new empty file in the cache directory named .font<pid>-<tid>-<n>, trying n from 0
     * to 99. It returns null without a cache directory, or when all 100 names exist or cannot be
     * created. Nothing here deletes the file later.
     */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int attempt = 0; attempt < 100; attempt++) {
            File file = new File(cacheDir, prefix + attempt);
            try {
                // createNewFile returns false for a name that already exists, so an existing file
                // is never handed out. The pid and tid prefix keeps the names of concurrent
                // callers apart.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {}
        }
        return null;
    }

    public static TextMetricsParams getTextMetricsParams(AppCompatTextView view) {
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 28 the platform supplies the params. The rest rebuilds them from the view for
        // older releases.
        if (sdkInt >= 28) {
            return new TextMetricsParams(Api28Impl.getTextMetricsParams(view));
        }
        TextPaint paint = new TextPaint(view.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = view.getBreakStrategy();
        int hyphenationFrequency = view.getHyphenationFrequency();
        // Password fields always lay out left to right.
        if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            int rtlLayout = 1;
            if (sdkInt >= 28 && (view.getInputType() & 0xf) == 3) {
                byte directionality = Character.getDirectionality(
                        Api28Impl.getDigitStrings(DecimalFormatSymbols.getInstance(view.getTextLocale()))[0]
                        .codePointAt(0));
                heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                if (view.getLayoutDirection() != 1) {
                    rtlLayout = 0;
                }
                // Values 2 to 7 are View's TEXT_DIRECTION constants from ANY_RTL to
                // FIRST_STRONG_RTL, and 6 (FIRST_STRONG_LTR) keeps the initial heuristic. Inherit,
                // first-strong and any unknown value follow the layout direction, where RTL (1)
                // chooses FIRSTSTRONG_RTL.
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
                    case 6:
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        if (rtlLayout != 0) {
                            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                        break;
                }
            }
        }
        return new TextMetricsParams(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    public static final boolean isNullValue(Bundle bundle, String key) {
        NullChecks.requireParam(key, "key");
        // True only for a key that is present and mapped to null; an absent key gives false.
        return bundle.containsKey(key) && bundle.get(key) == null;
    }

    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // Types 20 to 24, 29 and 30 are Character's dash, start, end, connector and other
        // punctuation, plus the initial and final quote categories. Math and currency symbols do
        // not count.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static boolean isPunctuationChar(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isWhitespace(int codePoint) {
        // 160 is U+00A0, the no-break space, which Character.isWhitespace rejects but which is
        // counted as space here.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    public static final boolean isSpaceNotNewline(int codePoint) {
        if (isWhitespace(codePoint)) {
            int type = Character.getType(codePoint);
            // This excludes the line and paragraph separator categories (13 and 14) and U+000A.
            // Other whitespace controls, such as tab and carriage return, still return true.
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    public static String urlKey(RequestUrl url) {
        NullChecks.requireParam(url, "url");
        ByteValue empty = ByteValue.EMPTY;
        // The key is the MD5 digest of the URL's UTF-8 bytes in hex. Every URL therefore maps to a
        // key of the same length, whatever characters it contains.
        return ByteStrings.encodeUtf8(url.urlString).digest("MD5").hex();
    }

    public static ValueSupplier memoize(ValueSupplier delegate) {
        // A supplier already memoized by either class is returned as it is, so repeated calls
        // never stack wrappers. Serializable delegates get MemoizingSupplier; all others get
        // NonSerializableMemoizer.
        if (!(delegate instanceof NonSerializableMemoizer) && !(delegate instanceof MemoizingSupplier)) {
            ValueSupplier memoized;
            if (delegate instanceof Serializable) {
                memoized = new MemoizingSupplier(delegate);
            } else {
                NonSerializableMemoizer memoizer = new NonSerializableMemoizer();
                memoized = memoizer;
                memoizer.delegate = delegate;
            }
            return memoized;
        }
        return delegate;
    }

    public static CoroutineContextType minusKey(ContextElement element, ContextKey key) {
        NullChecks.requireParam(key, "key");
        // Removing the element's own key leaves the empty context; any other key leaves the
        // element unchanged.
        return NullChecks.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
    }

    /**
     * Maps the whole content behind uri read-only. It returns null when the resolver gives no
     * descriptor, or when opening, mapping or closing throws an IOException. Any other throwable
     * propagates after the descriptor is closed, and a failing close is attached to it as a
     * suppressed exception.
     */
    public static MappedByteBuffer mmapFile(Context context, Uri uri) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ParcelFileDescriptor descriptor;
            Throwable failure;
            IOException ioError;
            closeDescriptor: {
                FileInputStream stream;
                try {
                    descriptor = contentResolver.openFileDescriptor(uri, "r", null);
                    if (descriptor == null) {
                        if (descriptor != null) {
                            descriptor.close();
                        }
                        return null;
                    }
                    try {
                        stream = new FileInputStream(descriptor.getFileDescriptor());
                    } catch (Throwable error) {
                        failure = error;
                        break closeDescriptor;
                    }
                } catch (IOException error) {
                    ioError = error;
                    return null;
                }
                MappedByteBuffer buffer;
                try {
                    FileChannel channel = stream.getChannel();
                    long size = channel.size();
                    // A FileChannel mapping stays valid after its channel is closed, so the stream
                    // and descriptor are both released before the buffer is returned.
                    buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                } catch (Throwable error) {
                    try {
                        // A failure while closing is attached as suppressed, so the mapping error
                        // stays the one that is thrown.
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
                    stream.close();
                } catch (Throwable error) {
                    failure = error;
                    break closeDescriptor;
                }
                try {
                    // An IOException while closing the descriptor discards an otherwise usable
                    // mapping, and null is returned.
                    descriptor.close();
                    return buffer;
                } catch (IOException error) {
                    ioError = error;
                    return null;
                }
            }
            // Every failure that reaches here closes the descriptor first. An IOException ends in
            // null; anything else is rethrown.
            try {
                try {
                    descriptor.close();
                } catch (Throwable closeError) {
                    failure.addSuppressed(closeError);
                }
                throw failure;
            } catch (IOException error) {
                ioError = error;
            }
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // the unit type sits in the high bits, the float value in the low 32 bits
    public static final long packTextUnit(long unitType, float value) {
        // The mask stops sign extension. A negative float such as -1f has raw bits 0xBF800000,
        // which as a long would fill the high half with ones and overwrite the unit type. Example:
        // unitType 1L << 32 with 16f gives 0x0000000141800000.
        long packed = unitType | Float.floatToRawIntBits(value) & 0xffffffffL;
        UnitType[] unitTypes = TextUnits.types;
        return packed;
    }

    public static CoroutineContextType plusContext(ContextElement element, CoroutineContextType context) {
        NullChecks.requireParam(context, "context");
        // Adding to the empty context yields the element itself. Otherwise the element is folded
        // into context.
        return context != EmptyContext.INSTANCE ? (CoroutineContextType) context.fold(element, new CombineFolder(1))
                : element;
    }

    /**
     * Display above keypad in a column aligned to the bottom. The restart block at the end re-runs
     * this with the same arguments and the original changed bits.
     */
    public static final void calculatorBody(UnaryCallback onButtonClick, String expression, String result,
            boolean isScientific, CalculatorUiState uiState, CalculatorViewModel viewModel, boolean showConverterSheet,
            UnaryCallback onShowConverterSheetChange, boolean isConvertMode, UiComposer composer, int changed) {
        composer.startRestartGroup(-1136511493);
        int dirty;
        // Slot rule used by every composable in this file. A slot the caller already filled
        // (either bit set) is trusted, and only an empty slot makes the composer compare the
        // argument. In slot k, 4 << 3k means changed and 2 << 3k means equal. For example, the
        // expression slot gets 32 or 16.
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
        // Skip test. Each argument k owns bits 3k+1 to 3k+3, and bit 0 is separate. The mask keeps
        // bit 0 plus the low bit of each of the nine slots. 38347922 is 0x2492492, which is every
        // slot's low bit set and bit 0 clear. So the body is skipped only when no argument is
        // known to have changed and the composer allows skipping. A slot the caller filled with
        // both bits also passes.
        if ((flags & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a);
            // Landscape only when strictly wider than tall, so a square screen gets the portrait
            // keypad.
            int isLandscape = configuration.screenWidthDp > configuration.screenHeightDp ? 1 : 0;
            ScrollPosition expressionScroll = ScrollModifiers.rememberScrollState(composer);
            ScrollPosition resultScroll = ScrollModifiers.rememberScrollState(composer);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            // Composers.EMPTY marks a slot never filled, so the scope is created once and kept
            // across recompositions.
            if (remembered == empty) {
                remembered = RuntimeHelpers.createScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) remembered;
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.bottom, Alignments.start, composer, 6);
            int hash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, fillSize);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and only the setters below apply changes.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            RuntimeHelpers.set(composer, NodeSetters.setLocalMap, localMap);
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only for a new node or when the stored one differs.
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), hash)) {
                Helpers.setCompositeHash(hash, composer, hash, setHash);
            }
            RuntimeHelpers.set(composer, NodeSetters.setModifier, materialized);
            // flags >> 3 & 0x7e moves expression and result from slots 1-2 into the display's
            // slots 0-1. uiState through isConvertMode (slots 4 to 8) sit at the same positions in
            // both signatures and pass unchanged. The two scroll-state slots stay zero, so the
            // display compares those itself.
            calculatorDisplay(expression, result, resultScroll, expressionScroll, uiState, viewModel,
                    showConverterSheet, onShowConverterSheetChange, isConvertMode, composer,
                    flags >> 3 & 0x7e | flags & 0xe000 | flags & 0x70000 | flags & 0x380000 | flags & 0x1c00000
                    | flags & 0xe000000);
            // Every replace group here must be closed by endGroup(false) before the next sibling
            // starts, or the composer's group structure goes out of step.
            composer.startReplaceGroup(355406691);
            // (flags & 0xe) == 4 means onButtonClick is known to have changed, which invalidates
            // the remembered handler.
            boolean callbackChanged = (flags & 0xe) == 4;
            boolean invalid = composer.changedInstance(scope) | callbackChanged | composer.changed(expressionScroll)
                    | composer.changed(resultScroll);
            Object clickHandler = composer.rememberedValue();
            // The wrapper is rebuilt when the scope, the callback or either scroll state changes.
            // Otherwise the same instance is reused, so the keypads can skip.
            if (invalid || clickHandler == empty) {
                composer.updateRememberedValue(clickHandler = new ScrollClickAction(onButtonClick, scope,
                        expressionScroll, resultScroll, 2));
            }
            UnaryCallback onKeyClick = (UnaryCallback) clickHandler;
            composer.endGroup(false);
            if (isLandscape != 0) {
                composer.startReplaceGroup(-1866907275);
                // flags >> 6 & 0x70 moves isScientific from slot 3 to the keypad's slot 1. Slot 0
                // stays empty because onKeyClick is the remembered wrapper, not the caller's
                // callback.
                landscapeKeypad(onKeyClick, isScientific, composer, flags >> 6 & 0x70);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1866746602);
                portraitKeypad(onKeyClick, isScientific, composer, flags >> 6 & 0x70);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CalculatorScreenRestart(onButtonClick, expression, result, isScientific,
                    uiState, viewModel, showConverterSheet, onShowConverterSheetChange, isConvertMode, changed);
        }
    }

    /**
     * Header above body, padded by the system bar insets. Throws on a null uiState or a null
     * callback.
     */
    public static final void calculatorScreen(CalculatorUiState uiState, UnaryCallback onCalculatorButtonClick,
            Callback onHistoryNav, boolean isScientific, CalculatorViewModel viewModel, Callback onMenuClick,
            boolean showConverterSheet, UnaryCallback onShowConverterSheetChange, boolean isConvertMode,
            UiComposer composer, int changed) {
        NullChecks.requireParam(uiState, "uiState");
        NullChecks.requireParam(onCalculatorButtonClick, "onCalculatorButtonClick");
        NullChecks.requireParam(onHistoryNav, "onHistoryNav");
        NullChecks.requireParam(onMenuClick, "onMenuClick");
        NullChecks.requireParam(onShowConverterSheetChange, "onShowConverterSheetChange");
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
        if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            WeakHashMap viewInsets = InsetsHolder.viewInsets;
            InsetsHolder insets = DirectionalArrangement.currentInsets(composer);
            LocalKey allSides = InsetsSides.all;
            UiModifier paddedModifier = ModifierUtils.composed(fillSize, new InsetsPaddingFactory(insets.systemBars, 1));
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, paddedModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            RuntimeHelpers.set(composer, NodeSetters.setLocalMap, localMap);
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), hash)) {
                Helpers.setCompositeHash(hash, composer, hash, setHash);
            }
            RuntimeHelpers.set(composer, NodeSetters.setModifier, materialized);
            // dirty >> 6 & 0xe moves onHistoryNav from slot 2 to the header's slot 0. dirty >> 12
            // & 0x70 moves onMenuClick from slot 5 to slot 1.
            calculatorHeader(onHistoryNav, onMenuClick, null, composer, dirty >> 6 & 0xe | dirty >> 12 & 0x70);
            Calculation calculation = uiState.calculation;
            // dirty >> 3 & 0xe moves onCalculatorButtonClick from slot 1 to slot 0. dirty << 12
            // moves uiState from slot 0 to slot 4, and dirty << 3 moves viewModel from slot 4 to
            // slot 5. isScientific (slot 3) and slots 6 to 8 keep their places. expression and
            // result come out of uiState, so their slots stay empty for the body to compare.
            calculatorBody(onCalculatorButtonClick, calculation.expression, calculation.result, isScientific, uiState,
                    viewModel, showConverterSheet, onShowConverterSheetChange, isConvertMode, composer,
                    dirty >> 3 & 0xe | dirty & 0x1c00 | 0xe000 & dirty << 12 | 0x70000 & dirty << 3 | 0x380000 & dirty
                    | 0x1c00000 & dirty | dirty & 0xe000000);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CalculatorScreenRestart(uiState, onCalculatorButtonClick, onHistoryNav,
                    isScientific, viewModel, onMenuClick, showConverterSheet, onShowConverterSheetChange,
                    isConvertMode, changed);
        }
    }

    /**
     * Top-level calculator layout. Tablets show history in a navigation drawer, phones in a modal
     * sheet. onClose is only passed on to the restart block.
     */
    public static final void calculatorRoute(CalculatorUiState uiState, UnaryCallback onCalculatorButtonClick,
            HistoryUiState historyUiState, UnaryCallback onCalculationClick, Callback onClose, UiComposer composer,
            int changed) {
        NullChecks.requireParam(uiState, "uiState");
        NullChecks.requireParam(onCalculatorButtonClick, "onCalculatorButtonClick");
        NullChecks.requireParam(historyUiState, "historyUiState");
        NullChecks.requireParam(onCalculationClick, "onCalculationClick");
        composer.startRestartGroup(1698282729);
        // Unlike the other composables here, all four arguments are compared every time, without
        // first looking at their slots in changed.
        int dirty = changed | (composer.changed(uiState) ? 4 : 2)
                | (composer.changedInstance(onCalculatorButtonClick) ? 32 : 16)
                | (composer.changed(historyUiState) ? 256 : 128)
                | (composer.changedInstance(onCalculationClick) ? 2048 : 1024);
        // This is the same skip rule for four slots: 1170 is 2 + 16 + 128 + 1024.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyMarker empty = Composers.EMPTY;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(476642002);
            Object tabletValue = composer.rememberedValue();
            // isTablet is computed once for this slot and is not re-read on later recompositions.
            if (tabletValue == empty) {
                tabletValue = AppSupport.isTablet(context);
                composer.updateRememberedValue(tabletValue);
            }
            boolean isTablet = (Boolean) tabletValue;
            composer.endGroup(false);
            SheetController sheetState = ModalSheets.rememberSheetState(null, composer, 0, 3);
            DrawerController drawerState = NavigationDrawers.rememberDrawerState(composer);
            composer.startReplaceGroup(476648053);
            Object historyValue = composer.rememberedValue();
            if (historyValue == empty) {
                historyValue = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(historyValue);
            }
            MutableValue showHistorySheet = (MutableValue) historyValue;
            composer.endGroup(false);
            composer.startReplaceGroup(476650069);
            Object scientificValue = composer.rememberedValue();
            if (scientificValue == empty) {
                scientificValue = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(scientificValue);
            }
            MutableValue scientificMode = (MutableValue) scientificValue;
            composer.endGroup(false);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = RuntimeHelpers.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) scopeValue;
            p0_2 owner = LocalOwner.current(composer);
            // Throws when no ViewModelStoreOwner is in scope.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = owner instanceof androidx.lifecycle.o_2
                    ? ((androidx.lifecycle.o_2) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            CalculatorViewModel viewModel = (CalculatorViewModel) ComposeUtils.viewModelOf(owner,
                    ClassRefs.classOf(CalculatorViewModel.class), null, extras);
            MutableValue modeState = RuntimeHelpers.collectAsState(viewModel.modeFlow, composer);
            composer.startReplaceGroup(476657365);
            Object converterValue = composer.rememberedValue();
            if (converterValue == empty) {
                converterValue = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(converterValue);
            }
            MutableValue converterSheetVisible = (MutableValue) converterValue;
            composer.endGroup(false);
            composer.startReplaceGroup(476659125);
            Object menuValue = composer.rememberedValue();
            if (menuValue == empty) {
                menuValue = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            MutableValue modeMenuVisible = (MutableValue) menuValue;
            composer.endGroup(false);
            composer.startReplaceGroup(476661553);
            boolean historyInvalid = composer.changedInstance(scope) | composer.changed(drawerState);
            Object historyHandler = composer.rememberedValue();
            if (historyInvalid || historyHandler == empty) {
                historyHandler = new OpenHistoryAction(0, scope, drawerState, showHistorySheet, isTablet);
                composer.updateRememberedValue(historyHandler);
            }
            Callback onHistoryClick = (Callback) historyHandler;
            composer.endGroup(false);
            composer.startReplaceGroup(476668470);
            // The history sheet opens only on phones; on tablets the flag has no effect here.
            if ((Boolean) showHistorySheet.getValue() && !isTablet) {
                composer.startReplaceGroup(476670638);
                Object dismissHandler = composer.rememberedValue();
                if (dismissHandler == empty) {
                    dismissHandler = new StateToggleAction(showHistorySheet, 0);
                    composer.updateRememberedValue(dismissHandler);
                }
                Callback onDismissHistory = (Callback) dismissHandler;
                composer.endGroup(false);
                ModalSheets.modalSheet(onDismissHistory, null, sheetState, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null,
                        null, ComposableLambdas.composableLambda(984063729,
                        new HistorySheetContent(historyUiState, viewModel, onCalculationClick, showHistorySheet),
                        composer), composer, 6, 4090);
            }
            composer.endGroup(false);
            boolean menuVisible = (Boolean) modeMenuVisible.getValue();
            composer.startReplaceGroup(476697479);
            Object menuDismissHandler = composer.rememberedValue();
            if (menuDismissHandler == empty) {
                menuDismissHandler = new StateToggleAction(modeMenuVisible, 1);
                composer.updateRememberedValue(menuDismissHandler);
            }
            Callback onDismissMenu = (Callback) menuDismissHandler;
            composer.endGroup(false);
            composer.startReplaceGroup(476699047);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object modeHandler = composer.rememberedValue();
            if (viewModelChanged || modeHandler == empty) {
                modeHandler = new PairedAction(9, viewModel, modeMenuVisible);
                composer.updateRememberedValue(modeHandler);
            }
            UnaryCallback onModeSelected = (UnaryCallback) modeHandler;
            composer.endGroup(false);
            com.bumptech.glide.c_2.a(menuVisible, onDismissMenu, onModeSelected, (CalculatorMode) modeState.getValue(),
                    null, composer, 48);
            // On tablets the screen is placed inside the drawer, and the history handler opens the
            // drawer.
            if (isTablet) {
                composer.startReplaceGroup(1892963406);
                CalculatorViewModel drawerViewModel;
                DrawerMainContent mainContent;
                NavigationDrawers.drawer(ComposableLambdas.composableLambda(-933061776,
                        new DrawerHistoryContent(historyUiState, scope, drawerState, drawerViewModel = viewModel,
                        onCalculationClick, 0), composer),
                        null, drawerState, false, 0L,
                        ComposableLambdas.composableLambda(-1839553675,
                        mainContent = new DrawerMainContent(uiState, onCalculatorButtonClick, onHistoryClick,
                        drawerViewModel, scientificMode, modeMenuVisible, converterSheetVisible, modeState), composer),
                        composer, 196614);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1894555256);
                boolean scientific = (Boolean) scientificMode.getValue();
                composer.startReplaceGroup(476765958);
                Object menuHandler = composer.rememberedValue();
                if (menuHandler == empty) {
                    menuHandler = new StateToggleAction(modeMenuVisible, 2);
                    composer.updateRememberedValue(menuHandler);
                }
                Callback onMenuClick = (Callback) menuHandler;
                composer.endGroup(false);
                boolean converterVisible = (Boolean) converterSheetVisible.getValue();
                composer.startReplaceGroup(476769646);
                Object converterHandler = composer.rememberedValue();
                if (converterHandler == empty) {
                    converterHandler = new StateSetter(converterSheetVisible, 1);
                    composer.updateRememberedValue(converterHandler);
                }
                UnaryCallback onShowConverterSheetChange = (UnaryCallback) converterHandler;
                composer.endGroup(false);
                // Only CONVERT mode selects the converter layout. dirty & 0xe and dirty & 0x70
                // pass the bits for uiState and onCalculatorButtonClick straight through. 0xc30000
                // sets both bits in slots 5 and 7. The screen therefore never compares onMenuClick
                // or onShowConverterSheetChange, which are remembered here without keys and never
                // change.
                calculatorScreen(uiState, onCalculatorButtonClick, onHistoryClick, scientific, viewModel, onMenuClick,
                        converterVisible, onShowConverterSheetChange,
                        (CalculatorMode) modeState.getValue() == CalculatorMode.CONVERT, composer,
                        dirty & 0xe | 0xc30000 | dirty & 0x70);
                composer.endGroup(false);
            }
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CalculatorRouteRestart(uiState, onCalculatorButtonClick, historyUiState,
                    onCalculationClick, onClose, changed);
        }
    }

    /**
     * Reads one line that must hold only a non-negative decimal int. "42\n" gives 42, while "-1",
     * "2147483648" or "42 x" throw an IOException quoting what was read. A NumberFormatException
     * is turned into an IOException, so callers handle a single exception type.
     */
    public static int readInt(SourceReader source) {
        try {
            try {
                long readDecimalLong = source.readDecimalLong();
                String rest = source.readUtf8LineStrict(Long.MAX_VALUE);
                if (readDecimalLong < 0L || readDecimalLong > 2147483647L || rest.length() > 0) {
                    throw new IOException("expected an int but was \"" + readDecimalLong + rest + "\"");
                }
                return (int) readDecimalLong;
            } catch (NumberFormatException error) {
                throw new IOException(error.getMessage());
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final void calculatorHeader(Callback onHistoryNav, Callback onMenuClick, UiModifier modifier,
            UiComposer composer, int changed) {
        NullChecks.requireParam(onHistoryNav, "onHistoryNav");
        NullChecks.requireParam(onMenuClick, "onMenuClick");
        composer.startRestartGroup(1176644450);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onHistoryNav) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // OR-ing 0x180 fills the modifier slot with both bits, so that argument is never compared
        // and never blocks skipping.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onMenuClick) ? 32 : 16) : dirty) | 0x180;
        UiModifier usedModifier;
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Dimens dimens = y_2.N(composer);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float headerPadding = dimens.headerPadding;
            UiModifier rowModifier = androidx.compose.foundation.layout.a_2.i(fillWidth, headerPadding, headerPadding);
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically,
                    composer, 54);
            int hash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, rowModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
            RuntimeHelpers.set(composer, NodeSetters.setLocalMap, localMap);
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), hash)) {
                Helpers.setCompositeHash(hash, composer, hash, setHash);
            }
            RuntimeHelpers.set(composer, NodeSetters.setModifier, materialized);
            float buttonSize = dimens.buttonSize;
            UiModifier historyButtonSize = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.i(companion, buttonSize), buttonSize);
            ColorValue[] historyColors = new ColorValue[8];
            long historyShade0 = ThemeColors.current(composer).gradientStart;
            ColorValue historyColor0 = new ColorValue(historyShade0);
            long historyShade1 = ThemeColors.current(composer).gradientStart;
            ColorValue historyColor1 = new ColorValue(historyShade1);
            long historyShade2 = ThemeColors.current(composer).gradientMiddle;
            ColorValue historyColor2 = new ColorValue(historyShade2);
            long historyShade3 = ThemeColors.current(composer).gradientMiddle;
            ColorValue historyColor3 = new ColorValue(historyShade3);
            long historyShade4 = ThemeColors.current(composer).gradientAccent;
            ColorValue historyColor4 = new ColorValue(historyShade4);
            long historyShade5 = ThemeColors.current(composer).gradientEnd;
            ColorValue historyColor5 = new ColorValue(historyShade5);
            long historyShade6 = ThemeColors.current(composer).gradientMiddle;
            ColorValue historyColor6 = new ColorValue(historyShade6);
            long historyShade7 = ThemeColors.current(composer).gradientStart;
            ColorValue historyColor7 = new ColorValue(historyShade7);
            historyColors[0] = historyColor0;
            historyColors[1] = historyColor1;
            historyColors[2] = historyColor2;
            historyColors[3] = historyColor3;
            historyColors[4] = historyColor4;
            historyColors[5] = historyColor5;
            historyColors[6] = historyColor6;
            historyColors[7] = historyColor7;
            List historyColorList = ArraysUtils.asList(historyColors);
            SweepBrush historyBrush = new SweepBrush(historyColorList);
            float cornerRadius = dimens.cornerRadius;
            UiModifier historyBorder = androidx.compose.foundation.a_2.a(historyButtonSize, historyBrush,
                    RoundedShapes.rounded(cornerRadius));
            float borderWidth = 1;
            UiModifier historyBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.b(
                    ComposeUtils.clip(androidx.compose.foundation.layout.a_2.h(historyBorder, borderWidth),
                    RoundedShapes.rounded(cornerRadius)), ThemeColors.current(composer).borderLight,
                    RoundedShapes.rounded(cornerRadius)), ThemeColors.current(composer).borderDark,
                    RoundedShapes.rounded(cornerRadius));
            float spacingSmall = dimens.spacingSmall;
            UiModifier historyPadded = androidx.compose.foundation.layout.a_2.h(historyBackground, spacingSmall);
            composer.startReplaceGroup(918115069);
            int historyChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object historyHandler = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (historyChanged != 0 || historyHandler == empty) {
                historyHandler = new HeaderClickAction(onHistoryNav, 0);
                composer.updateRememberedValue(historyHandler);
            }
            Callback onHistoryClick = (Callback) historyHandler;
            composer.endGroup(false);
            UiModifier historyClickable = androidx.compose.foundation.a_2.d(historyPadded, null, onHistoryClick, 7);
            Painter historyIcon = ResourceComposables.painterResource(2131231189, composer, 0);
            String historyDescription = AppSupport.stringResource(2131951738, composer);
            long historyTint = ThemeColors.current(composer).iconTint;
            Images.image(historyIcon, historyDescription, historyClickable, null, null, 0.0F,
                    new TintFilter(historyTint, 5), composer, 0, 56);
            UiModifier menuButtonSize = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.i(companion, buttonSize), buttonSize);
            ColorValue[] menuColors = new ColorValue[8];
            long menuShade0 = ThemeColors.current(composer).gradientStart;
            ColorValue menuColor0 = new ColorValue(menuShade0);
            long menuShade1 = ThemeColors.current(composer).gradientStart;
            ColorValue menuColor1 = new ColorValue(menuShade1);
            long menuShade2 = ThemeColors.current(composer).gradientMiddle;
            ColorValue menuColor2 = new ColorValue(menuShade2);
            long menuShade3 = ThemeColors.current(composer).gradientMiddle;
            ColorValue menuColor3 = new ColorValue(menuShade3);
            long menuShade4 = ThemeColors.current(composer).gradientAccent;
            ColorValue menuColor4 = new ColorValue(menuShade4);
            long menuShade5 = ThemeColors.current(composer).gradientEnd;
            ColorValue menuColor5 = new ColorValue(menuShade5);
            long menuShade6 = ThemeColors.current(composer).gradientMiddle;
            ColorValue menuColor6 = new ColorValue(menuShade6);
            long menuShade7 = ThemeColors.current(composer).gradientStart;
            ColorValue menuColor7 = new ColorValue(menuShade7);
            menuColors[0] = menuColor0;
            menuColors[1] = menuColor1;
            menuColors[2] = menuColor2;
            menuColors[3] = menuColor3;
            menuColors[4] = menuColor4;
            menuColors[5] = menuColor5;
            menuColors[6] = menuColor6;
            menuColors[7] = menuColor7;
            List menuColorList = ArraysUtils.asList(menuColors);
            UiModifier menuPadded = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.a_2.b(ComposeUtils.clip(androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.a_2.a(menuButtonSize, new SweepBrush(menuColorList),
                    RoundedShapes.rounded(cornerRadius)), borderWidth), RoundedShapes.rounded(cornerRadius)),
                    ThemeColors.current(composer).borderLight, RoundedShapes.rounded(cornerRadius)),
                    ThemeColors.current(composer).borderDark, RoundedShapes.rounded(cornerRadius)), spacingSmall);
            composer.startReplaceGroup(918177145);
            int menuChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object menuHandler = composer.rememberedValue();
            if (menuChanged != 0 || menuHandler == empty) {
                menuHandler = new HeaderClickAction(onMenuClick, 1);
                composer.updateRememberedValue(menuHandler);
            }
            Callback onMenuButtonClick = (Callback) menuHandler;
            composer.endGroup(false);
            UiModifier menuClickable = androidx.compose.foundation.a_2.d(menuPadded, null, onMenuButtonClick, 7);
            Painter menuIcon = ResourceComposables.painterResource(2131231198, composer, 0);
            String menuDescription = AppSupport.stringResource(2131951965, composer);
            long menuTint = ThemeColors.current(composer).iconTint;
            Images.image(menuIcon, menuDescription, menuClickable, null, null, 0.0F, new TintFilter(menuTint, 5),
                    composer, 0, 56);
            composer.endGroup(true);
            usedModifier = companion;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HeaderRestart(onHistoryNav, onMenuClick, usedModifier, changed);
        }
    }

    /**
     * Returns a copy of style with every unspecified span and paragraph attribute replaced by a
     * concrete default. Text direction is resolved against layoutDirection.
     */
    public static final TextAttributes resolveDefaults(TextAttributes style, DirectionMode layoutDirection) {
        Object defaultStyle = TextAttributes.DEFAULT;
        SpanAttributes span = style.spanStyle;
        ForegroundBrush defaultForeground = SpanDefaults.defaultForeground;
        ForegroundBrush foreground = span.textForegroundStyle;
        DefaultColorProvider colorProvider = DefaultColorProvider.INSTANCE;
        ForegroundBrush resolvedForeground = foreground.equals(UnspecifiedForeground.INSTANCE)
                ? (ForegroundBrush) colorProvider.invoke() : foreground;
        UnitType[] unitTypes = TextUnits.types;
        long fontSize = span.fontSize;
        // The unit type sits in bits 32 to 39 (see packTextUnit). Zero there means no size was
        // set, whatever the low half holds. The same test is applied to letter spacing and line
        // height.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanDefaults.defaultFontSize : fontSize;
        WeightValue fontWeight = span.fontWeight;
        WeightValue resolvedWeight = fontWeight == null ? WeightValue.defaultWeight : fontWeight;
        StyleValue fontStyle = span.fontStyle;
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
        if (localeList == null) {
            TextLocales emptyLocales = TextLocales.EMPTY;
            CachedLocales cache = LocaleCache.cache;
            cache.getClass();
            LocaleList platformList = LocaleList.getDefault();
            synchronized ((ByteStrings) cache.lock) {
                localeList = (TextLocales) cache.resolved;
                // The cached locale list is rebuilt only when the platform's default LocaleList is
                // a different object. The test is by identity, so a new list with equal contents
                // still causes a rebuild. Reading and writing under the lock keeps platformList
                // and resolved in step.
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
        // A background of 16 is treated as unset and replaced by the default.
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
        boolean alignUnspecified = AlignmentValue.equalsValue(paragraph.textAlign, Integer.MIN_VALUE);
        int textDirection = 5;
        // An unset alignment, Integer.MIN_VALUE, becomes 5.
        int textAlign = alignUnspecified ? 5 : paragraph.textAlign;
        int directionValue = paragraph.textDirection;
        // Direction 3 depends on the layout: ordinal 0 gives 4, ordinal 1 keeps the initial 5, and
        // any other ordinal throws.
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
            // An unset direction becomes 1 for ordinal 0 and 2 for ordinal 1.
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
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.defaultLineHeight : lineHeight;
        IndentValue indent = paragraph.textIndent;
        IndentValue resolvedIndent = indent == null ? IndentValue.NONE : indent;
        int lineBreak = paragraph.lineBreak;
        // A lineBreak of 0 counts as unset and becomes SIMPLE. An unset hyphenation,
        // Integer.MIN_VALUE, becomes 1 two lines below.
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
        return new TextAttributes(resolvedSpan, resolvedParagraph, platformTextStyle);
    }

    /**
     * In calculator mode this shows expression and result. In convert mode it shows from and to
     * values with unit symbols. The converter sheet is added whenever showConverterSheet is set.
     */
    public static final void calculatorDisplay(String expression, String result, ScrollPosition resultScroll,
            ScrollPosition expressionScroll, CalculatorUiState uiState, CalculatorViewModel viewModel,
            boolean showConverterSheet, UnaryCallback onShowConverterSheetChange, boolean isConvertMode,
            UiComposer composer, int changed) {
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
            Dimens dimens = y_2.N(composer);
            composer.startReplaceGroup(1923339102);
            Object fromValue = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (fromValue == empty) {
                fromValue = RuntimeHelpers.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(fromValue);
            }
            MutableValue selectingFromUnit = (MutableValue) fromValue;
            composer.endGroup(false);
            composer.startReplaceGroup(1923341122);
            Object categoryValue = composer.rememberedValue();
            if (categoryValue == empty) {
                // The unit category starts at "length" and, like selectingFromUnit, lives only in
                // this composition slot.
                categoryValue = RuntimeHelpers.mutableStateOf("length");
                composer.updateRememberedValue(categoryValue);
            }
            MutableValue unitCategory = (MutableValue) categoryValue;
            composer.endGroup(false);
            composer.startReplaceGroup(1923347045);
            Object filterValue = composer.rememberedValue();
            if (filterValue == empty) {
                filterValue = new SheetValueFilter(7);
                composer.updateRememberedValue(filterValue);
            }
            UnaryCallback confirmChange = (UnaryCallback) filterValue;
            composer.endGroup(false);
            SheetController sheetState = ModalSheets.rememberSheetState(confirmChange, composer, 54, 0);
            ConverterUnit fromUnit = uiState.fromUnit;
            composer.startReplaceGroup(1923351008);
            // The effect handler is rebuilt only when uiState is known to have changed.
            int uiStateChanged = (flags & 0xe000) == 16384 ? 1 : 0;
            Object effectValue = composer.rememberedValue();
            if (uiStateChanged != 0 || effectValue == empty) {
                effectValue = new UnitChangeEffect(uiState, unitCategory, null);
                composer.updateRememberedValue(effectValue);
            }
            BinaryCallback unitEffect = (BinaryCallback) effectValue;
            composer.endGroup(false);
            ConverterUnit toUnit = uiState.toUnit;
            // The effect restarts whenever fromUnit or toUnit changes.
            RuntimeHelpers.launchedEffect(fromUnit, toUnit, unitEffect, composer);
            composer.startReplaceGroup(1923384844);
            MutableValue selecting;
            if (showConverterSheet) {
                composer.startReplaceGroup(1923385762);
                // The dismiss handler is rebuilt when onShowConverterSheetChange is known to have
                // changed.
                int callbackChanged = (flags & 0x1c00000) == 8388608 ? 1 : 0;
                Object dismissValue = composer.rememberedValue();
                if (callbackChanged != 0 || dismissValue == empty) {
                    dismissValue = new ConverterSheetDismiss(onShowConverterSheetChange, 0);
                    composer.updateRememberedValue(dismissValue);
                }
                Callback onDismiss = (Callback) dismissValue;
                composer.endGroup(false);
                ModalSheets.modalSheet(onDismiss, null, sheetState, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdas.composableLambda(351411793, new ConverterSheetContent(
                        onShowConverterSheetChange, viewModel, uiState, unitCategory,
                        selecting = selectingFromUnit), composer), composer, 805306368, 3578);
            } else {
                selecting = selectingFromUnit;
            }
            composer.endGroup(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier displayModifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.c_2.a, dimens.displayPadding);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.bottom, centerHorizontally,
                    composer, 54);
            int hash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, displayModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            RuntimeHelpers.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            RuntimeHelpers.set(composer, setLocalMap, localMap);
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), hash)) {
                Helpers.setCompositeHash(hash, composer, hash, setHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            RuntimeHelpers.set(composer, setModifier, materialized);
            float textPadding = dimens.textPadding;
            if (!isConvertMode) {
                composer.startReplaceGroup(1112117711);
                composer.startReplaceGroup(-1903788151);
                // The result line is hidden while its formatted value is "0".
                if (!NullChecks.areEqual(NumberFormats.formatNumber(result), "0")) {
                    UiModifier resultModifier = androidx.compose.foundation.layout.a_2.j(
                            ScrollModifiers.horizontalScroll(companion, resultScroll, true, false), textPadding, 0.0F, 2);
                    String resultText = NumberFormats.formatNumber(result);
                    TextAttributes titleStyle = TypographyLocal.current(composer).titleLarge;
                    WeightValue resultWeight = WeightValue.regular;
                    TextAttributes resultStyle = TextAttributes.copyOf(titleStyle,
                            ThemeColors.current(composer).secondaryText, 0L, resultWeight, null, 0L, 0L, null,
                            16777210);
                    TextComponent.text(resultText, resultModifier, 0L, dimens.resultTextSize, null, 0L, null, 0L, 0,
                            false, 0, 0, resultStyle, composer, 0, 65524);
                }
                composer.endGroup(false);
                UiModifier expressionModifier = androidx.compose.foundation.layout.a_2.j(
                        ScrollModifiers.horizontalScroll(companion, expressionScroll, true, false), textPadding, 0.0F, 2);
                NullChecks.requireParam(expression, "<this>");
                // Dots are shown as commas; the expression passed in keeps its dots.
                String expressionText = StringReplace.replace(expression, '.', ',');
                TextAttributes displayStyle = TypographyLocal.current(composer).displayLarge;
                WeightValue expressionWeight = WeightValue.regular;
                TextAttributes expressionStyle = TextAttributes.copyOf(displayStyle,
                        ThemeColors.current(composer).primaryText, 0L, expressionWeight, null, 0L, 0L, null, 16777210);
                AlignmentValue endAlign = new AlignmentValue(3);
                TextComponent.text(expressionText, expressionModifier, 0L, dimens.inputTextSize, null, 0L, endAlign, 0L,
                        0, false, 0, 0, expressionStyle, composer, 0, 65012);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1113713219);
                CenteredArrangement centered = Arrangements.center;
                RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(centered, Alignments.centerVertically, composer, 54);
                int rowHash = composer.compoundKeyHash;
                LocalMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = ModifierUtils.materialize(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(composer, setPolicy, rowPolicy);
                RuntimeHelpers.set(composer, setLocalMap, rowLocalMap);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), rowHash)) {
                    Helpers.setCompositeHash(rowHash, composer, rowHash, setHash);
                }
                RuntimeHelpers.set(composer, setModifier, rowMaterialized);
                UiModifier swapModifier = androidx.compose.foundation.layout.a_2.l(companion, 0.0F, 0.0F, 0.0F,
                        dimens.spacingLarge, 7);
                composer.startReplaceGroup(769364809);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object swapValue = composer.rememberedValue();
                if (viewModelChanged || swapValue == empty) {
                    swapValue = new ViewModelAction(viewModel, 13);
                    composer.updateRememberedValue(swapValue);
                }
                Callback onSwap = (Callback) swapValue;
                composer.endGroup(false);
                UiModifier swapClickable = androidx.compose.foundation.a_2.d(swapModifier, null, onSwap, 7);
                Images.image(ResourceComposables.painterResource(2131231180, composer, 0),
                        AppSupport.stringResource(2131951965, composer), swapClickable, null, null, 0.0F, null,
                        composer, 0, 120);
                UiModifier unitsModifier = androidx.compose.foundation.layout.a_2.l(companion, dimens.spacingMedium,
                        0.0F, dimens.spacingLarge, 0.0F, 10);
                ColumnPolicy unitsPolicy = ColumnLayout.columnMeasurePolicy(centered, centerHorizontally, composer, 54);
                int unitsHash = composer.compoundKeyHash;
                LocalMap unitsLocalMap = composer.currentLocalMap();
                UiModifier unitsMaterialized = ModifierUtils.materialize(composer, unitsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(composer, setPolicy, unitsPolicy);
                RuntimeHelpers.set(composer, setLocalMap, unitsLocalMap);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), unitsHash)) {
                    Helpers.setCompositeHash(unitsHash, composer, unitsHash, setHash);
                }
                RuntimeHelpers.set(composer, setModifier, unitsMaterialized);
                DirectionalArrangement endArrangement = Arrangements.end;
                VerticalAlignment bottomAlignment = Alignments.bottom;
                RowPolicy fromRowPolicy = RowLayout.rowMeasurePolicy(endArrangement, bottomAlignment, composer, 54);
                int fromHash = composer.compoundKeyHash;
                LocalMap fromLocalMap = composer.currentLocalMap();
                UiModifier fromMaterialized = ModifierUtils.materialize(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(composer, setPolicy, fromRowPolicy);
                RuntimeHelpers.set(composer, setLocalMap, fromLocalMap);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), fromHash)) {
                    Helpers.setCompositeHash(fromHash, composer, fromHash, setHash);
                }
                RuntimeHelpers.set(composer, setModifier, fromMaterialized);
                UiModifier fromScroll = ScrollModifiers.horizontalScroll(companion, expressionScroll, true, false);
                double weight = 1.0F;
                if (!(weight > 0.0)) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                UiModifier fromValueModifier = androidx.compose.foundation.layout.a_2.j(fromScroll.then(
                        new LayoutWeightElement(NumberFormats.coerceAtMost(1.0F, Float.MAX_VALUE), true)), textPadding,
                        0.0F, 2);
                // An empty expression and "0" both show as "0".
                String fromText = !NullChecks.areEqual(expression, "0") && expression.length() > 0
                        ? StringReplace.replace(expression, '.', ',') : "0";
                TextAttributes headlineStyle = TypographyLocal.current(composer).displayMedium;
                WeightValue valueWeight = WeightValue.regular;
                TextAttributes fromStyle = TextAttributes.copyOf(headlineStyle,
                        ThemeColors.current(composer).secondaryText, 0L, valueWeight, null, 0L, 0L, null, 16777210);
                AlignmentValue fromAlign = new AlignmentValue(6);
                TextComponent.text(fromText, fromValueModifier, 0L, dimens.resultTextSize, null, 0L, fromAlign, 0L, 0,
                        false, 0, 0, fromStyle, composer, 0, 65012);
                float spacingSmall = dimens.spacingSmall;
                UiModifier fromSymbolModifier = androidx.compose.foundation.layout.a_2.j(companion, spacingSmall, 0.0F,
                        2);
                ConverterUnit currentFromUnit = uiState.fromUnit;
                String fromSymbol = currentFromUnit != null ? currentFromUnit.symbol : "";
                TextAttributes smallStyle = TypographyLocal.current(composer).bodySmall;
                WeightValue lightWeight = WeightValue.light;
                TextAttributes fromSymbolStyle = TextAttributes.copyOf(smallStyle,
                        ThemeColors.current(composer).secondaryText, 0L, lightWeight, null, 0L, 0L, null, 16777210);
                AlignmentValue fromSymbolAlign = new AlignmentValue(3);
                TextComponent.text(fromSymbol, fromSymbolModifier, 0L, dimens.labelTextSize, null, 0L,
                        fromSymbolAlign, 0L, 0, false, 0, 0, fromSymbolStyle, composer, 0, 65012);
                composer.startReplaceGroup(437642443);
                // Both unit selectors are rebuilt when onShowConverterSheetChange is known to have
                // changed.
                int callbackBits = flags & 0x1c00000;
                int fromCallbackChanged = callbackBits == 8388608 ? 1 : 0;
                Object fromSelectValue = composer.rememberedValue();
                MutableValue selectingState;
                if (fromCallbackChanged == 0 && fromSelectValue != empty) {
                    selectingState = selecting;
                } else {
                    // Both selectors get the same selectingFromUnit state and differ only in the
                    // last argument.
                    fromSelectValue = new UnitSelectAction(onShowConverterSheetChange, selectingState = selecting, 0);
                    composer.updateRememberedValue(fromSelectValue);
                }
                Callback onSelectFromUnit = (Callback) fromSelectValue;
                composer.endGroup(false);
                UiModifier fromSelectModifier = androidx.compose.foundation.a_2.d(companion, null, onSelectFromUnit, 7);
                Painter fromSelectIcon = ResourceComposables.painterResource(2131231188, composer, 0);
                String fromSelectDescription = AppSupport.stringResource(2131951965, composer);
                long fromSelectTint = ThemeColors.current(composer).iconTint;
                Images.image(fromSelectIcon, fromSelectDescription, fromSelectModifier, null, null, 0.0F,
                        new TintFilter(fromSelectTint, 5), composer, 0, 56);
                composer.endGroup(true);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, spacingSmall));
                Dividers.divider(null, 1, ThemeColors.current(composer).dividerColor, composer, 48, 1);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, spacingSmall));
                RowPolicy toRowPolicy = RowLayout.rowMeasurePolicy(endArrangement, bottomAlignment, composer, 54);
                int toHash = composer.compoundKeyHash;
                LocalMap toLocalMap = composer.currentLocalMap();
                UiModifier toMaterialized = ModifierUtils.materialize(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(composer, setPolicy, toRowPolicy);
                RuntimeHelpers.set(composer, setLocalMap, toLocalMap);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), toHash)) {
                    Helpers.setCompositeHash(toHash, composer, toHash, setHash);
                }
                RuntimeHelpers.set(composer, setModifier, toMaterialized);
                // The to-value scrolls with the same state as the from-value and the calculator
                // expression.
                UiModifier toScroll = ScrollModifiers.horizontalScroll(companion, expressionScroll, true, false);
                if (!(weight > 0.0)) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                UiModifier toValueModifier = androidx.compose.foundation.layout.a_2.j(toScroll.then(
                        new LayoutWeightElement(NumberFormats.coerceAtMost(1.0F, Float.MAX_VALUE), true)), textPadding,
                        0.0F, 2);
                String convertedValue = uiState.convertedValue;
                // An empty converted value shows as "0", and a missing unit shows no symbol.
                String toText = convertedValue.length() == 0 ? "0" : convertedValue;
                TextAttributes toStyle = TextAttributes.copyOf(TypographyLocal.current(composer).displayLarge,
                        ThemeColors.current(composer).primaryText, 0L, valueWeight, null, 0L, 0L, null, 16777210);
                AlignmentValue toAlign = new AlignmentValue(6);
                TextComponent.text(toText, toValueModifier, 0L, dimens.inputTextSize, null, 0L, toAlign, 0L, 0, false,
                        0, 0, toStyle, composer, 0, 65012);
                String toSymbol = toUnit != null ? toUnit.symbol : "";
                UiModifier toSymbolModifier = androidx.compose.foundation.layout.a_2.j(companion, spacingSmall, 0.0F, 2);
                TextAttributes toSymbolStyle = TextAttributes.copyOf(TypographyLocal.current(composer).bodySmall,
                        ThemeColors.current(composer).secondaryText, 0L, lightWeight, null, 0L, 0L, null, 16777210);
                AlignmentValue toSymbolAlign = new AlignmentValue(3);
                TextComponent.text(toSymbol, toSymbolModifier, 0L, dimens.labelTextSize, null, 0L, toSymbolAlign, 0L,
                        0, false, 0, 0, toSymbolStyle, composer, 0, 65012);
                composer.startReplaceGroup(437725484);
                int toCallbackChanged = callbackBits == 8388608 ? 1 : 0;
                Object toSelectValue = composer.rememberedValue();
                if (toCallbackChanged != 0 || toSelectValue == empty) {
                    toSelectValue = new UnitSelectAction(onShowConverterSheetChange, selectingState, 1);
                    composer.updateRememberedValue(toSelectValue);
                }
                Callback onSelectToUnit = (Callback) toSelectValue;
                composer.endGroup(false);
                UiModifier toSelectModifier = androidx.compose.foundation.a_2.d(companion, null, onSelectToUnit, 7);
                Painter toSelectIcon = ResourceComposables.painterResource(2131231188, composer, 0);
                String toSelectDescription = AppSupport.stringResource(2131951965, composer);
                long toSelectTint = ThemeColors.current(composer).iconTint;
                Images.image(toSelectIcon, toSelectDescription, toSelectModifier, null, null, 0.0F,
                        new TintFilter(toSelectTint, 5), composer, 0, 56);
                // These close the to-value row, the units column and the outer row, then the
                // replace group, in the reverse of the order they were started.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DisplayRestart(expression, result, resultScroll, expressionScroll, uiState,
                    viewModel, showConverterSheet, onShowConverterSheetChange, isConvertMode, changed);
        }
    }

    /**
     * NaN is rejected because Math.round would quietly give 0. Infinities and out-of-range values
     * clamp to the int limits, and halves round up, so 2.5 gives 3 and -2.5 gives -2.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * One row per item. An item counts as checked when selectedItems holds its calculation, so
     * items with equal calculations are selected together.
     */
    public static final void historyList(List list, UnaryCallback onCalculationClick,
            UnaryCallback onCalculationLongClick, boolean selectionMode, Set selectedItems,
            BinaryCallback onItemCheckedChange, UnaryCallback onCalculationDelete, UiComposer composer, int changed) {
        NullChecks.requireParam(onCalculationClick, "onCalculationClick");
        NullChecks.requireParam(onCalculationLongClick, "onCalculationLongClick");
        NullChecks.requireParam(selectedItems, "selectedItems");
        NullChecks.requireParam(onItemCheckedChange, "onItemCheckedChange");
        NullChecks.requireParam(onCalculationDelete, "onCalculationDelete");
        composer.startRestartGroup(-1105592856);
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2)
                | (composer.changedInstance(onCalculationClick) ? 32 : 16)
                | (composer.changed(selectionMode) ? 2048 : 1024)
                | (composer.changedInstance(selectedItems) ? 16384 : 8192)
                | (composer.changedInstance(onItemCheckedChange) ? 131072 : 65536)
                | (composer.changedInstance(onCalculationDelete) ? 1048576 : 524288);
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (HistoryItem item : (List<HistoryItem>) list) {
                // The movable group is keyed by item.id. Each row's remembered state, such as its
                // swipe offset, therefore follows its item when the list is reordered, instead of
                // staying at a position.
                composer.startMovableGroup(551541686, item.id, null, 0);
                boolean checked = selectedItems.contains(item.calculation);
                composer.startReplaceGroup(551554310);
                // Rebuilt when onItemCheckedChange is known to have changed or the item differs.
                boolean invalid = (0x70000 & dirty) == 131072 | composer.changed(item);
                Object checkedHandler = composer.rememberedValue();
                if (invalid || checkedHandler == Composers.EMPTY) {
                    checkedHandler = new PairedAction(15, onItemCheckedChange, item);
                    composer.updateRememberedValue(checkedHandler);
                }
                UnaryCallback onCheckedChange = (UnaryCallback) checkedHandler;
                composer.endGroup(false);
                // dirty & 0x3f0 keeps onCalculationClick and onCalculationLongClick in slots 1 and
                // 2. dirty >> 9 & 0x1c00 moves onCalculationDelete from slot 6 to slot 3. dirty <<
                // 3 & 0xe000 moves selectionMode from slot 3 to slot 4. item, checked and
                // onCheckedChange are left empty, so the row compares them.
                historyItemRow(item, onCalculationClick, onCalculationLongClick, onCalculationDelete, selectionMode,
                        checked, onCheckedChange, composer, dirty & 0x3f0 | dirty >> 9 & 0x1c00 | dirty << 3 & 0xe000);
                composer.endGroup(false);
            }
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HistoryListRestart(list, onCalculationClick, onCalculationLongClick,
                    selectionMode, selectedItems, onItemCheckedChange, onCalculationDelete, changed, 1);
        }
    }

    /**
     * The same rule for long: NaN throws, and larger values clamp to the long limits.
     */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * A swipeable history row. The copy and delete buttons sit behind it, and a checkbox appears
     * in selection mode.
     */
    public static final void historyItemRow(HistoryItem item, UnaryCallback onCalculationClick,
            UnaryCallback onCalculationLongClick, UnaryCallback onCalculationDelete, boolean selectionMode,
            boolean checked, UnaryCallback onCheckedChange, UiComposer composer, int changed) {
        NullChecks.requireParam(onCalculationClick, "onCalculationClick");
        NullChecks.requireParam(onCalculationLongClick, "onCalculationLongClick");
        NullChecks.requireParam(onCalculationDelete, "onCalculationDelete");
        NullChecks.requireParam(onCheckedChange, "onCheckedChange");
        composer.startRestartGroup(-1197561372);
        int dirty = (composer.changed(item) ? 4 : 2) | changed | (composer.changedInstance(onCalculationClick) ? 32 : 16);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCalculationDelete) ? 2048 : 1024;
        }
        int flags = ((changed & 0x6000) == 0 ? dirty | (composer.changed(selectionMode) ? 16384 : 8192) : dirty)
                | (composer.changed(checked) ? 131072 : 65536)
                | (composer.changedInstance(onCheckedChange) ? 1048576 : 524288);
        if ((0x92493 & flags) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Dimens dimens = y_2.N(composer);
            ClipboardAccess clipboard = (ClipboardAccess) composer.consume(PlatformLocals.localClipboard);
            composer.startReplaceGroup(259348306);
            Object offsetValue = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (offsetValue == empty) {
                offsetValue = RuntimeHelpers.mutableStateOf(0.0F);
                composer.updateRememberedValue(offsetValue);
            }
            MutableValue swipeOffset = (MutableValue) offsetValue;
            composer.endGroup(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            UnitValue unit = UnitValue.INSTANCE;
            composer.startReplaceGroup(259353741);
            Object handlerValue = composer.rememberedValue();
            if (handlerValue == empty) {
                handlerValue = new PointerHandlers(swipeOffset, 3);
                composer.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            composer.endGroup(false);
            UiModifier swipeModifier = PointerInputs.pointerInput(fillWidth, unit, handler);
            MeasureRules boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int hash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, swipeModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            RuntimeHelpers.set(composer, setPolicy, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            RuntimeHelpers.set(composer, setLocalMap, localMap);
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), hash)) {
                Helpers.setCompositeHash(hash, composer, hash, setHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            RuntimeHelpers.set(composer, setModifier, materialized);
            composer.startReplaceGroup(-893315760);
            float offset = ((Number) swipeOffset.getValue()).floatValue();
            VerticalAlignment centerVertically = Alignments.centerVertically;
            Calculation calculation = item.calculation;
            // swiped far enough to the left: show the copy and delete actions
            if (offset < -10.0F) {
                UiModifier actionsModifier = androidx.compose.foundation.layout.c_2.b(fillWidth, 1.0F);
                RowPolicy actionsPolicy = RowLayout.rowMeasurePolicy(Arrangements.end, centerVertically, composer, 54);
                int actionsHash = composer.compoundKeyHash;
                LocalMap actionsLocalMap = composer.currentLocalMap();
                UiModifier actionsMaterialized = ModifierUtils.materialize(composer, actionsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(composer, setPolicy, actionsPolicy);
                RuntimeHelpers.set(composer, setLocalMap, actionsLocalMap);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), actionsHash)) {
                    Helpers.setCompositeHash(actionsHash, composer, actionsHash, setHash);
                }
                RuntimeHelpers.set(composer, setModifier, actionsMaterialized);
                UiModifier copyPadding = androidx.compose.foundation.layout.a_2.l(companion, 0.0F, dimens.spacingMedium,
                        0.0F, 0.0F, 13);
                float buttonSize = dimens.buttonSize;
                UiModifier copyBackground = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(copyPadding, buttonSize),
                        ThemeColors.current(composer).gradientMiddle, RoundedShapes.circle);
                composer.startReplaceGroup(-639012539);
                boolean copyInvalid = composer.changedInstance(clipboard) | composer.changed(calculation);
                Object copyValue = composer.rememberedValue();
                if (copyInvalid || copyValue == empty) {
                    copyValue = new CopyAction(9, clipboard, calculation);
                    composer.updateRememberedValue(copyValue);
                }
                Callback onCopy = (Callback) copyValue;
                composer.endGroup(false);
                UiModifier copyClickable = androidx.compose.foundation.a_2.d(copyBackground, null, onCopy, 7);
                MeasureRules copyPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
                int copyHash = composer.compoundKeyHash;
                LocalMap copyLocalMap = composer.currentLocalMap();
                UiModifier copyMaterialized = ModifierUtils.materialize(composer, copyClickable);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(composer, setPolicy, copyPolicy);
                RuntimeHelpers.set(composer, setLocalMap, copyLocalMap);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), copyHash)) {
                    Helpers.setCompositeHash(copyHash, composer, copyHash, setHash);
                }
                RuntimeHelpers.set(composer, setModifier, copyMaterialized);
                Painter copyIcon = ResourceComposables.painterResource(2131231182, composer, 0);
                String copyDescription = AppSupport.stringResource(2131951852, composer);
                long copyTint = ThemeColors.current(composer).iconTint;
                TintFilter copyFilter = new TintFilter(copyTint, 5);
                Images.image(copyIcon, copyDescription, androidx.compose.foundation.layout.c_2.f(companion,
                        dimens.iconSize), null, null, 0.0F, copyFilter, composer, 0, 56);
                composer.endGroup(true);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.i(companion, dimens.spacingSmall));
                UiModifier deleteModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.i(companion,
                        buttonSize), 0.0F, dimens.spacingMedium, 0.0F, 0.0F, 13), buttonSize);
                composer.startReplaceGroup(-638978736);
                // Rebuilt when onCalculationDelete is known to have changed or the calculation
                // differs.
                boolean deleteInvalid = (flags & 0x1c00) == 2048 | composer.changed(calculation);
                Object deleteValue = composer.rememberedValue();
                if (deleteInvalid || deleteValue == empty) {
                    deleteValue = new CalculationAction(onCalculationDelete, calculation, 0);
                    composer.updateRememberedValue(deleteValue);
                }
                Callback onDelete = (Callback) deleteValue;
                composer.endGroup(false);
                UiModifier deleteClickable = androidx.compose.foundation.a_2.d(deleteModifier, null, onDelete, 7);
                Images.image(ResourceComposables.painterResource(2131231184, composer, 0),
                        AppSupport.stringResource(2131951881, composer), deleteClickable, null, null, 0.0F, null,
                        composer, 0, 120);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.i(companion, dimens.spacingMedium));
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-893248130);
            Object dragValue = composer.rememberedValue();
            if (dragValue == empty) {
                dragValue = new StateSetter(swipeOffset, 5);
                composer.updateRememberedValue(dragValue);
            }
            UnaryCallback onDrag = (UnaryCallback) dragValue;
            composer.endGroup(false);
            // Emitted after the action buttons in the same Box, this row is drawn on top of them.
            UiModifier rowBase = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.a_2.f(onDrag).then(fillWidth), 1.0F);
            composer.startReplaceGroup(-893242979);
            // Highlighted only when checked in selection mode; otherwise transparent.
            long rowColor = checked && selectionMode ? ThemeColors.current(composer).gradientMiddle : ColorValue.transparent;
            composer.endGroup(false);
            UiModifier rowBackground = androidx.compose.foundation.a_2.b(rowBase, rowColor, Shapes.rectangle);
            boolean clickEnabled = !selectionMode;
            composer.startReplaceGroup(-893233319);
            boolean longClickInvalid = composer.changed(calculation);
            Object longClickValue = composer.rememberedValue();
            if (longClickInvalid || longClickValue == empty) {
                longClickValue = new CalculationAction(onCalculationLongClick, calculation, 1);
                composer.updateRememberedValue(longClickValue);
            }
            Callback onLongClick = (Callback) longClickValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-893235595);
            boolean clickInvalid = (flags & 0x70) == 32 | composer.changed(calculation);
            Object clickValue = composer.rememberedValue();
            if (clickInvalid || clickValue == empty) {
                clickValue = new CalculationAction(onCalculationClick, calculation, 2);
                composer.updateRememberedValue(clickValue);
            }
            Callback onClick = (Callback) clickValue;
            composer.endGroup(false);
            UiModifier rowModifier = ModifierUtils.composed(rowBackground,
                    new CombinedClickElement(clickEnabled, onLongClick, onClick, 3));
            DirectionalArrangement startArrangement = Arrangements.start;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, setPolicy, rowPolicy);
            RuntimeHelpers.set(composer, setLocalMap, rowLocalMap);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), rowHash)) {
                Helpers.setCompositeHash(rowHash, composer, rowHash, setHash);
            }
            RuntimeHelpers.set(composer, setModifier, rowMaterialized);
            composer.startReplaceGroup(-638944692);
            if (selectionMode) {
                // flags >> 15 & 0x7e moves checked (bits 16-18) and onCheckedChange (bits 19-21)
                // into the checkbox's first two slots.
                Checkboxes.checkbox(checked, onCheckedChange, androidx.compose.foundation.layout.a_2.l(companion,
                        dimens.spacingMedium, 0.0F, 0.0F, 0.0F, 14), dimens.spacingMedium, composer,
                        flags >> 15 & 0x7e);
            }
            composer.endGroup(false);
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(NumberFormats.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierUtils.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, setPolicy, columnPolicy);
            RuntimeHelpers.set(composer, setLocalMap, columnLocalMap);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), columnHash)) {
                Helpers.setCompositeHash(columnHash, composer, columnHash, setHash);
            }
            RuntimeHelpers.set(composer, setModifier, columnMaterialized);
            UiModifier expressionScroll = ScrollModifiers.horizontalScroll(y_2.n(companion, 1.0F),
                    ScrollModifiers.rememberScrollState(composer), true, false);
            float spacingMedium = dimens.spacingMedium;
            UiModifier expressionModifier = androidx.compose.foundation.layout.a_2.l(expressionScroll, spacingMedium,
                    spacingMedium, spacingMedium, 0.0F, 8);
            String expressionText = NumberFormats.formatNumber(calculation.expression);
            long expressionColor = ThemeColors.current(composer).secondaryText;
            TextAttributes expressionStyle = TextAttributes.copyOf(TypographyLocal.current(composer).labelLarge, 0L, 0L,
                    WeightValue.medium, null, 0L, 0L, null, 16777211);
            TextComponent.text(expressionText, expressionModifier, expressionColor, dimens.labelTextSize, null, 0L,
                    null, 0L, 0, false, 0, 0, expressionStyle, composer, 0, 65520);
            RowPolicy resultRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, Alignments.top, composer, 0);
            int resultHash = composer.compoundKeyHash;
            LocalMap resultLocalMap = composer.currentLocalMap();
            UiModifier resultMaterialized = ModifierUtils.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, setPolicy, resultRowPolicy);
            RuntimeHelpers.set(composer, setLocalMap, resultLocalMap);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), resultHash)) {
                Helpers.setCompositeHash(resultHash, composer, resultHash, setHash);
            }
            RuntimeHelpers.set(composer, setModifier, resultMaterialized);
            UiModifier resultScroll = ScrollModifiers.horizontalScroll(companion,
                    ScrollModifiers.rememberScrollState(composer), true, false);
            float resultSpacing = dimens.spacingMedium;
            UiModifier resultModifier = androidx.compose.foundation.layout.a_2.l(resultScroll, resultSpacing,
                    dimens.spacingSmall, resultSpacing, 0.0F, 8);
            String resultText = NumberFormats.formatNumber(calculation.result);
            TextAttributes bodyStyle = TypographyLocal.current(composer).bodyMedium;
            WeightValue lightWeight = WeightValue.light;
            TextAttributes resultStyle = TextAttributes.copyOf(bodyStyle, ThemeColors.current(composer).primaryText,
                    dimens.noteTextSize, lightWeight, null, 0L, 0L, null, 16777208);
            TextComponent.text(resultText, resultModifier, 0L, 0L, null, 0L, new AlignmentValue(3), 0L, 0, false, 0, 0,
                    resultStyle, composer, 0, 65020);
            composer.startReplaceGroup(772339565);
            // The note line needs both the flag and a non-null note.
            if (item.hasNote && item.note != null) {
                UiModifier noteModifier = androidx.compose.foundation.layout.a_2.l(companion, dimens.indentPadding,
                        dimens.spacingSmall, dimens.spacingMedium, 0.0F, 8);
                TextAttributes noteStyle = TextAttributes.copyOf(TypographyLocal.current(composer).bodyMedium,
                        ThemeColors.current(composer).primaryText, dimens.noteTextSize, lightWeight, null, 0L, 0L, null,
                        16777208);
                AlignmentValue noteAlign = new AlignmentValue(3);
                TextComponent.text(item.note, noteModifier, 0L, 0L, null, 0L, noteAlign, 0L, 0, false, 0, 0, noteStyle,
                        composer, 0, 65020);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            long dividerColor = ThemeColors.current(composer).gradientStart;
            float dividerSpacing = dimens.spacingMedium;
            Dividers.divider(androidx.compose.foundation.layout.a_2.l(companion, dividerSpacing, dividerSpacing,
                    dividerSpacing, 0.0F, 8), 1, dividerColor, composer, 48, 0);
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HistoryItemRestart(item, onCalculationClick, onCalculationLongClick,
                    onCalculationDelete, selectionMode, checked, onCheckedChange, changed);
        }
    }

    /**
     * Sets the distance from the view's top edge to its first baseline to height pixels by
     * changing only the top padding. From API 28 the platform call does this.
     */
    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        ArgChecks.checkNonNegative(height);
        if (Build.VERSION.SDK_INT >= 28) {
            Api28Impl.setFirstBaselineToTopHeight(view, height);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int top;
        // With font padding the line box begins at top, otherwise at ascent. Both are negative,
        // measured upward from the baseline.
        if (view.getIncludeFontPadding()) {
            top = fontMetricsInt.top;
        } else {
            top = fontMetricsInt.ascent;
        }
        // Example: height 40 with top -30 gives a top padding of 10. When height does not exceed
        // that distance, the current padding is left as it is.
        if (height > Math.abs(top)) {
            view.setPadding(view.getPaddingLeft(), height + top, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static final void landscapeKeypad(UnaryCallback onButtonClick, boolean isScientific, UiComposer composer,
            int changed) {
        NullChecks.requireParam(onButtonClick, "onButtonClick");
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
        // The two-slot skip rule: 18 is 2 + 16.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Dimens dimens = y_2.N(composer);
            List buttons;
            if (isScientific) {
                buttons = KeypadButtons.landscapeScientific;
            } else {
                buttons = KeypadButtons.landscapeBasic;
            }
            // The scientific layout uses 10 columns with ratio 3; the basic one uses 5 columns
            // with ratio 5.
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
            FixedCells cells = new FixedCells(columns);
            UiModifier gridModifier = androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE)
                    .then(androidx.compose.foundation.layout.c_2.a);
            composer.startReplaceGroup(-10981401);
            boolean invalid = (dirty & 0xe) == 4 | (composer.changedInstance(buttons) | composer.changed(dimens)
                    | composer.changed(buttonRatio)) | composer.changed(textSize);
            Object contentValue = composer.rememberedValue();
            if (invalid || contentValue == Composers.EMPTY) {
                KeypadGridContent gridContent = new KeypadGridContent(buttons, dimens, buttonRatio, onButtonClick,
                        textSize);
                composer.updateRememberedValue(gridContent);
                contentValue = gridContent;
            }
            UnaryCallback content = (UnaryCallback) contentValue;
            composer.endGroup(false);
            ResourceComposables.lazyGrid(cells, gridModifier, null, null, null, null, null, false, null, content,
                    composer, 100663344);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new KeypadRestart(onButtonClick, isScientific, changed, 1);
        }
    }

    /**
     * The same idea for the last baseline: the bottom padding becomes height minus bottom, or
     * minus descent without font padding, e.g. 20 - 6 = 14. There is no API split here.
     */
    public static void setLastBaselineToBottomHeight(TextView view, int height) {
        ArgChecks.checkNonNegative(height);
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int bottom;
        if (view.getIncludeFontPadding()) {
            bottom = fontMetricsInt.bottom;
        } else {
            bottom = fontMetricsInt.descent;
        }
        if (height > Math.abs(bottom)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height - bottom);
        }
    }

    public static final void portraitKeypad(UnaryCallback onButtonClick, boolean isScientific, UiComposer composer,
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
            Dimens dimens = y_2.N(composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(-1900676098);
            Object tabletValue = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (tabletValue == empty) {
                tabletValue = AppSupport.isTablet(context);
                composer.updateRememberedValue(tabletValue);
            }
            boolean isTablet = (Boolean) tabletValue;
            composer.endGroup(false);
            // Row and grid weights animate, 2 and 3 for scientific against 1 and 2 for basic,
            // rather than jumping when the mode toggles.
            ValueState rowWeight = FloatAnimations.animateFloat(isScientific ? 2.0F : 1.0F, null, composer, 3072, 22);
            ValueState gridWeight = FloatAnimations.animateFloat(isScientific ? 3.0F : 2.0F, null, composer, 3072, 22);
            // The text size animates over 300 ms.
            ValueState textSize = FloatAnimations.animateFloat(TextUnits.rawValue(isScientific ? dimens.compactTextSize
                    : dimens.keypadTextSize), AnimationSpecs.tween(300, 6, null), composer, 48, 28);
            List scientificButtons = KeypadButtons.portraitScientific;
            List basicButtons = KeypadButtons.portraitBasic;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, companion);
            ComposeUiNode.companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            RuntimeHelpers.set(composer, NodeSetters.setLocalMap, localMap);
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), hash)) {
                Helpers.setCompositeHash(hash, composer, hash, setHash);
            }
            RuntimeHelpers.set(composer, NodeSetters.setModifier, materialized);
            androidx.compose.animation.b_2.b(isScientific, null, null, null, null,
                    ComposableLambdas.composableLambda(1889958506,
                    new ScientificRowContent(onButtonClick, scientificButtons, dimens, isTablet), composer), composer,
                    0x180006 | flags & 0x70);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, dimens.spacingSmall));
            FixedCells cells = new FixedCells(4);
            UiModifier gridModifier = androidx.compose.foundation.layout.c_2.k(companion)
                    .then(androidx.compose.foundation.layout.c_2.a);
            composer.startReplaceGroup(512787657);
            // The grid content is rebuilt when any animated value changes or onButtonClick is
            // known to have changed.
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
            UnaryCallback content = (UnaryCallback) contentValue;
            composer.endGroup(false);
            ResourceComposables.lazyGrid(cells, gridModifier, null, null, null, null, null, false, null, content,
                    composer, 100663344);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new KeypadRestart(onButtonClick, isScientific, changed, 0);
        }
    }

    /**
     * Adds extra spacing so that each line is lineHeight pixels tall. For example, 60 against a
     * font height of 47 adds 13, while a smaller lineHeight gives a negative extra. Equal values
     * leave the spacing untouched.
     */
    public static void setLineHeight(TextView view, int lineHeight) {
        ArgChecks.checkNonNegative(lineHeight);
        int fontHeight = view.getPaint().getFontMetricsInt(null);
        if (lineHeight != fontHeight) {
            view.setLineSpacing(lineHeight - fontHeight, 1.0F);
        }
    }

    /**
     * defaults & 2 selects a remembered list state, & 4 selects zero padding, and & 0x10 selects
     * the top arrangement.
     */
    public static final void lazyColumnLayout(UiModifier modifier, ListState state, FixedPadding contentPadding,
            VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment,
            OverscrollHandler overscroll, boolean userScrollEnabled, FlingHandler flingBehavior, UnaryCallback content,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(53695811);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed;
        int stateBits;
        ListState usedState;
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
        FixedPadding usedPadding;
        if (paddingDefault != 0) {
            paddingDirty = stateDirty | 0x180;
            usedPadding = contentPadding;
        } else {
            usedPadding = contentPadding;
            paddingDirty = stateDirty | (composer.changed(contentPadding) ? 256 : 128);
        }
        int reverseDirty = paddingDirty | 0xc00;
        int arrangementBits;
        VerticalArrangement usedArrangement;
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
        HorizontalAlignment usedAlignment;
        OverscrollHandler usedOverscroll;
        FlingHandler usedFling;
        // This wrapper's skip test covers ten slots plus bit 0; 306783378 is 0x12492492. The slots
        // it never compares are prefilled with fixed bits. Only the modifier, state, padding,
        // arrangement and content comparisons can force a run.
        if (composer.shouldExecute(flags & 1, (0x12492493 & flags) != 306783378)) {
            composer.startDefaults();
            int finalFlags;
            // When bit 0 of changed is set and the composer reports the defaults as still valid,
            // the defaults are not recomputed and the incoming values are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // A defaulted state replaces the caller's argument, so the caller's comparison
                    // bits for it no longer apply and are cleared.
                    flags &= ~0x70;
                }
                // Both paths clear bits 19-21 and 25-27, leaving those slots empty so the callee
                // compares those arguments itself.
                finalFlags = ((defaults & 0x10) != 0 ? flags & ~0xe000 : flags) & 0xf1c7ffff;
                usedAlignment = horizontalAlignment;
                usedOverscroll = overscroll;
                usedFling = flingBehavior;
            } else {
                if ((defaults & 2) != 0) {
                    usedState = ListStates.rememberState(0, composer, 3);
                    flags &= ~0x70;
                }
                if (paddingDefault != 0) {
                    float zero = 0;
                    usedPadding = new FixedPadding(zero, zero, zero, zero);
                }
                if ((defaults & 0x10) != 0) {
                    TopArrangement top = Arrangements.top;
                    flags &= ~0xe000;
                    usedArrangement = top;
                }
                // On a fresh defaults pass, alignment, overscroll, fling behaviour and
                // userScrollEnabled are replaced by their defaults whatever the caller passed.
                usedAlignment = Alignments.start;
                usedOverscroll = OverscrollDefaults.rememberOverscroll(composer);
                usedFling = FlingDefaults.flingBehavior(composer);
                finalFlags = flags & 0xf1c7ffff;
                userScrollEnabled = true;
            }
            composer.endDefaults();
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
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LazyColumnRestart(modifier, usedState, usedPadding, usedArrangement,
                    usedAlignment, usedOverscroll, userScrollEnabled, usedFling, content, changed, defaults);
        }
    }

    public static final void lazyRowLayout(ModifierCompanion modifier, ListState state, FixedPadding contentPadding,
            HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment,
            OverscrollHandler overscroll, boolean userScrollEnabled, FlingHandler flingBehavior, UnaryCallback content,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1884325601);
        // Setting 6 fills the modifier slot so it is never compared. The other fixed bits prefill
        // the slots not compared here, as in lazyColumnLayout.
        int flags = changed | 6 | (composer.changed(state) ? 32 : 16) | (composer.changed(contentPadding) ? 256 : 128)
                | 0xc00 | (composer.changed(horizontalArrangement) ? 16384 : 8192) | 0x2cb0000
                | (composer.changedInstance(content) ? 536870912 : 268435456);
        ModifierCompanion usedModifier;
        VerticalAlignment usedAlignment;
        OverscrollHandler usedOverscroll;
        FlingHandler usedFling;
        if (composer.shouldExecute(flags & 1, (0x12492493 & flags) != 306783378)) {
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
                usedModifier = ModifierCompanion.INSTANCE;
                usedAlignment = Alignments.top;
                usedOverscroll = OverscrollDefaults.rememberOverscroll(composer);
                usedFling = FlingDefaults.flingBehavior(composer);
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
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LazyRowRestart(usedModifier, state, contentPadding, horizontalArrangement,
                    usedAlignment, usedOverscroll, userScrollEnabled, usedFling, content, changed);
        }
    }

    /**
     * Returns the first reason the view is not shown, checking in order: detached, GONE (8),
     * INVISIBLE (4), any other non-zero visibility, then zero alpha. It returns null when none
     * applies. Only the view itself is checked, not its ancestors.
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
        if (view.getAlpha() == 0.0F) {
            return "viewAlphaZero";
        }
        return null;
    }

    public static void logError(String message, Exception error) {
        Log.e("OMIDLIB", message, error);
    }

    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        // Unwraps on API 26 and later, which covers every wrapper wrapCallback creates; all other
        // callbacks pass through.
        return callback instanceof ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= 26
                ? ((ActionModeCallbackWrapper) callback).wrappedCallback : callback;
    }

    /**
     * Returns -1 when there is no layout, no coordinates, or no line under the point.
     */
    public static final int getOffsetForPosition(FieldState state, long position, TouchConfig touchConfig) {
        LayoutResultProxy layoutResult = state.getLayoutResult();
        int offset = -1;
        if (layoutResult != null) {
            ParagraphBlock paragraph = layoutResult.value.multiParagraph;
            Coordinates coordinates = state.getLayoutCoordinates();
            if (coordinates != null) {
                long localPosition = coordinates.convertPosition(position);
                int line = getLineAtPosition(paragraph, localPosition, touchConfig);
                if (line != -1) {
                    float lineTop = paragraph.getLineTop(line);
                    // The offset is looked up at the vertical middle of the hit line. A touch
                    // inside the slop above or below the line therefore still lands in that line
                    // and not in a neighbour.
                    offset = paragraph.getOffsetForPosition(Offsets.copyOffset(localPosition, 1,
                            (paragraph.getLineBottom(line) + lineTop) / 2.0F));
                }
            }
        }
        return offset;
    }

    /**
     * Collects the field names from every header whose name is Vary in any case, split on commas
     * and trimmed. Returns the shared EmptySet when there is no Vary header.
     */
    public static Set varyFields(HeaderList headers) {
        int size = headers.size();
        Set fields = null;
        for (int index = 0; index < size; index++) {
            if ("Vary".equalsIgnoreCase(headers.name(index))) {
                String value = headers.value(index);
                if (fields == null) {
                    Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                    NullChecks.requireValue(comparator, "CASE_INSENSITIVE_ORDER");
                    // A case-insensitive TreeSet keeps "Accept-Encoding" and "accept-encoding" as
                    // one entry, holding the spelling added first.
                    fields = new TreeSet<>(comparator);
                }
                for (String field : (List<String>) StringSplit.split(value, new char[]{','})) {
                    fields.add(StringSplit.trim(field).toString());
                }
            }
        }
        return fields == null ? EmptySet.INSTANCE : fields;
    }

    /**
     * Returns the zero range when either rect covers no text. Otherwise the start comes from the
     * high 32 bits of the first range and the end from the low 32 bits of the second.
     */
    public static final long getRangeBetween(FieldState state, Bounds startRect, Bounds endRect, int granularityType) {
        long startRange = getRangeInRect(state, startRect, granularityType);
        long range;
        if (SelectionRange.isCollapsed(startRange)) {
            range = SelectionRange.zero;
        } else {
            long endRange = getRangeInRect(state, endRect, granularityType);
            if (SelectionRange.isCollapsed(endRange)) {
                range = SelectionRange.zero;
            } else {
                int start = (int) (startRange >> 32);
                int min = Math.min(start, start);
                int end = (int) (endRange & 0xffffffffL);
                range = ArgChecks.packRange(min, Math.max(end, end));
            }
        }
        return range;
    }

    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView view) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Wraps only on API 26 and 27, and never wraps null or an already wrapped callback, so
        // calling this twice adds no second layer.
        if (sdkInt >= 26 && sdkInt <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null) {
            return new ActionModeCallbackWrapper(callback, view);
        }
        return callback;
    }

    public static final boolean isDirectionBoundary(LayoutResult layoutResult, int offset) {
        ParagraphBlock paragraph = layoutResult.multiParagraph;
        int line = paragraph.getLineForOffset(offset);
        // At a line's start or end there is no neighbour on the same line, so the run direction is
        // compared with the paragraph direction instead. This also means offset - 1 is never read
        // for offset 0, which is always a line start.
        return offset != layoutResult.getLineStart(line) && offset != paragraph.getLineEnd(line, false)
                ? layoutResult.getBidiRunDirection(offset) != layoutResult.getBidiRunDirection(offset - 1)
                : layoutResult.getParagraphDirection(offset) != layoutResult.getBidiRunDirection(offset);
    }

    public static final long packPoint(PointF point) {
        float x = point.x;
        float y = point.y;
        // x goes into the high 32 bits and y into the low ones, which is the layout
        // getLineAtPosition decodes. For example, (10f, 20f) becomes 0x4120000041A00000. The mask
        // keeps a negative y from filling the x half with sign bits.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Throws IllegalArgumentException when the content-URI-triggered workers already in the
     * database plus those in this request would exceed configuration.i. Because it queries the
     * database, it must not run on the main thread.
     */
    public static final void checkContentUriTriggerLimit(WorkDatabase workDatabase, androidx.work.a_2 configuration,
            WorkContinuation continuation) {
        NullChecks.requireParam(workDatabase, "workDatabase");
        NullChecks.requireParam(configuration, "configuration");
        NullChecks.requireParam(continuation, "continuation");
        ArrayList pending = ArraysUtils.mutableListOf(new WorkContinuation[]{continuation});
        int enqueuedCount = 0;
        int requestedCount = 0;
        while (!pending.isEmpty()) {
            Iterable work = (Iterable) ((WorkContinuation) ListUtils.removeLast(pending)).work;
            int count;
            if (work instanceof Collection && ((Collection) work).isEmpty()) {
                count = 0;
            } else {
                count = 0;
                for (androidx.work.t_2 request : (Iterable<androidx.work.t_2>) work) {
                    // ++count < 0 catches int wrap-around: the count turns negative only after
                    // passing Integer.MAX_VALUE.
                    if (!((Collection) request.b.j.h).isEmpty() && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            requestedCount += count;
        }
        // Nothing in this request uses content URI triggers, so the database is not touched.
        if (requestedCount == 0) {
            return;
        }
        SpecQueries specQueries = workDatabase.u();
        specQueries.getClass();
        SqlQuery query = SqlQuery.acquire(0,
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
        Database database = (WorkDatabase_Impl) specQueries.database;
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            // With no row, the already-enqueued count stays 0.
            if (cursor.moveToFirst()) {
                enqueuedCount = cursor.getInt(0);
            }
        } finally {
            cursor.close();
            query.release();
        }
        int limit = configuration.i;
        // Example: with a limit of 8, 6 already enqueued and 3 requested gives 9 and throws, while
        // a total of exactly 8 is allowed.
        if (enqueuedCount + requestedCount > limit) {
            throw new IllegalArgumentException(StringBuilders.appendWith(Helpers.formatCounts(limit, enqueuedCount,
                    "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ",
                    ";\nalready enqueued count: ", ";\ncurrent enqueue operation count: "), requestedCount,
                    ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
        }
    }

    /**
     * Checks only the first count entries. A count above the array length throws
     * ArrayIndexOutOfBoundsException. The message names the first null index, such as "at index
     * 2".
     */
    public static void checkElementsNotNull(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
            }
        }
    }

    public static boolean closeChannel(BufferedChannel channel) {
        return channel.closeOrCancel(false, null);
    }

    /**
     * null is ignored and only IOException is swallowed; a RuntimeException from close still
     * propagates.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {}
        }
    }

    /**
     * The resource stream is closed here on every path because copyToFile leaves its input open.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int resourceId) {
        InputStream stream = null;
        try {
            stream = resources.openRawResource(resourceId);
            return copyToFile(stream, file);
        } finally {
            closeQuietly(stream);
        }
    }

    public ObserveOnFlowable observeOn(TaskScheduler scheduler) {
        int bufferSize = Flowables.bufferSize;
        // A non-positive shared buffer size is rejected before any operator is built.
        if (bufferSize <= 0) {
            throw new IllegalArgumentException(Helpers.appendInt(bufferSize, "bufferSize > 0 required but it was "));
        }
        return new ObserveOnFlowable(this, scheduler, bufferSize);
    }

    public abstract void setWaiterNext(Waiter waiter, Waiter next);

    public abstract void setWaiterThread(Waiter waiter, Thread thread);

    public abstract void setUpSystemBars(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    /**
     * Runs subscribeActual. A NullPointerException passes through unchanged, and FatalErrors
     * rethrows fatal errors. Anything else goes to y_2.L and is then rethrown as a
     * NullPointerException carrying the original as its cause, so callers see only that type.
     */
    public void subscribe(FlowSubscriber subscriber) {
        try {
            try {
                subscribeActual(subscriber);
                return;
            } catch (NullPointerException error) {
                throw error;
            } catch (Throwable error) {
                FatalErrors.throwIfFatal(error);
                y_2.L(error);
                Throwable wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(error);
                throw wrapped;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public abstract void subscribeActual(FlowSubscriber subscriber);

    public void adjustWindow(Window window) {}

    public abstract boolean casListeners(FutureBase future, FutureListener expect, FutureListener update);

    public abstract boolean casValue(FutureBase future, Object expect, Object update);

    public abstract boolean casWaiters(FutureBase future, Waiter expect, Waiter update);

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is,
        // checked or not. The RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
