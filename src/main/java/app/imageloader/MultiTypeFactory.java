/*
 * Combines several factory roles in one class, and its int type picks the behaviour where that
 * matters. It builds Gson collections and maps, makes SHA-256 digesters for Glide's pools, builds
 * URL model loaders, and acts as two kinds of Play services task continuation. Static helpers sit
 * alongside: piecewise-linear interpolation, reading calendar item style margins, building a
 * ViewModelProvider, logging billing responses, converting string lists to and from JSON, and
 * opening the Room lock-screen database. Only construct and the Task-taking then read type; the
 * other instance methods ignore it.
 */
package app.imageloader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.airbnb.lottie.value.Keyframe;

import com.google.android.material.resources.MaterialResources;
import com.android.billingclient.api.BillingResult;
import androidx.core.util.Preconditions;
import app.components.LockScreenMigration;
import app.components.StringListType;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.material.shape.ShapeAppearanceModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.norravo.common.viewlib.wallpaper.database.LockScreenDatabase;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.gson.Gson;
import com.google.gson.internal.ObjectConstructor;

import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeFactory implements FactoryPools.Factory, Continuation, SuccessContinuation, ObjectConstructor, ModelLoaderFactory {
    public final int type;

    public MultiTypeFactory(int type) {
        this.type = type;
    }

    // Piecewise-linear lookup of |value| in xValues mapped onto yValues, keeping the sign of value;
    // beyond the last point the last segment's slope through the origin is used.
    public static float interpolateValue(float value, @NonNull float[] xValues, @NonNull float[] yValues) {
        float absValue = Math.abs(value);
        float sign = Math.signum(value);
        // xValues must be sorted ascending for the binary search. On an exact hit, the matching y
        // value is returned with value's sign.
        int index = Arrays.binarySearch(xValues, absValue);
        if (index >= 0) {
            return sign * yValues[index];
        } else {
            // A miss returns -(insertion point) - 1, so adding 1 and negating gives the index of
            // the first x above absValue. For example, with x={1,3}, y={10,30} and value -2, the
            // search returns -2, upperIndex is 1, lowerIndex is 0, fraction is (2-1)/(3-1)=0.5,
            // and the result is -(10+20*0.5) = -20.
            index++;
            int upperIndex = -index;
            int lowerIndex = upperIndex - 1;
            int lastIndex = xValues.length - 1;
            float result;
            float x1;
            float y1;
            float x0;
            float y0;
            // This branch covers absValue past the last x. value is already signed here, so it is
            // not multiplied by sign again. For example, with x={1,3}, y={10,30} and value 6, the
            // result is 30/3*6 = 60. xValues must hold at least one point, because this branch
            // reads its last element.
            if (lowerIndex >= lastIndex) {
                  x1 = xValues[xValues.length - 1];
                  y1 = yValues[xValues.length - 1];
                if (x1 == 0.0F) {
                    result = 0.0F;
                } else {
                    result = y1 / x1 * value;
                }
            } else {
                // Below the first x, the line runs from the origin (0,0) to the first point.
                if (lowerIndex == -1) {
                     x0 = 0.0F;
                     y0 = 0.0F;
                     x1 = xValues[0];
                     y1 = yValues[0];
                } else {
                     x0 = xValues[lowerIndex];
                     x1 = xValues[upperIndex];
                     y0 = yValues[lowerIndex];
                     y1 = yValues[upperIndex];
                }

                float fraction = 0.0F;
                // If two x values are equal, fraction stays 0 instead of dividing by zero, and the
                // clamp below keeps it within [0,1].
                if (x0 != x1) {
                    fraction = (absValue - x0) / (x1 - x0);
                }

                result = sign * (y0 + (y1 - y0) * Math.max(0.0F, Math.min(1.0F, fraction)));
            }

            return result;
        }
    }

    /**
     * These keyframe-style accessors describe an empty 0-to-1 range: isEmpty is true and isAtStart
     * is always false, while getInterpolator and isFinishedAt throw IllegalStateException.
     */
    public Keyframe getInterpolator() {
        throw new IllegalStateException("not implemented");
    }

    public float getStartValue() {
        return 0.0F;
    }

    public float getEndValue() {
        return 1.0F;
    }

    public boolean isAtStart(float progress) {
        return false;
    }

    public boolean isFinishedAt(float progress) {
        throw new IllegalStateException("not implemented");
    }


    public boolean isEmpty() {
        return true;
    }

    @NonNull
    public static MultiTypeFactory createFromStyle(@StyleRes int styleResId, @NonNull Context context) {
        // A styleResId of 0 throws IllegalArgumentException before any attributes are read.
        Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray obtainedStyles = context.obtainStyledAttributes(styleResId, com.google.android.material.R.styleable.MaterialCalendarItem);
        // Indices 0, 2, 1 and 3 of the MaterialCalendarItem array give the start, top, end and
        // bottom margins, in the order the Rect takes them.
        int marginStart = obtainedStyles.getDimensionPixelOffset(0, 0);
        int marginTop = obtainedStyles.getDimensionPixelOffset(2, 0);
        int marginEnd = obtainedStyles.getDimensionPixelOffset(1, 0);
        int marginBottom = obtainedStyles.getDimensionPixelOffset(3, 0);
        Rect marginInsets = new Rect(marginStart, marginTop, marginEnd, marginBottom);
        MaterialResources.getColorStateList(context, obtainedStyles, 4);
        MaterialResources.getColorStateList(context, obtainedStyles, 9);
        MaterialResources.getColorStateList(context, obtainedStyles, 7);
        obtainedStyles.getDimensionPixelSize(8, 0);
        int textStyleId = obtainedStyles.getResourceId(5, 0);
        int textAppearanceId = obtainedStyles.getResourceId(6, 0);
        ShapeAppearanceModel.builder(context, textStyleId, textAppearanceId).build();
        // The TypedArray is recycled only on this normal path; an exception from an earlier read
        // skips it.
        obtainedStyles.recycle();
        // The returned factory has type 14, which falls to the default branch in both construct
        // and then(Task).
        MultiTypeFactory multiTypeFactory = new MultiTypeFactory(14);
        // A negative margin throws IllegalArgumentException here, after the attributes have
        // already been recycled.
        Preconditions.checkArgumentNonnegative(marginInsets.left);
        Preconditions.checkArgumentNonnegative(marginInsets.top);
        Preconditions.checkArgumentNonnegative(marginInsets.right);
        Preconditions.checkArgumentNonnegative(marginInsets.bottom);
        return multiTypeFactory;
    }

    @NonNull
    public static ViewModelProvider obtainViewModelStore(@NonNull ViewModelStoreOwner owner, ViewModelProvider.Factory providedFactory, int defaultsMask) {

        ViewModelProvider.Factory factory = providedFactory;
        // Bit 2 of defaultsMask replaces providedFactory with the owner's default factory, or the
        // shared NewInstanceFactory if the owner has none. Without that bit, providedFactory is
        // used as given and must be non-null, or the check below fails.
        if ((defaultsMask & 2) != 0) {
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            } else {
                factory = ViewModelProvider.NewInstanceFactory.Companion.getInstance();
            }
        }
        Intrinsics.checkNotNullParameter(owner, "owner");
        CreationExtras defaultCreationExtras;
        // Owners that provide default creation extras pass them on; all other owners get
        // CreationExtras.Empty.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultCreationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            defaultCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "extras");
        return        new ViewModelProvider(owner.getViewModelStore(), factory, defaultCreationExtras);
    }

    public static void logAcknowledgeResponse(@NonNull BillingResult response) {
        Log.d("AppBillingClient", "onAcknowledgePurchaseResponse: " + response.getDebugMessage());
    }

    /**
     * Unlike the acknowledge log, this one also prints the response code.
     */
    public static void logConsumeResponse(@NonNull BillingResult response) {
        Log.d("AppBillingClient", "onConsumeResponse: " + response.getResponseCode() + "  message: " + response.getDebugMessage());
    }

    @NonNull
    public static List parseList(@Nullable String json) {
        // A null or empty string gives a new empty ArrayList without calling Gson; any other text
        // is parsed as the list type that StringListType describes.
        return (List) (json != null && json.length() != 0 ? new Gson().fromJson(json, (new StringListType()).getType()) : new ArrayList());
    }

    @NonNull
    public static String toJsonString(@NonNull List list) {
        // Gson writes an empty list as "[]".
        String json = new Gson().toJson(list);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    @NonNull
    @Override
    public Object create() {
        // Each call makes a new digester around a fresh SHA-256 MessageDigest. Every Java platform
        // must provide SHA-256, so the rethrow is not expected in practice.
        try {
            return new Sha256Digester(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

    }


    /**
     * The database is built once and cached in LockScreenDatabase.instance, so later calls return
     * that same object whatever context they pass.
     */
    public synchronized LockScreenDatabase getDatabase(@NonNull Context context) {
        if (LockScreenDatabase.instance == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(context, LockScreenDatabase.class, "lockscreen_database");
            // When no migration path reaches the current version, Room drops and rebuilds the
            // tables instead of failing.
            builder.fallbackToDestructiveMigration();
            // The migrations form a chain from version 1 through to 7, one step at a time, so a
            // database at any version in that range can be upgraded in order.
            builder.addMigrations(new LockScreenMigration(1, 2, 0), new LockScreenMigration(2, 3, 1), new LockScreenMigration(3, 4, 2), new LockScreenMigration(4, 5, 3), new LockScreenMigration(5, 6, 4), new LockScreenMigration(6, 7, 5));
            LockScreenDatabase.instance = (LockScreenDatabase) builder.build();
        }
        LockScreenDatabase database = LockScreenDatabase.instance;
        Intrinsics.checkNotNull(database);
        return database;
    }

    /**
     @noinspection unchecked*/
    @NonNull
    @Override
    public Object construct() {
        // The collection or map kind is selected by the type code.
        switch (type) {
            // Codes 18 to 25 map to the collections listed here. Any other code, including 14 from
            // createFromStyle, gets Gson's LinkedTreeMap. The tree-based set and maps order their
            // keys naturally.
            case 18:
                return new TreeSet();
            case 19:
                return new LinkedHashSet();
            case 20:
                return new ArrayDeque();
            case 21:
                return new ArrayList();
            case 22:
                return new ConcurrentSkipListMap();
            case 23:
                return new ConcurrentHashMap();
            case 24:
                return new TreeMap();
            case 25:
                return new LinkedHashMap();
            default:
                return new com.google.gson.internal.LinkedTreeMap(true);
        }
    }

    @NonNull
    @Override
    public ModelLoader build(@NonNull MultiModelLoaderFactory registryFactory) {
        // Ignores type and wraps the registry's GlideUrl-to-InputStream loader, so URL models are
        // loaded through that loader.
        return new UrlLoader(registryFactory.build(GlideUrl.class, InputStream.class));
    }

    @NonNull
    @Override
    public Task then(Object unused) {
        // Ignores its input and returns a task that has already completed with true.
        return Tasks.forResult(true);
    }

    /**
     * @noinspection unchecked
     */
    @Override
    public Object then(@NonNull Task task) {
        // Only type 15 looks at the task, logging a failure through the Crashlytics logger. Every
        // type returns null, whether or not the task succeeded.
        switch (type) {
            case 15:
                if (!task.isSuccessful()) {
                    Logger.getLogger().e("Error fetching settings.", task.getException());
                }
                return null;
            default:
                return null;


        }
    }

    @Override
    public void teardown() {
        // The loader built here holds nothing that needs releasing.
    }
}
