/*
 * Turns a stored Consumer2 into a no-argument callback that always returns Unit. Kinds 0 and 1
 * call the action directly, so it must not be null for them; every other kind checks for null
 * first.
 */
package app.pages.compose;

import base.Unit;
import functions.Consumer2;

/**
 * Runs the wrapped action; the default kind skips a missing action.
 */
public final class ChainedActionLambda implements Consumer2 {
    public final int kind;
    public final Consumer2 action;

    public ChainedActionLambda(int i, Consumer2 action) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            default:
                final Consumer2 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
