/*
 * Supplies an implementation whose a() method does nothing.
 */
package app.pages.compose;

public final class EmptyRememberObserver implements z0.d0_2 {
    @Override
    public final void a() {
    }
}
