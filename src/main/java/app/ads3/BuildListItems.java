/*
 * Expands a list of DiffItems into adapter rows: each item becomes a ModelItem, and at ad
 * positions an AdsItem is placed before it. It is a coroutine body with no suspension points, so
 * invokeSuspend builds and returns the whole list in one pass, reading the ad settings from the
 * owning BaseListAdapter for every element.
 */
package app.ads3;

import kotlin.collections.CollectionsKt;


import app.preference.UiHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;



public final class BuildListItems extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List sourceItems;
    public final BaseListAdapter owner;

    public BuildListItems(List sourceItems, BaseListAdapter owner, Continuation continuation) {
        super(2, continuation);
        this.sourceItems = sourceItems;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuildListItems(this.sourceItems, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildListItems) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable items = (Iterable) this.sourceItems;
        ArrayList destination = new ArrayList<>();
        int index = 0;
        for (Object element : items) {
            int nextIndex = index + 1;
            // Once the int index wraps below zero, the loop stops with an index-overflow error.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            DiffItem diffItem = (DiffItem) element;
            BaseListAdapter adapter = this.owner;
            // Position relative to the first ad slot
            int offset = index - adapter.firstAdOffset;
            List itemsForModel;
            build: {
                // Items before firstAdOffset never get an ad. Example with firstAdOffset 2,
                // adInterval 3, adCount 2: indexes 0 and 1 are plain, index 2 (offset 0) gets ad
                // 0, index 5 (offset 3) gets ad 1, and index 8 (offset 6, slot 2) is plain because
                // only adCount ads are placed.
                if (offset >= 0) {
                    int interval = adapter.adInterval;
                    // An adInterval of zero makes this modulo throw ArithmeticException.
                    if (offset % interval == 0) {
                        int slot = offset / interval;
                        int adCount = adapter.adCount;
                        if (slot < adCount) {
                            // slot is already below adCount, so the modulo leaves it unchanged.
                            int adIndex = offset / interval % adCount;
                            UiHelper.logDebug("BaseAdsListAdapter", "submitListModel: " + offset + " " + adIndex);
                            itemsForModel = CollectionsKt.listOf(new ListItem[]{new AdsItem(adIndex), new ModelItem(diffItem)});
                            break build;
                        }
                        itemsForModel = CollectionsKt.listOf(new ModelItem(diffItem));
                        break build;
                    }
                }
                itemsForModel = CollectionsKt.listOf(new ModelItem(diffItem));
            }
            CollectionsKt.toCollection((Iterable) itemsForModel, destination);
            index = nextIndex;
        }
        return destination;
    }
}
