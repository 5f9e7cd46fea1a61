package com.norravo.common.launcher.ads.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ads2.AdPosition;
import admodel.MediaOrientation;

/**
 * State machine frame for CacheEntry.loadNativeAd; it holds the locals across suspension points.
 */
public final class CacheStateContinuation extends ContinuationImpl {
    public AdPosition alignment;
    public MediaOrientation position;
    public CacheEntry state;
    public int labelBits;
    public Object result;
    public final CacheEntry owner;
    public String adUnitId;

    public CacheStateContinuation(CacheEntry cacheEntry, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = cacheEntry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, so loadNativeAd reuses this frame instead
        // of creating a new one.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadNativeAd(null, null, null, this);
    }
}
