/*
 * Holds shared theme defaults: a lazily supplied shape local and one fixed set of dimensions.
 */
package app.ui.theme;

import app.lifecycle.LazyValueSupplier;

import app.theme.Dimensions;
import app.theme.IconSizes;
import app.theme.Paddings;
import runtime.ValueLocal;

/**
 * Default values for theme
 */
public abstract class DefaultValues {
    public static final ValueLocal defaultShape = new ValueLocal(new LazyValueSupplier(14));

    /**
     * Padding steps rise from 2 to 16 and icon sizes rise from 24 to 64.
     */
    public static final Dimensions  scaleTokens = new Dimensions(
            new Paddings(2, 4, 8, 12, 16),
            new IconSizes(24, 32, 40, 56, 64)
    );
}
