/*
 * Moves a view horizontally by the animated value, over the range 0 to max. The value is added to
 * the X stored in InitialViewDetails.
 */
package view.transition;

import android.view.View;
import android.view.animation.Interpolator;

import animation.InitialViewDetails;

public final class TranslateXTransition extends ViewTransition {
    public final ReversedInterpolator interpolator;
    public final float max;

    /**
     * max must be above 0, because the minimum is fixed at 0 and validateRange fails otherwise.
     * For example, max 200 shifts the view up to 200 px right of its start, with progress mirrored
     * by the ReversedInterpolator.
     */
    public TranslateXTransition(float max, ReversedInterpolator interpolator) {
        this.max = max;
        this.interpolator = interpolator;
        validateRange();
    }

    @Override // view.transition.ViewTransition
    public final Interpolator getInterpolator() {
        return this.interpolator;
    }

    @Override // view.transition.ViewTransition
    public final float getMaxValue() {
        return this.max;
    }

    @Override // view.transition.ViewTransition
    public final float getMinValue() {
        return 0.0f;
    }

    @Override // view.transition.ViewTransition
    public final void applyAnimation(float value, InitialViewDetails animationState, View view) {
        animationState.getClass();
        view.getClass();
        view.setX(animationState.x + value);
    }
}
