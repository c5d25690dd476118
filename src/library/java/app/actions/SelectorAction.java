/*
 * A one-argument function that casts its argument to FocusTarget, passes the request's value to
 * handleRequest and returns that result. Both switch branches make the same call, so mode does not
 * change the outcome.
 */
package app.actions;

import focus.FocusRequestInfo;
import focus.FocusTarget;
import functions.ComposableTextSetter;
import runtime.SuspendFunction1;

public final class SelectorAction extends SuspendFunction1 implements ComposableTextSetter {
    public final int mode;
    public final FocusRequestInfo request;

    public SelectorAction(FocusRequestInfo request, int mode) {
        super(1);
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((FocusTarget) obj).handleRequest(this.request.value);
            default:
                return ((FocusTarget) obj).handleRequest(this.request.value);
        }
    }
}
