/*
 * Holds one shared padding scale, built once when the class loads.
 */
package app.ui.theme;

import app.ui.binding.ShapeScale;

import shape.ShapeFactory;

/**
 * Default paddings for theme
 */
public abstract class DefaultPadding {
    /**
     * The five sizes are positional (16, 8, 12, 16, 24), so reordering them changes which slot
     * gets each value.
     */
    public static final ShapeScale paddings = new ShapeScale(ShapeFactory.create(16), ShapeFactory.create(8), ShapeFactory.create(12), ShapeFactory.create(16), ShapeFactory.create(24));
}
