/*
 * Pairs a view with its transitions and stores the view's X and Y, read at construction, in
 * InitialViewDetails. This gives every transition a fixed origin to offset from. Construct it
 * before any transition moves the view, or the stored position will include that movement.
 */
package view.transition;

import android.view.View;

import animation.InitialViewDetails;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class TransitionHolder {
    public final InitialViewDetails initialState;
    public final List transitions;
    public final View view;

    public TransitionHolder(View view, ViewTransition... viewTransitionArr) {
        List list = ArraysKt.toList(viewTransitionArr);
        float x = view.getX();
        float y = view.getY();
        view.getAlpha();
        InitialViewDetails animationState = new InitialViewDetails();
        animationState.x = x;
        animationState.y = y;
        this.view = view;
        this.transitions = list;
        this.initialState = animationState;
    }
}
