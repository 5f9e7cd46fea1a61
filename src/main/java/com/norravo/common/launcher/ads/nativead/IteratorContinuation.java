/*
 * Saved state for a suspended call to NativeAdModel.loadFromUnits: it holds the locals kept across
 * suspensions, including an Iterator, plus the resume value, and resuming calls loadFromUnits
 * again with this object.
 */
package com.norravo.common.launcher.ads.nativead;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ads2.AdPosition;
import ads2.MediaOrientation;

public final class IteratorContinuation extends ContinuationImpl {
    public AdPosition alignment;
    public MediaOrientation position;
    public NativeAdModel state;
    public Iterator iterator;
    public int labelBits;
    public Object result;
    public final NativeAdModel owner;

    public IteratorContinuation(NativeAdModel cacheEntry, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = cacheEntry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on the label flags this call as a resumption of the saved state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadFromUnits(null, null, null, this);
    }
}
