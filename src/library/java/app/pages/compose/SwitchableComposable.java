/*
 * Emits one of several composable bodies from g, chosen by the kind fixed at construction. payload
 * is cast to the type that body expects: a String for kind 0, an ab.n_2 for kind 1 and a c3_2 for
 * kind 2. Every branch first asks composer.N whether to run; if it says no, the branch calls
 * composer.Q and emits nothing. Kinds 1 and 2 build a layout node step by step, writing its
 * properties and children between composer.Y and composer.p(true).
 */
package app.pages.compose;

import android.content.Context;

import com.goodwy.dalvilor.R;

import app.ui.binding.c3_2;
import app.ui.binding.n3_2;

public final class SwitchableComposable implements sd.p_2 {
    public final Object payload;
    public final int kind;

    public SwitchableComposable(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object g(final Object o, final Object o2) {
        // kind selects which composable body is emitted
        Label_0146: {
            // Any kind outside 0 to 2 reaches the default branch, which throws
            // NullPointerException whenever its body would run.
            switch (this.kind) {
                case 0: {
                    final z0.n_2 composer = (z0.n_2) o;
                    final int flags = ((Number) o2).intValue();
                    // The second argument to N is false only when the two low bits of flags equal
                    // 2: flags 2 gives false, while 0, 1 and 3 give true. The lowest bit is passed
                    // as the first argument.
                    if (composer.N(flags & 0x1, (flags & 0x3) != 0x2)) {
                        // payload must be a String here; any other type throws ClassCastException.
                        n3_2.b((String)this.payload, androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.c_2.a, 0.0f, 6, 0.0f, 8, 5), ((v0.d0_2)composer.j(v0.e0_2.a)).a, 0L, null, 0L, null, p9.a_2.v(16), 0, false, 0, 0, null, composer, 48, 48, 260088);
                        break Label_0146;
                    }
                    composer.Q();
                    break Label_0146;
                }
                case 1: {
                    final z0.n_2 composer = (z0.n_2) o;
                    final int flags = ((Number) o2).intValue();
                    final ab.n_2 dialogContent = (ab.n_2)this.payload;
                    if (composer.N(flags & 0x1, (flags & 0x3) != 0x2)) {
                        composer.j(l2.m0_2.a);
                        // The string is read through the Context that composer.j returns, so it
                        // follows the current resources.
                        final String string = ((Context)composer.j(l2.m0_2.b)).getResources().getString(R.string.m3c_dialog);
                        final l1.r_2 sizedModifier = androidx.compose.foundation.layout.c_2.i((l1.r_2)dialogContent.k_2, v0.k.a, v0.k.b_2, 10);
                        // The remembered d9.b is rebuilt only when composer.f reports a changed
                        // string or nothing has been remembered yet (the z0.j_2.a marker);
                        // otherwise the stored instance is reused across calls.
                        final boolean changed = composer.f(string);
                        Object rememberedValue = composer.K();
                        if (changed || rememberedValue == z0.j_2.a) {
                            rememberedValue = new d9.b(string, 2);
                            composer.f0(rememberedValue);
                        }
                        final l1.r_2 semanticsModifier = sizedModifier.e(s2.l_2.a(l1.o_2.a, (sd.l_2)rememberedValue));
                        final i2.m0_2 measurePolicy = e0.n_2.d(l1.c_2.i, true);
                        final int hashCode = Long.hashCode(composer.T);
                        final h1.g_2 localMap = composer.l();
                        final l1.r_2 materialized = l1.a_2.c(semanticsModifier, composer);
                        k2.k.g.getClass();
                        final k2.i_2 nodeFactory = k2.j_2.b;
                        composer.Y();
                        // composer.S decides between creating a new node from nodeFactory and
                        // calling composer.i0; the property writes below run in both cases.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        }
                        else {
                            composer.i0();
                        }
                        z0.u_2.v(measurePolicy, k2.j_2.f, composer);
                        z0.u_2.v(localMap, k2.j_2.e, composer);
                        final k2.h_2 setHash = k2.j_2.g;
                        // The hash is written only for a new node or when the stored value
                        // differs, so an existing node with an unchanged hash skips the write.
                        if (composer.S || !td.k.a(composer.K(), hashCode)) {
                            q3.e_2.p(hashCode, composer, hashCode, setHash);
                        }
                        z0.u_2.v(materialized, k2.j_2.d, composer);
                        ((h1.c_2)dialogContent.m).g(composer, 0);
                        // Ends the node begun at composer.Y, after the dialog content has been
                        // emitted between the two calls.
                        composer.p(true);
                        break Label_0146;
                    }
                    composer.Q();
                    break Label_0146;
                }
                case 2: {
                    final z0.n_2 composer = (z0.n_2) o;
                    final int flags = ((Number) o2).intValue();
                    if (composer.N(flags & 0x1, (flags & 0x3) != 0x2)) {
                        // Follows the same node-building steps as kind 1, but uses a row policy
                        // from e0.v0_2.a, has no semantics or size modifier, and emits the f
                        // content of the c3_2 payload as the child.
                        final e0.x0_2 rowPolicy = e0.v0_2.a(e0.j_2.b, l1.c_2.s, composer, 54);
                        final int hashCode = Long.hashCode(composer.T);
                        final h1.g_2 localMap = composer.l();
                        final l1.r_2 materialized = l1.a_2.c(l1.o_2.a, composer);
                        k2.k.g.getClass();
                        final k2.i_2 nodeFactory = k2.j_2.b;
                        composer.Y();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        }
                        else {
                            composer.i0();
                        }
                        z0.u_2.v(rowPolicy, k2.j_2.f, composer);
                        z0.u_2.v(localMap, k2.j_2.e, composer);
                        final k2.h_2 setHash = k2.j_2.g;
                        if (composer.S || !td.k.a(composer.K(), hashCode)) {
                            q3.e_2.p(hashCode, composer, hashCode, setHash);
                        }
                        z0.u_2.v(materialized, k2.j_2.d, composer);
                        ((c3_2)this.payload).f.f(e0.y0_2.a, composer, 6);
                        composer.p(true);
                        break Label_0146;
                    }
                    composer.Q();
                    break Label_0146;
                }
                default: {
                    final z0.n_2 composer = (z0.n_2) o;
                    final int flags = ((Number) o2).intValue();
                    if (composer.N(flags & 0x1, (flags & 0x3) != 0x2)) {
                        throw null;
                    }
                    composer.Q();
                    break Label_0146;
                }
            }
        }
        // Every branch that does not throw ends here and returns the shared ed.x_2.a value.
        return ed.x_2.a;
    }
}
