/*
 * Continuation for a suspending OfflineRegionStore.load call. invokeSuspend stores the value the
 * coroutine resumed with, sets the sign bit of label, and calls load again with this object so
 * that load can continue from its saved state.
 */
package app.data;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegionLoadContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public Context context;

    public final OfflineRegionStore repository;

    public RegionLoadContinuation(OfflineRegionStore repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumed state before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, null, 0.0, 0.0, 0, this);
    }
}
