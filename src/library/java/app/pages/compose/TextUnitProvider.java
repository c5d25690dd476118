/*
 * Each a() call converts packedValue through s1.d0_2.x, m5.v_2.n and s1.d0_2.c, then returns a new
 * s1.q_2.
 */
package app.pages.compose;

public final class TextUnitProvider implements sd.a_2 {
    public final long packedValue;

    public TextUnitProvider(final long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final Object a() {
        return new s1.q_2(s1.d0_2.c(m5.v_2.n(s1.d0_2.x(this.packedValue))));
    }
}
