/*
 * A single class whose behaviour is chosen by kind, with one target field holding the object that
 * behaviour acts on. Most methods cast target to the type their behaviour expects, so calling a
 * method on an instance built for another kind fails with ClassCastException. The constructors set
 * kind and build or take target. The methods fall into menu callbacks that forward to a
 * presenter's listeners, scroll hooks that move a float in a k2_2 state, a window-insets handler
 * for a CoordinatorLayout, printing to a PrintStream (kind 11) or a PrintWriter (any other kind),
 * transform helpers on an r2_2 scope, and a selection update.
 */
package app.ui2;

import android.app.Activity;
import android.graphics.Region;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.goodwy.commons.views.MyTextView;
import com.goodwy.dalvilor.R;

import freemarker.template.TemplateException;

import app.compat.q0;
import app.compat.s1_2;
import app.compat.w1_2;

import app.model.Release;
import app.util.Utils;

import java.io.BufferedInputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import l2.l2_2;

import o.e2_2;
import o.r2_2;
import o.t0;
import o.t2_2;
import o.x2_2;

import app.ui.binding.e4;
import app.ui.binding.k2_2;

public class Wrapper implements n.w_2, n.j_2, t0, p7.d_2, j4.p_2, d2.a_2 {
    // Selects which of the combined behaviours this instance provides.
    public final int kind;
    /**
     * Must have the runtime type that the kind's methods cast to; c() may create and store a value
     * here lazily.
     */
    public Object target;

    /**
     * Leaves target null, and the boolean is never read; with this constructor c() creates its
     * cache on first call.
     */
    public Wrapper(int kind, boolean ignored) {
        this.kind = kind;
    }

    /**
     * Kind 28: a is copied from x.e0_2.a and b_2 is source.b() times the constant product, so a
     * source value of 1.0 gives about 51890.2.
     */
    public Wrapper(h3.c_2 source) {
        this.kind = 28;
        float friction = x.e0_2.a;
        fa.f_2 vec = new fa.f_2(0);
        vec.a = friction;
        float density = source.b();
        float pmmToMm = x.c0_2.a;
        vec.b_2 = density * 386.0878f * 160.0f * 0.84f;
        this.target = vec;
    }

