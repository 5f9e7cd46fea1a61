/*
 * A single Function1 whose behaviour is chosen by kind, with the three constructor objects cast to
 * different types in each branch. Kind 0 is a job completion handler that destroys a
 * NativeAdHelper and clears the tracker on the view model's NativeAdModel. Kind 1 adds an entry to
 * a snapshot list and returns an object built from that entry and list. Any other kind adds one
 * lazy-list interval that renders the owner list row by row.
 */
package com.norravo.common.launcher.ads.nativead;

import android.util.Log;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.ui.content.CategoryRowContent;
import app.calculator.IndexAccessLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyNativeAdCallback implements Function1 {
    public final int kind;
    public final Object manager;
    public final Object owner;
    public final Object viewModel;

    public ApplyNativeAdCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.manager = obj2;
        this.viewModel = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.manager;
        Object obj3 = this.viewModel;
        switch (this.kind) {
            case 0:
                // The handler runs whether the job finished normally or failed; the cause is not
                // examined.
                Throwable th2 = (Throwable) obj;
                Log.d("ActivityNativeAdManager", "applyNativeAd: complete " + ((androidx.lifecycle.LifecycleOwner) this.owner));
                ((NativeAdHelper) obj2).destroy();
                NativeAdModel activityNativeAdManager = ((AdsViewModel) obj3).state;
                activityNativeAdManager.getClass();
                activityNativeAdManager.setTracker(null);
                return unit;
            case 1:
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                g2.k entry = (g2.k) obj2;
                androidx.compose.runtime.snapshots.SnapshotStateList entryList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.owner;
                // The entry is added before the returned object is built, and that object is given
                // both the entry and the list.
                entryList.add(entry);
                return new e0.f_2((h2.p_2) obj3, entry, entryList, 1);
            default:
                LazyListIntervalContent LazyColumn = (LazyListIntervalContent) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                List items = (List) this.owner;
                int size = items.size();
                IndexAccessLambda indexAccessLambda = new IndexAccessLambda(items, 4);
                ComposableLambdaImpl rowContent = new ComposableLambdaImpl(-632812321, true, new CategoryRowContent(items, (Function2) obj2, (Function0) obj3, 1));
                // One interval covers every item, and rows are composed lazily by index; an empty
                // list gives an interval of size 0 and no rows.
                LazyColumn.getIntervals().addInterval(size, new LazyListInterval(null, indexAccessLambda, (Function4) rowContent));
                return unit;
        }
    }
}
