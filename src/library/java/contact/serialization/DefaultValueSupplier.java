/*
 * Supplies one value per call to a(), chosen by the integer fixed at construction. A switch maps 0
 * to 28 to specific objects, Boolean and Float constants, or reflected SQLiteDatabase methods, and
 * sends any other number to the default branch. Several branches read a static field before
 * returning, so that class's static state exists first. Case 1 always throws. An instance
 * therefore yields the same kind of result on every call, and branches that call new build a fresh
 * object each time.
 */
package contact.serialization;

import app.dispatch.CoroutineChecks;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.goodwy.dalvilor.activities.SettingsActivity;

import java.lang.reflect.Method;

import app.ui.binding.a3_2;
import app.ui.binding.b4_2;
import app.ui.binding.c1_2;
import app.ui.binding.e0_2;
import app.ui.binding.e4;
import app.ui.binding.f4_2;
import app.ui.binding.m0_2;
import app.ui.binding.o2;
import app.ui.binding.p1_2;
import app.ui.binding.q0;
import app.ui.binding.r0;
import app.ui.binding.x1_2;
import app.ui.binding.z2_2;

import z0.f2_2;

public final class DefaultValueSupplier implements sd.a_2 {
    /**
     * Selects the switch branch in a(). It is final, so an instance never changes which value it
     * supplies.
     */
    public final int registerBaseline;

    /**
     * The second argument is not stored, so this behaves exactly like the one-argument
     * constructor.
     */
    public DefaultValueSupplier(int i, Object ignored) {
        this.registerBaseline = i;
    }

    public DefaultValueSupplier(int i) {
        this.registerBaseline = i;
    }

    @Override
    public final Object a() {
        // Values 0 to 28 have their own branch. Negative values and anything above 28 fall through
        // to default.
        switch (this.registerBaseline) {
            case 0:
                return new ue.c_2(ListItemSerializer.INSTANCE);
            case 1:
                // Reaching this branch always fails, with a message saying the saved-state
                // registry owner is absent.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            // Runs two checks on the fixed name "kotlin.Unit" and the kind se.i_2.g. An se.f_2 is
            // built only when be.h_2.i0 is false and the kind differs from se.i_2.d. It is built
            // from the name, the kind, the builder's element count (b.size()) and the empty
            // type-parameter array.
            case 2: {
                Object obj = null;
                se.i_2 kind = se.i_2.g;
                se.e_2[] typeParameters = new se.e_2[0];
                if (!be.h_2.i0("kotlin.Unit")) {
                    if (!kind.equals(se.i_2.d)) {
                        se.a_2 builder = new se.a_2("kotlin.Unit");
                        return new se.f_2("kotlin.Unit",
                                kind, builder.b.size(), fd.j_2.z1(typeParameters),
                                builder);
                    } else {
                        CoroutineChecks.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                        return obj;
                    }
                } else {
                    // Taken when be.h_2.i0 returns true for the name. Null is returned only if
                    // CoroutineChecks.fail returns.
                    CoroutineChecks.fail("Blank serial names are prohibited");
                    return obj;
                }
            }
            case 3: {
                // the static reads below force class initialization
                float preloaded = v0.k.a;
                return m0_2.a;
            }
            case 4:
                return new e4(-3.4028235E38f, 0.0f, 0.0f);
            case 5: {
                z0.y_2 preloaded = v0.s_2.a;
                return q0.a;
            }
            case 6: {
                z0.y_2 preloaded = v0.s_2.a;
                return r0.a;
            }
            case 7:
                return e0_2.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 8: {
                f2_2 preloaded = e0_2.a;
                return Boolean.TRUE;
            }
            case 9:
                return Float.valueOf(1.0f);
            case 10: {
                i2.m_2 preloaded = c1_2.a;
                return Boolean.TRUE;
            }
            case 11:
                return new h3.f_2(48);
            case 12: {
                f2_2 preloaded = p1_2.a;
                return Boolean.FALSE;
            }
            case 13:
                return x1_2.a;
            case 14:
                return new o2(3, 0L);
            case 15:
                return new a3_2(z2_2.a, z2_2.b, z2_2.c, z2_2.d, z2_2.f);
            case 16:
                return new h3.f_2(0);
            case 17:
                return y0.z_2.a;
            case 18: {
                float preloaded = b4_2.a;
                return Boolean.TRUE;
            }
            case 19:
                return new f4_2();
            case 20: {
                int settingsState = SettingsActivity.settingsState;
                return ed.x_2.a;
            }
            case 21:
                return ve.b0_2.b;
            case 22:
                return ve.u_2.b;
            case 23:
                return ve.r_2.b;
            case 24:
                return ve.y_2.b;
            case 25:
                return ve.g_2.b;
            case 26: {
                Object threadSession = null;
                try {
                    // Looks up the no-argument getThreadSession declared on SQLiteDatabase by
                    // reflection and calls setAccessible on it. Any Throwable, such as
                    // NoSuchMethodException or a refused access, leaves the result null, so
                    // callers must handle a null Method.
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    method.setAccessible(true);
                    threadSession = method;
                } catch (Throwable unused) {
                }
                return threadSession;
            }
            case 27: {
                Object beginTransaction = null;
                try {
                    // Unwraps the Method held by x5.b.k through ed.e_2.getValue(). When both it
                    // and its return type are non-null, looks up beginTransaction(int,
                    // SQLiteTransactionListener, int, CancellationSignal) declared on that return
                    // type. A null at either step, or any Throwable including a failed cast,
                    // yields null.
                    Method threadSessionMethod = (Method) ((ed.e_2) x5.b.k).getValue();
                    if (threadSessionMethod != null) {
                        Class<?> returnType = threadSessionMethod.getReturnType();
                        if (returnType != null) {
                            Class[] clsArr = new Class[4];
                            clsArr[0] = Integer.TYPE;
                            clsArr[1] = SQLiteTransactionListener.class;
                            clsArr[2] = Integer.TYPE;
                            clsArr[3] = CancellationSignal.class;
                            beginTransaction = returnType.getDeclaredMethod("beginTransaction", clsArr);
                        }
                    }
                } catch (Throwable unused2) {
                }
                return beginTransaction;
            }
            case 28:
                return new d9.a_2(0);
            default:
                // Any other selector lands here and returns d9.g_2(0). The four objects
                // constructed after it are built and then dropped.
                d9.g_2 result = new d9.g_2(0);
                new mb.e_2();
                new c9.i_2();
                new c9.k();
                new c9.j_2();
                return result;
        }
    }
}
