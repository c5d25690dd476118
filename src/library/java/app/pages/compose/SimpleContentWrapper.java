/*
 * Forwards its stored content provider, scheme, flags and click callback to
 * Composables.SimpleContent on each g call, using the composer taken from the first argument.
 */
package app.pages.compose;

public final class SimpleContentWrapper implements sd.p_2 {
    public final sd.a_2 contentProvider;
    public final ee.b scheme;
    public final boolean isEnabled;
    public final boolean isActive;
    public final sd.l_2 onClick;
    public final int bitmask;

    public SimpleContentWrapper(final sd.a_2 contentProvider, final ee.b scheme, final boolean isEnabled, final boolean isActive, final sd.l_2 onClick, final int bitmask) {
        this.contentProvider = contentProvider;
        this.scheme = scheme;
        this.isEnabled = isEnabled;
        this.isActive = isActive;
        this.onClick = onClick;
        this.bitmask = bitmask;
    }

    @Override
    public final Object g(final Object o, final Object o2) {
        final z0.n_2 composer = (z0.n_2) o;
        ((Number) o2).intValue();
        // Sets the lowest bit of bitmask before conversion: 6 becomes 7 and 7 stays 7. The
        // caller's int is ignored.
        Composables.SimpleContent(this.contentProvider, this.scheme, this.isEnabled, this.isActive, this.onClick, (z0.n_2)composer, z0.u_2.x(this.bitmask | 0x1));
        return ed.x_2.a;
    }
}
