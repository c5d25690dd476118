/*
 * Wraps three composable calls as one two-argument function object, selected by kind. Kind 0
 * renders ScreenComposables.screen from a state, a controller, a modifier and two actions. Kind 1
 * forwards a modifier, shape, colors, elevation and content to p2_2.c. Any other kind forwards a
 * color scheme, motion scheme, shapes, typography and content to p1_2.a. The four Object slots and
 * key hold different types for each kind, and g casts them back by position, so a slot filled for
 * one kind fails its cast under another.
 */
package app.ui2;

import app.ui.binding.a3_2;
import app.ui.binding.f4_2;
import app.ui.binding.p1_2;
import app.ui.binding.p2_2;
import app.ui.binding.x1_2;

import controller.ScreenController;
import model.ScreenState;

public final class ScreenContentLambda implements sd.p_2 {

    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final ed.d_2 key;
    /**
     * In kinds other than 1, g passes flags | 1 through z0.u_2.x, so flags 4 becomes 5. Kind 1
     * passes flags unchanged as a separate trailing argument.
     */
    public final int flags;

    public ScreenContentLambda(Object arg1, Object arg2, Object arg3, Object arg4, ed.d_2 key, int flags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.key = key;
        this.flags = flags;

    }

    /**
     * Fills the slots in the positions that case 1 of g reads, not in parameter order: shape goes
     * in arg1, colors in arg2, modifier in arg3, and content in key.
     */
    public ScreenContentLambda(l1.r_2 modifier, s1.g0_2 shape, v0.a0_2 colors, v0.b0_2 elevation, h1.c_2 content, int kind, int flags) {
        this.kind = 1;
        this.arg3 = modifier;
        this.arg1 = shape;
        this.arg2 = colors;
        this.arg4 = elevation;
        this.key = content;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        z0.n_2 composer = (z0.n_2) composerObject;
        ((Integer) changedObject).getClass();
        switch (this.kind) {
            case 0:
                ScreenState state = (ScreenState) this.arg1;
                ScreenController controller = (ScreenController) this.arg2;
                l1.r_2 modifier = (l1.r_2) this.arg3;
                sd.l_2 primaryAction = (sd.l_2) this.arg4;
                sd.l_2 secondaryAction = (sd.l_2) this.key;
                ScreenComposables.screen(state, controller, modifier, primaryAction, secondaryAction, composer, z0.u_2.x(this.flags | 1));
                break;
            case 1:
                l1.r_2 modifier2 = (l1.r_2) this.arg3;
                s1.g0_2 shape = (s1.g0_2) this.arg1;
                v0.a0_2 colors = (v0.a0_2) this.arg2;
                v0.b0_2 elevation = (v0.b0_2) this.arg4;
                h1.c_2 content = (h1.c_2) this.key;
                // Unlike the other branches, the value given to x here is a fixed constant and not
                // derived from flags.
                p2_2.c(modifier2, shape, colors, elevation, content, composer, z0.u_2.x(196609), this.flags);
                break;
            default:
                v0.d0_2 colorScheme = (v0.d0_2) this.arg1;
                x1_2 motionScheme = (x1_2) this.arg2;
                a3_2 shapes = (a3_2) this.arg3;
                f4_2 typography = (f4_2) this.arg4;
                h1.c_2 themeContent = (h1.c_2) this.key;
                p1_2.a(colorScheme, motionScheme, shapes, typography, themeContent, composer, z0.u_2.x(this.flags | 1));
                break;
        }
        return ed.x_2.a;
    }
}
