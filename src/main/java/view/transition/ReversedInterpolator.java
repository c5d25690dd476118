/*
 * Wraps a LinearInterpolator and feeds it 1 - input, so progress is mirrored: input 0 yields 1.0
 * and input 0.25 yields 0.75.
 */
package view.transition;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public final class ReversedInterpolator implements Interpolator {
    public final LinearInterpolator delegate;

    public ReversedInterpolator(LinearInterpolator delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.animation.Interpolator
    public final float getInterpolation(float input) {
        return this.delegate.getInterpolation(1.0f - input);
    }
}
