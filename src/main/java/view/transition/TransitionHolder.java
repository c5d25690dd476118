package view.transition;

import android.view.View;

import animation.AnimationState;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class TransitionHolder {
    public final AnimationState initialState;
    public final List transitions;
    public final View view;

    /**
     * Position is read once, here; every transition offsets from it, so create the holder after
     * the view has its final place.
     */
    public TransitionHolder(View view, ViewTransition... viewTransitionArr) {
        List list = ArraysKt.toList(viewTransitionArr);
        float x = view.getX();
        float y = view.getY();
        view.getAlpha();
        AnimationState animationState = new AnimationState(0);
        animationState.x = x;
        animationState.y = y;
        this.view = view;
        this.transitions = list;
        this.initialState = animationState;
    }
}
