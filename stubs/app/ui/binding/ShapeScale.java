// Stand-in for material3's Shapes (app.ui.binding.ShapeScale): the shapes from extra small to
// extra large.
package app.ui.binding;

import shape.ShapeFactory.RoundedShape;

public final class ShapeScale {
    public final RoundedShape a;
    public final RoundedShape b;
    public final RoundedShape c;
    public final RoundedShape d;
    public final RoundedShape e;

    public ShapeScale(RoundedShape a, RoundedShape b, RoundedShape c, RoundedShape d, RoundedShape e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
