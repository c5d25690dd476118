/*
 * Packages one of two composable bodies as a two-argument function object, and its g method
 * receives a composer and a change mask. Kind 0 holds a controller, two callbacks, a screen state
 * and a state holder. It remembers a ButtonClickAction built from them and passes it, with the
 * shared button content, to p2_2.g. Any other kind forwards four sd.p_2 slots and an h1.c_2 to
 * j1_2.b. Both paths return ed.x_2.a.
 */
package app.ui2;

import app.ui.binding.j1_2;
import app.ui.binding.p2_2;

import z0.u0_2;

import controller.ScreenController;
import model.ScreenState;

public final class ContentLambda implements sd.p_2 {
    /**
     * A value of 0 selects the button branch of g, and every other value falls to the default
     * branch. The first constructor always stores 1 here.
     */
    public final int kind;
    public final Object arg1;
    public final ed.d_2 arg2;
    public final ed.d_2 arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * Builds the forwarding variant. The default branch of g reads the slots back in the same
     * order they are stored.
     */
    public ContentLambda(final sd.p_2 arg1, final sd.p_2 arg2, final h1.c_2 arg3, final sd.p_2 arg4, final sd.p_2 arg5, int kind) {
        this.kind = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    public ContentLambda(final ScreenController recentCallsFetcher, final sd.l_2 permissionRequester, final sd.l_2 errorClearer, final ScreenState state, final u0_2 stateHolder) {
        this.kind = 0;
        this.arg1 = recentCallsFetcher;
        this.arg2 = permissionRequester;
        this.arg3 = errorClearer;
        this.arg4 = state;
        this.arg5 = stateHolder;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                ScreenController recentCallsFetcher = (ScreenController) this.arg1;
                sd.l_2 permissionRequester = (sd.l_2) this.arg2;
                sd.l_2 errorClearer = (sd.l_2) this.arg3;
                ScreenState state = (ScreenState) this.arg4;
                u0_2 stateHolder = (u0_2) this.arg5;
                z0.n_2 composer = (z0.n_2) composerObject;
                int changed = (Integer) changedObject;
                // The button is emitted only when N returns true; otherwise Q is called. The
                // second argument is true unless the low two bits of changed are exactly 2:
                // changed 2 gives false, while changed 3 or 6 gives true.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Bitwise | instead of || makes all four f calls run on every pass.
                    // stateHolder is not among the checked inputs, so a new holder alone does not
                    // rebuild the action.
                    boolean inputsChanged = composer.f(recentCallsFetcher) | composer.f(permissionRequester) | composer.f(errorClearer) | composer.f(state);
                    // Reuse the remembered click action unless one of its inputs changed
                    Object onClick = composer.K();
                    if (inputsChanged || onClick == z0.j_2.a) {
                        onClick = new ButtonClickAction(recentCallsFetcher, permissionRequester, errorClearer, state, stateHolder);
                        // Storing the new action with f0 lets K return it on a later pass instead
                        // of the sentinel.
                        composer.f0(onClick);
                    }
                    p2_2.g((sd.a_2) onClick, null, false, null, null, null, ScreenComposables.buttonContent, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return ed.x_2.a;
            }
            default: {
                sd.p_2 first = (sd.p_2) this.arg1;
                sd.p_2 second = (sd.p_2) this.arg2;
                h1.c_2 content = (h1.c_2) this.arg3;
                sd.p_2 third = (sd.p_2) this.arg4;
                sd.p_2 fourth = (sd.p_2) this.arg5;
                z0.n_2 composer = (z0.n_2) composerObject;
                ((Integer) changedObject).getClass();
                j1_2.b(first, second, content, third, fourth, composer, z0.u_2.x(385));
                return ed.x_2.a;
            }
        }
    }
}
