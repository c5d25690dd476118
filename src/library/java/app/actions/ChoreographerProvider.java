/*
 * A suspend lambda whose body, after checking that its resume value is not a failure, returns the
 * current thread's Choreographer. invoke builds a fresh instance bound to the completion
 * continuation and runs the body directly with Unit; create discards its second argument.
 */
package app.actions;

import android.view.Choreographer;

import async.Continuation;
import continuations.SuspendLambdaBase;
import core.ResultKt;
import core.Unit;
import coroutines.ContextCarrier;
import functions.ComposableFunction2;

public final class ChoreographerProvider extends SuspendLambdaBase implements ComposableFunction2 {
    public ChoreographerProvider(int id, Continuation continuation) {
        super(id, continuation);
    }

    @Override
    public final Object getChoreographer(Object obj) {
        ResultKt.throwOnFailure(obj);
        // getInstance returns the Choreographer of the calling thread and throws if that thread
        // has no Looper.
        return Choreographer.getInstance();
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ChoreographerProvider(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ContextCarrier scope = (ContextCarrier) obj;
        return ((ChoreographerProvider) create((Continuation) completion, scope)).getChoreographer(Unit.INSTANCE);
    }
}
