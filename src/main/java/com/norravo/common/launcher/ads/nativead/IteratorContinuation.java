package com.norravo.common.launcher.ads.nativead;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ads2.AdPosition;
import admodel.MediaOrientation;

/**
 * State machine frame for CacheEntry.iterateAds; the iterator field keeps its place in the ad list
 * across suspensions.
 */
public final class IteratorContinuation extends ContinuationImpl {
    public AdPosition alignment;
    public MediaOrientation position;
    public CacheEntry state;
    public Iterator iterator;
    public int labelBits;
    public Object result;
    public final CacheEntry owner;

    public IteratorContinuation(CacheEntry cacheEntry, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = cacheEntry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume so iterateAds continues from the stored state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.iterateAds(null, null, null, this);
    }
}
