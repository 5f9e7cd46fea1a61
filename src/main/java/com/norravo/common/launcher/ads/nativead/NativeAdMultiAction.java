/*
 * A single Function1 that carries several unrelated handlers, chosen by kind; each branch casts
 * the four constructor objects to its own types. Kind 0 reacts to a NativeAdState by updating the
 * helper and recording a shown ad. Kind 1 forwards a newly added control. Kind 2 forwards a key
 * and then launches a scroll coroutine. Kind 3 switches the calculator mode for a chosen history
 * entry. Kind 4 sets a flag before a call. The default kind fills a LazyColumn with converter
 * sections.
 */
package com.norravo.common.launcher.ads.nativead;

import androidx.compose.runtime.MutableState;

import ads2.AdConfig;
import ads2.AdLayoutType;
import app.ads.AdsScreenRecorder;
import app.ads.NativeAd2;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;

import calculator.Key;
import app.units.Calculation;
import app.theme.Dimensions;
import app.units.ConverterData;
import app.ui.content.ItemHeaderContent;
import app.ui.content.UnitRowContent;
import history.HistoryUiState;
import model.HistoryItem;
import app.calculator.CalculatorMode;
import app.calculator.ModeChangeCoroutine;
import app.calculator.CalculatorViewModel;
import calculator.HandleEventSuspend;
import app.calculator.IndexAccessLambda;
import app.calculator.ItemButtonContent;

import com.elsanor.controlcenter.phone.ios.model.ItemControl;
import com.elsanor.controlcenter.phone.ios.screen.activity.CustomControlActivity;
import com.elsanor.controlcenter.phone.ios.screen.dialog.AddItemControlBottomSheet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class NativeAdMultiAction implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object panelState;
    public final Object screen;
    public final Object viewModel;

    public NativeAdMultiAction(Object obj, Object obj1, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.viewModel = obj1;
        this.panelState = obj2;
        this.screen = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean areEqual;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.screen;
        Object obj3 = this.panelState;
        Object obj4 = this.viewModel;
        Object obj5 = this.owner;
        switch (this.kind) {
            case 0:
                NativeAdState pState = (NativeAdState) obj;
                Intrinsics.checkNotNullParameter(pState, "state");
                ((NativeAdHelper) obj5).setLoadingState(pState, false);
                NativeAdState adState = NativeAdState.SHOW;
                // A display is recorded for SHOW, or for HIDE when loadingMode is 4; any other
                // combination, such as LOADING, records nothing.
                if (pState == adState || (pState == NativeAdState.HIDE && ((AdConfig) obj4).loadingMode == 4)) {
                    LinkedList records = AdsScreenRecorder.adHistory;
                    AdLayoutType config = ((AdConfig) obj4).layoutType;
                    Intrinsics.checkNotNullExpressionValue(config, "type");
                    // The record is keyed by the container FrameLayout's id and the screen string
                    // held in obj2.
                    AdsScreenRecorder.onAdsShown(new NativeAd2(com.bumptech.glide.c_2.A(config), ((FrameLayout) obj3).getId()), (String) obj2);
                }
                return unit;
            case 1:
                ItemControl it = (ItemControl) obj;
                // Returns whatever onControlAdded returns; the Integer argument is passed as it is
                // and may be null.
                return CustomControlActivity.onControlAdded((ItemControl) obj5, (AddItemControlBottomSheet) obj4, (CustomControlActivity) obj3, (Integer) obj2, it);
            case 2:
                Key it2 = (Key) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                ((Function1) obj5).invoke(it2);
                HandleEventSuspend handleEventSuspend = new HandleEventSuspend((ScrollState) obj3, it2, (ScrollState) obj2, null);
                BuildersKt.launch((CoroutineScope) obj4, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, handleEventSuspend);
                return unit;
            // Switches to CONVERT mode only if the chosen calculation is a conversion entry of the
            // history; otherwise switches to BASIC. The selection callback then runs and the flag
            // is cleared.
            case 3:
                Calculation item = (Calculation) obj;
                Intrinsics.checkNotNullParameter(item, "calculation");
                Iterable<HistoryItem> iterable = (Iterable) ((HistoryUiState) obj5).entries;
                // An empty history shortcuts to false. Otherwise the loop stops at the first entry
                // with an equal calculation that is also a conversion: if X appears once as a
                // basic entry and once as a conversion, the result is true.
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    areEqual = false;
                } else {
                    areEqual = false;
                    for (HistoryItem converterData : iterable) {
                        if (converterData.calculation.equals(item) && converterData.isConversion) {
                            areEqual = true;
                            break;
                        }
                    }
                }
                // launch returns at once, so the selection callback below can run before the new
                // mode has been applied.
                BuildersKt.launch(ViewModelKt.getViewModelScope((CalculatorViewModel) obj4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ModeChangeCoroutine((CalculatorViewModel) obj4, areEqual ? CalculatorMode.CONVERT : CalculatorMode.BASIC, null));
                ((Function1) obj3).invoke(item);
                ((MutableState) obj2).setValue(Boolean.FALSE);
                return unit;
            case 4:
                g2.k it3 = (g2.k) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                ((Ref.BooleanRef) obj5).element = true;
                ((j2.g_2) obj4).a((g2.v_2) obj3, (Bundle) obj2, it3, kotlin.collections.EmptyList.INSTANCE);
                return unit;
            default:
                LazyListIntervalContent LazyColumn = (LazyListIntervalContent) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Each section adds three parts: an item built from ItemButtonContent, an interval
                // of its unit rows, and an item built from ItemHeaderContent. Two sections with 3
                // and 0 units give 2 leading items, 3 rows and 2 trailing items.
                Iterator it4 = ((ArrayList) obj5).iterator();
                while (it4.hasNext()) {
                    ConverterData section = (ConverterData) it4.next();
                    LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(403111380, true, new ItemButtonContent(section, (Context) obj4, (Dimensions) obj3)));
                    List items = section.units;
                    int size = items.size();
                    IndexAccessLambda indexAccessLambda = new IndexAccessLambda(items, 1);
                    ComposableLambdaImpl rowContent = new ComposableLambdaImpl(-632812321, true, new UnitRowContent(items, (Function2) obj2, section, (Dimensions) obj3));
                    LazyColumn.getIntervals().addInterval(size, new LazyListInterval(null, indexAccessLambda, (Function4) rowContent));
                    LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(534342333, true, new ItemHeaderContent((Dimensions) obj3)));
                }
                return unit;
        }
    }
}
