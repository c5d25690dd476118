/*
 * A three-argument composable callback whose kind picks one of three jobs on the held target. Kind
 * 0 treats target as a MenuEntry inside a column scope and renders it with
 * PageComponents.renderPage. Kind 1 treats it as a two-argument composable and invokes it with
 * zero flags. Any other kind treats arg as a Modifier and target as a Boolean Transition, animates
 * a scale and an alpha from it, and returns the resulting modifier instead of Unit.
 */
package app.pages.compose;

import material.MotionSchemes;

public final class PageLambda implements functions.ComposableFunction3 {
    public final int kind;
    /**
     * Its type depends on kind: MenuEntry, ComposableFunction2 or animation.Transition; a mismatch
     * fails the cast when the callback is invoked.
     */
    public final Object target;

    public PageLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    layouts.ColumnContentScope scope = (layouts.ColumnContentScope) arg;
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // A null column scope throws NullPointerException here, before the flags are
                    // checked.
                    scope.getClass();
                    // Mask 0x11 covers bits 0 and 4; false is passed only when bit 4 is set and
                    // bit 0 is clear, e.g. for changed 16.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        PageComponents.renderPage(null, (model.MenuEntry) this.target, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            case 1:
                {
                    transitions.ContentScope scope = (transitions.ContentScope) arg;
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ((functions.ComposableFunction2) this.target).invoke(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            default:
                {
                    modifiers.Modifier modifier = (modifiers.Modifier) arg;
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // This branch has no skip path: it returns a modifier every time, and every
                    // replace group it starts is ended before the return.
                    composer.startReplaceGroup(-1498516085);
                    // Scale follows the fast spatial speed and alpha the fast effects speed, each
                    // read from MotionSchemes in this composition.
                    animation.FiniteSpec scaleSpec = MotionSchemes.spec(motion.MotionSpeed.FastSpatial, composer);
                    animation.FiniteSpec alphaSpec = MotionSchemes.spec(motion.MotionSpeed.FastEffects, composer);
                    animation.Transition transition = (animation.Transition) this.target;
                    animation.VectorConverter converter = animation.Converters.FLOAT;
                    Object currentState = transition.getCurrentState();
                    runtime.MutableState targetState = transition.targetState;
                    boolean currentVisible = (Boolean) currentState;
                    composer.startReplaceGroup(-1553362193);
                    float fullValue = 1.0F;
                    // Hidden states use 0.8 for scale and 0 for alpha; visible states use 1.0 for
                    // both. Example: current false and target true animate scale from 0.8 to 1.0
                    // and alpha from 0 to 1, while both true hold both at 1.
                    float initialScale = currentVisible ? 1.0F : 0.8F;
                    composer.end(false);
                    Float initialScaleValue = initialScale;
                    boolean targetVisible = (Boolean) targetState.getValue();
                    composer.startReplaceGroup(-1553362193);
                    float targetScale = targetVisible ? 1.0F : 0.8F;
                    composer.end(false);
                    Float targetScaleValue = targetScale;
                    transition.getSegment();
                    composer.startReplaceGroup(386845748);
                    composer.end(false);
                    animation.TransitionAnimation scale = animation.TransitionAnimations.animate(transition,
                            initialScaleValue, targetScaleValue, scaleSpec, converter, composer, 196608);
                    boolean currentVisibleForAlpha = (Boolean) transition.getCurrentState();
                    composer.startReplaceGroup(2073045083);
                    float initialAlpha = currentVisibleForAlpha ? 1.0F : 0.0F;
                    composer.end(false);
                    Float initialAlphaValue = initialAlpha;
                    boolean targetVisibleForAlpha = (Boolean) targetState.getValue();
                    composer.startReplaceGroup(2073045083);
                    float targetAlpha = !targetVisibleForAlpha ? 0.0F : fullValue;
                    composer.end(false);
                    Float targetAlphaValue = targetAlpha;
                    transition.getSegment();
                    composer.startReplaceGroup(-281714272);
                    composer.end(false);
                    animation.TransitionAnimation alpha = animation.TransitionAnimations.animate(transition,
                            initialAlphaValue, targetAlphaValue, alphaSpec, converter, composer, 196608);
                    // The current animated scale is passed twice, once for each axis, followed by
                    // the alpha, and all three are handed with the incoming modifier to a_2.b.
                    modifiers.Modifier result = androidx.compose.ui.graphics.a_2.b(modifier,
                            ((Number) scale.valueState.getValue()).floatValue(),
                            ((Number) scale.valueState.getValue()).floatValue(),
                            ((Number) alpha.valueState.getValue()).floatValue(), 0.0F, null, 131064);
                    composer.end(false);
                    return result;
                }
        }
    }
}
