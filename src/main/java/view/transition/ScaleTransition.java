/*
 * Implements ViewTransition in two modes chosen by the constructor. The one-argument form scales
 * the view uniformly from min up to 1 with a LinearInterpolator, pivoting at its top-left corner.
 * The three-argument form shifts the view's Y by the animated value, relative to the recorded
 * start. Both constructors call validateRange last, because getMinValue and getMaxValue read the
 * fields assigned before it.
 */
package view.transition;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import animation.InitialViewDetails;

public final class ScaleTransition extends ViewTransition {
    public final float max;
    public final float min;
    public final Interpolator interpolator;
    // 0 scales the view, 1 moves it vertically
    public final int mode;

    /**
     * In mode 1 the value is a vertical offset added to the initial Y. For example, min -50 and
     * max 0 place the view anywhere from 50 px above its start back to its start.
     */
    public ScaleTransition(float min, float max, Interpolator interpolator) {
        this.mode = 1;
        this.min = min;
        this.max = max;
        this.interpolator = interpolator;
        validateRange();
    }
    
    /**
     * In mode 0, max is fixed at 1, so min must be below 1 or validateRange fails. For example,
     * min 0.8 scales the view from 80% to full size.
     */
    public ScaleTransition(float min) {
        this.mode = 0;
        this.min = min;
        this.max = 1.0f;
        this.interpolator = new LinearInterpolator();
        validateRange();
    }

    @Override // view.transition.ViewTransition
    public final Interpolator getInterpolator() {
        switch (this.mode) {
            case 0:
                return interpolator;
            default:
                return interpolator;
        }
    }

    @Override // view.transition.ViewTransition
    public final float getMaxValue() {
        switch (this.mode) {
            case 0:
                return max;
            default:
                return max;
        }
    }

    @Override // view.transition.ViewTransition
    public final float getMinValue() {
        switch (this.mode) {
            case 0:
                return min;
            default:
                return min;
        }
    }

    @Override // view.transition.ViewTransition
    public final void applyAnimation(float value, InitialViewDetails animationState, View view) {
        int selectedMode = this.mode;
        animationState.getClass();
        view.getClass();
        switch (selectedMode) {
            case 0:
                view.setScaleX(value);
                view.setScaleY(value);
                // A pivot at 0,0 keeps the top-left corner fixed while the view scales.
                view.setPivotX(0.0f);
                view.setPivotY(0.0f);
                return;
            default:
                // Offsets from the Y captured when the holder was created, not the current Y, so
                // repeated calls do not accumulate.
                view.setY(value + animationState.y);
                return;
        }
    }
}