    public Wrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 17 gets an empty Region and kind 26 a ConcurrentHashMap with initial capacity 16; every
     * other kind gets whatever z0.u_2.q returns for Boolean.FALSE.
     */
    public Wrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.target = new Region();
                return;
            case 26:
                this.target = new ConcurrentHashMap(16);
                return;
            default:
                this.target = z0.u_2.q(Boolean.FALSE);
                return;
        }
    }

    public Wrapper(TextView adapter) {
        this.kind = 25;
        this.target = new v4.g_2(adapter);
    }

    public Wrapper(EditText adapter) {
        this.kind = 24;
        this.target = new t4.n_2(adapter);
    }

    public Wrapper(BufferedInputStream stream) {
        this.kind = 27;
        this.target = new we.k(stream, be.a_2.a);
    }

    private final void onMenuDismissed(n.l_2 menu) {
    }

    /**
     * When h3.q_2.c(available) is positive, the k2_2 state's b value is set to 0 before the
     * inherited d2.a_2 handling produces the result.
     */
    @Override
    public Object P(long consumed, long available, id.c_2 continuation) {
        if (h3.q_2.c(available) > 0.0f) {
            ((k2_2) this.target).a.b.j(0.0f);
        }
        return d2.a_2.super.P(consumed, available, continuation);
    }

    /**
     * Consumes nothing and always returns 0; its only effect is moving state.b, and only while
     * target.b reports true.
     */
    @Override
    public long U(long available, long consumed, int source) {
        k2_2 target = (k2_2) this.target;
        if (!((Boolean) target.b.a()).booleanValue()) {
            return 0L;
        }
        e4 state = target.a;
        // available packs two floats, one in the high 32 bits and one in the low 32; only the low
        // one is added, so a low half holding 12.5f moves b from 3.0 to 15.5.
        float offset = state.b.i() + Float.intBitsToFloat((int) (available & 0xffffffffL));
        state.b.j(offset);
        return 0L;
    }

    @Override
    public void a(int newState) {

    }

    @Override
    public void b(n.l_2 menu, boolean allMenusAreClosing) {
        if (menu instanceof n.d0_2) {
            ((n.d0_2) menu).H.k().c(false);
        }
        n.w_2 callback = ((o.j_2) this.target).m;
        if (callback != null) {
            callback.b(menu, allMenusAreClosing);
        }
    }

    /**
     * Index 5 always gets the shared p7.b.i; every other index shares one p7.a_2, created on first
     * request and kept in target, so target must be null or a p7.a_2 here.
     */
    @Override
    public p7.c_2 c(int i) {
        if (i == 5) {
            return p7.b.i;
        }
        p7.a_2 cache = (p7.a_2) this.target;
        if (cache == null) {
            cache = new p7.a_2();
            this.target = cache;
        }
        return cache;
    }

    /**
     * The presenter's own menu k is refused; any other menu must be an n.d0_2, and the answer
     * comes from callback m, or false when none is set.
     */
    @Override
    public boolean d(n.l_2 menu) {
        o.j_2 presenter = (o.j_2) this.target;
        if (menu == presenter.k) {
            return false;
        }
        n.d0_2 subMenu = (n.d0_2) menu;
        subMenu.I.getClass();
        n.w_2 callback = presenter.m;
        if (callback != null) {
            return callback.d(menu);
        }
        return false;
    }

    @Override
    public void g(n.l_2 menu) {
        // Only kind 3 forwards, and only when the ActionMenuView has a presenter C.
        switch (this.kind) {
            case 3:
                t2_2 presenter = ((ActionMenuView) this.target).C;
                if (presenter != null) {
                    presenter.g(menu);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean e(n.l_2 menu, MenuItem item) {
        switch (this.kind) {
            // Kind 3: each of the toolbar's listeners in O.k_2 is asked in order, and the first
            // whose a.o() returns true handles the click; if none does, the toolbar's Q listener
            // decides, or false when Q is null.
            case 3:
                o.m_2 listener = ((ActionMenuView) this.target).H;
                if (listener == null) {
                    return false;
                }
                Toolbar toolbar = ((t2_2) listener).i;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not disturb it.
                Iterator it = ((CopyOnWriteArrayList) toolbar.O.k_2).iterator();
                boolean handled;
                while (true) {
                    if (!it.hasNext()) {
                        x2_2 clickListener = toolbar.Q;
                        handled = clickListener != null ? clickListener.onMenuItemClick_2(item) : false;
                        break;
                    }
                    if (((y4.x_2) it.next()).a.o()) {
                        handled = true;
                        break;
                    }
                }
                return handled;
            default:
                // Any other kind reports the click as handled whenever the a3.m_2's listener l
                // exists, whatever that listener does.
                boolean clicked = false;
                e2_2 clickListener = (e2_2) ((a3.m_2) this.target).l;
                if (clickListener != null) {
                    clickListener.onMenuItemClick(item);
                    clicked = true;
                }
                return clicked;
        }
    }

    @Override
    public void h(int reason) {
    }

    @Override
    public void i(int i, float v) {
    }

    /**
     * Reads the packed size, subtracts the horizontal and vertical insets, stores the result, then
     * calls transform.g with the left and top insets; a 100 by 50 size with insets 10, 5, 10, 5
     * becomes 80 by 40, followed by g(10, 5).
     */
    public void adjustBounds(float dLeft, float dTop, float dRight, float dBottom) {
        r2_2 scope = (r2_2) this.target;
        s1.o_2 transform = scope.h();
        float width = (Float.intBitsToFloat((int) (scope.m() >> 32)) - (dLeft + dRight));
        float height = (Float.intBitsToFloat((int) (scope.m() & 0xffffffffL)) - (dTop + dBottom));
        // Repacks with width in the high 32 bits and height in the low 32, the same layout m()
        // returns.
        long size = (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 0xffffffffL);
        // The negated comparison also catches NaN, so a NaN or negative width or height sends the
        // message to s1.x_2.a before the size is stored.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0f)) {
            s1.x_2.a("Width and height must be greater than or equal to zero");
        }
        scope.x(size);
        transform.g(dLeft, dTop);
    }

    public void reset() {
    }

    public void write(String str) {
        // Kind 11 writes through a PrintStream and every other kind through a PrintWriter,
        // matching the target each was built with.
        switch (this.kind) {
            case 11:
                ((PrintStream) this.target).print((Object) str);
                return;
            default:
                ((PrintWriter) this.target).print((Object) str);
                return;
        }
    }

    @Override
    public w1_2 n(View v, w1_2 insets) {
        s1_2 impl = insets.a;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.v, insets)) {
            coordinatorLayout.v = insets;
            boolean hasInsets = insets.d() > 0;
            coordinatorLayout.w = hasInsets;
            // Drawing is skipped only when there are no insets to draw and no background.
            coordinatorLayout.setWillNotDraw(!hasInsets && coordinatorLayout.getBackground() == null);
            if (!impl.o()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = q0.a;
                    if (childAt.getFitsSystemWindows() && ((u3.e_2) childAt.getLayoutParams()).a != null && impl.o()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    public void printError(Throwable th) {
        switch (this.kind) {
            case 11:
                // A TemplateException is printed through its own b or c method for the stream
                // type; any other throwable prints its standard stack trace.
                if (th instanceof TemplateException) {
                    ((TemplateException) th).b((PrintStream) this.target);
                    return;
                } else {
                    th.printStackTrace((PrintStream) this.target);
                    return;
                }
            default:
                if (th instanceof TemplateException) {
                    ((TemplateException) th).c((PrintWriter) this.target);
                    return;
                } else {
                    th.printStackTrace((PrintWriter) this.target);
                    return;
                }
        }
    }

    public void newLine() {
        switch (this.kind) {
            case 11:
                ((PrintStream) this.target).println();
                return;
            default:
                ((PrintWriter) this.target).println();
                return;
        }
    }

    public void printLine(Object obj) {
        switch (this.kind) {
            case 11:
                ((PrintStream) this.target).println(obj);
                return;
            default:
                ((PrintWriter) this.target).println(obj);
                return;
        }
    }

    /**
     * pivot packs one float in the high 32 bits and one in the low 32; b is called between g with
     * the pivot and g with the negated pivot.
     */
    public void rotateAround(float valueX, float valueY, long pivot) {
        s1.o_2 transform = ((r2_2) this.target).h();
        transform.g(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 0xffffffffL)));
        transform.b(valueX, valueY);
        transform.g(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 0xffffffffL)));
    }

    public void scaleBy(float x, float y) {
        ((r2_2) this.target).h().g(x, y);
    }

    public void updateSelection(a3.z_2 layout, long position, boolean isStartHandle, l2_2 adjustment) {
        p0.j0_2 manager = (p0.j0_2) this.target;
        // Sets the manager to Cursor when v2.l0_2.b holds for the adjusted selection that
        // p0.j0_2.a returns, and to Selection otherwise.
        manager.o(v2.l0_2.b(p0.j0_2.a(manager, layout, position, isStartHandle, false, adjustment, false)) ? l0.g0_2.Cursor : l0.g0_2.Selection);
    }
}
