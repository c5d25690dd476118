/*
 * Packs four single-argument callbacks into one class: kind picks the behaviour and value holds
 * the captured object. Kind 0 writes a boolean into a LookaheadState, kind 1 wraps a Request in a
 * PendingRequest with a fresh id, kind 2 completes a Deferred with Unit, and any other kind passes
 * a frame time to a wrapped function.
 */
package app.ui;

import bits.IdCounter;
import bits.PendingRequest;
import bits.Request;

import core.Unit;

import coroutines.Deferred;

import functions.ComposableTextSetter;

import internal.SuspendFunction1;

public final class LambdaFunction implements ComposableTextSetter {
    public final int kind;
    public Object value;

    public LambdaFunction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * With no arguments the instance is kind 0 with a null target, so invoke only returns Unit.
     */
    public LambdaFunction() {
        this(0, null);
    }
    public LambdaFunction(ComposableTextSetter value) {
        // A wrapped function always gets kind 3, which falls to the default branch of invoke.
        this(3, (SuspendFunction1) value);
    }

    @Override public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                boolean isLookingAhead = (Boolean) obj;
                LookaheadState target = (LookaheadState) value;
                if (target != null) {
                    target.lookingAhead = isLookingAhead;
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Request request = (Request) obj;
                long id;
                synchronized (IdCounter.LOCK) {
                    // The read and the increment happen under one lock, so two calls on this path
                    // cannot hand out the same id.
                    id = IdCounter.nextId;
                    IdCounter.nextId = id + 1L;
                }
                return new PendingRequest(id, request, (ComposableTextSetter) value);
            }

            case 2: {
                Throwable cause = (Throwable) obj;
                Deferred deferred = (Deferred) value;

                Unit unit = Unit.INSTANCE;
                deferred.complete(unit);

                return unit;
            }

            default: {
                // For example, 16,666,667 ns becomes 16 ms, because integer division drops the
                // remainder.
                long frameTimeNanos = ((Number) obj).longValue();
                // the wrapped block receives milliseconds
                return ((ComposableTextSetter) (SuspendFunction1) value).invoke(frameTimeNanos / 1000000L);
            }
        }
    }
}
