/*
 * Suspension frame for DelayUtilsKt.await that keeps the coroutine scope, the latest result and a
 * label; when resumed it stores the result, sets the label's sign bit and calls await again with
 * this frame.
 */
package app.menu;

import app.ui.CoroutineScope;

import continuation.Continuation;

import keys.DelayUtilsKt;

import suspension.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public CoroutineScope stateHolder;
    public Object result;
    public int label;

    public InvokeSuspendContinuation(Continuation c_) {
        super(c_);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower label bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return DelayUtilsKt.await(null, this);
    }
}
