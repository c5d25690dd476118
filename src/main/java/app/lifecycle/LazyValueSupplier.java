package app.lifecycle;

import app.theme.CustomColorScheme;
import app.ui.theme.DefaultValues;

import kotlin.jvm.functions.Function0;

/**
 * Produces lazily built defaults and serializers, with kind selecting which one each invoke
 * returns.
 */
public final class LazyValueSupplier implements Function0 {
    public final int kind;

    public LazyValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                return DefaultValues.scaleTokens;
            default:
                // Every colour slot of the default scheme gets the same value 1.
                return new CustomColorScheme(1, 1, 1, 1, 1, 1, 1);
        }
    }
}
