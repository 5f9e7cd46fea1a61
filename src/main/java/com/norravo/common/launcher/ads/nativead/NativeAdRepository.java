/*
 * Two static FIFO queues of preloaded native ads, priority and standard, shared by every caller in
 * the process and gated by the remote flag native_repository_enable. addAd appends to the tail of
 * one queue. pollAd first prunes stale entries from both queues and then removes and returns the
 * head of the queue that was asked for.
 */
package com.norravo.common.launcher.ads.nativead;

import app.ads6.RemoteConfig;
import app.ads.FilterPredicate;

import android.util.Log;

import java.util.LinkedList;

import kotlin.collections.CollectionsKt;

import app.preference.UiHelper;

public abstract class NativeAdRepository {
    public static final LinkedList standardAds = new LinkedList();
    public static final LinkedList priorityAds = new LinkedList();

    public static void addAd(NativeAdsData nativeAdsData, boolean isPriority) {
        // With the flag off, the ad is not stored; nothing here destroys it, so the caller still
        // owns it.
        if (!RemoteConfig.getInstance().getBoolean("native_repository_enable")) {
            return;
        }
        if (UiHelper.isDebugLogEnabled()) {
            Log.d("NativeRepository", "native list size " + standardAds.size() + " " + priorityAds.size());
        }
        if (isPriority) {
            priorityAds.addLast(nativeAdsData);
        } else {
            standardAds.addLast(nativeAdsData);
        }
    }

    public static NativeAdsData pollAd(boolean isPriority) {
        boolean z = RemoteConfig.getInstance().getBoolean("native_repository_enable");
        LinkedList linkedList = priorityAds;
        LinkedList linkedList2 = standardAds;
        if (z) {
            // Drop ads older than 15 minutes, already shown or destroyed
            long currentTimeMillis = System.currentTimeMillis() - 900000;
            StaleNativeAdFilter staleNativeAdFilter = new StaleNativeAdFilter(currentTimeMillis, 0);
            FilterPredicate filterPredicate = new FilterPredicate(staleNativeAdFilter, 2);
            // Both queues are pruned on every poll, whichever queue is then read.
            linkedList2.removeIf(filterPredicate);
            StaleNativeAdFilter staleNativeAdFilter2 = new StaleNativeAdFilter(currentTimeMillis, 1);
            FilterPredicate filterPredicate2 = new FilterPredicate(staleNativeAdFilter2, 3);
            linkedList.removeIf(filterPredicate2);
        }
        // With the flag off, nothing is pruned and nothing is returned; any queued ads stay where
        // they are.
        if (!RemoteConfig.getInstance().getBoolean("native_repository_enable")) {
            return null;
        }
        if (isPriority) {
            // firstOrNull checks for an empty queue before removeFirst, which would throw on an
            // empty list, so an empty queue returns null.
            NativeAdsData nativeAdsData = (NativeAdsData) CollectionsKt.firstOrNull(linkedList);
            if (nativeAdsData == null) {
                return null;
            }
            linkedList.removeFirst();
            return nativeAdsData;
        }
        NativeAdsData nativeAdsData2 = (NativeAdsData) CollectionsKt.firstOrNull(linkedList2);
        if (nativeAdsData2 == null) {
            return null;
        }
        linkedList2.removeFirst();
        return nativeAdsData2;
    }
}
