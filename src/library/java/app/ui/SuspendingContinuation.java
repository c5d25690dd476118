/*
 * Continuation for a suspending runWithTimeout call on its owner. When resumed it stores the
 * result, sets the sign bit of state and calls runWithTimeout again with itself.
 */
package app.ui;

import continuations.BaseContinuation;
import continuations.Continuation;

import coroutines.JobHandle;

public final class SuspendingContinuation extends BaseContinuation {
    public final PointerInputHandlerScope owner;
    public Object result;
    public int state;
    public JobHandle job;

    public SuspendingContinuation(PointerInputHandlerScope owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit flags the resumed state
        this.state |= 0x80000000;
        return owner.runWithTimeout(0L, null, this);
    }
}
