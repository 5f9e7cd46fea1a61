/*
 * Saved state for a suspended call to NativeAdModel.loadSingleUnit: the fields keep the locals
 * needed across a suspension plus the resume value, and resuming calls that method again with this
 * object as its continuation.
 */
package com.norravo.common.launcher.ads.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ads2.AdPosition;
import ads2.MediaOrientation;

public final class CacheStateContinuation extends ContinuationImpl {
    public AdPosition alignment;
    public MediaOrientation position;
    public NativeAdModel state;
    public int labelBits;
    public Object result;
    public final NativeAdModel owner;
    public String adUnitId;

    public CacheStateContinuation(NativeAdModel cacheEntry, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = cacheEntry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label follows the Kotlin convention that flags this call as
        // a resumption of the saved state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadSingleUnit(null, null, null, this);
    }
}
