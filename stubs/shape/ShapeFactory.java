// Stand-in for Compose's RoundedCornerShape(Dp) (shape.ShapeFactory).
package shape;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static RoundedShape create(int cornerDp) {
        return new RoundedShape(cornerDp);
    }

    /** A shape whose four corners are rounded by the same radius in dp. */
    public static final class RoundedShape {
        public final int cornerDp;

        public RoundedShape(int cornerDp) {
            this.cornerDp = cornerDp;
        }
    }
}
