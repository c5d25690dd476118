/*
 * Turns a View argument into a shake action: each invoke builds a ViewShaker for that view with
 * the stored amplitude and wraps it in a CursorFactoryHolder.
 */
package app.animation;

import android.view.View;

import functions.ComposableTextSetter;

import lambdas.SuspendFunction1;

import cursors.CursorFactoryHolder;

public final class ShakeAnimationFactory extends SuspendFunction1 implements ComposableTextSetter {
    public final float amplitude;

    public ShakeAnimationFactory(float amplitude) {
        super(1);
        this.amplitude = amplitude;
    }

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        // A non-View argument fails the cast above, and a null one throws here at getClass.
        view.getClass();
        final ViewShaker shaker = new ViewShaker(view, amplitude);
        return new CursorFactoryHolder(20, shaker);
    }
}
