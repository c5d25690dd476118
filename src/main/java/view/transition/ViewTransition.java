/*
 * Defines an animatable property by its value range, its interpolator, and how a value is applied
 * to a view relative to its starting details. Subclasses call validateRange in their constructors
 * after setting the fields the getters read.
 */
package view.transition;

import app.dispatch.CoroutineChecks;

import android.view.View;
import android.view.animation.Interpolator;

import animation.InitialViewDetails;

public abstract class ViewTransition {
    public abstract Interpolator getInterpolator();

    public abstract float getMaxValue();

    public abstract float getMinValue();

    public abstract void applyAnimation(float value, InitialViewDetails animationState, View view);

    public final void validateRange() {
        // The check is strict, so equal min and max also fail.
        if (getMinValue() < getMaxValue()) {
            return;
        }
        CoroutineChecks.fail("min should be less then max");
    }
}
