/*
 * Shakes a view sideways with a ViewPropertyAnimator. When the animation ends, it runs an action
 * built around the given slot.
 */
package app.animation;

import actions.ActionHolder;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.CycleInterpolator;

import app.dispatch.DispatchRunnable;

import app.disposal.DisposableSlot;

public final class ViewShaker {
    public final View view;
    public final float amplitude;

    public ViewShaker(View view, float amplitude) {
        this.view = view;
        this.amplitude = amplitude;
    }

    public final void shake(DisposableSlot slot) {
        View view = this.view;
        view.getClass();
        ViewPropertyAnimator animator = view.animate();
        animator.setDuration(300L);
        // CycleInterpolator(2) maps progress through two sine cycles. Over 300 ms the view swings
        // to both sides of its start and ends back at zero offset.
        animator.setInterpolator(new CycleInterpolator(2.0f));
        // The amplitude is scaled by the system display density, so 4 at density 2.5 becomes a 10
        // px offset.
        float density = Resources.getSystem().getDisplayMetrics().density;
        float amplitude = this.amplitude;
        animator.translationX(-(density * amplitude));
        animator.translationX(Resources.getSystem().getDisplayMetrics().density * amplitude);
        ActionHolder holder = new ActionHolder(26, slot);
        animator.withEndAction(new DispatchRunnable(27, holder)).start();
    }
}
