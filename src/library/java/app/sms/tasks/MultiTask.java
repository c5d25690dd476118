/*
 * Dispatches one of several unrelated callbacks through one ComposableTextSetter, choosing the
 * case by the variant fixed at construction and casting first, second, third and the execute
 * argument to the types that case expects. Cases 2 and 3 hand an observer or disposer to a
 * lifecycle owner and return a cleanup action holding both. Case 4 claims a key in a state
 * registry once, and case 7 draws content clipped horizontally around an aligned span. The
 * remaining cases add a semantics action, post work to an activity's UI thread, or wire a dialog
 * button, and any throwable leaves execute unchanged.
 */
package app.sms.tasks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;

import dialogs.ExportMessagesDialog;

import app.core.JsonWriter;

import c2.DelayUtilsKt;

import com.goodwy.commons.models.SimpleContact;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.activities.NewConversationActivity;
import com.goodwy.dalvilor.models.MessageAttachment;

import app.messaging.MessageUtils;

import e0.ActionContext;

import ed.Unit;

import com.goodwy.dalvilor.models.SenderInfo;

import fd.CollectionUtils;

import he.ContextCarrier;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import k2.DrawingScope;

import app.actions.ErrorLogger;

import app.ui2.FileCreateClickListener;
import app.ui2.Wrapper;

import o.ContextHolder;

import p8.ContactUriHolder;
import p8.MmsSupportChecker;
import p8.SizeSupplier;

import contact.serialization.Contact;
import contact.serialization.Organization;

import sd.ComposableTextSetter;

import td.Equality;

import v.KeyMap;

import app.ui.binding.ClickTarget;
import app.ui.binding.ClipDefaults;

import v8.ContextualTask;

import we.JsonEncoder;

import app.util3.ViewFinder;

import z0.Event;
import z0.StateHolder;

/**
 * One instance serves one case; a mismatch between the variant and the objects passed in shows up
 * as a ClassCastException on the first execute, not at construction.
 */
public final class MultiTask implements ComposableTextSetter {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTask(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // sd.ComposableTextSetter
    public final Object execute(Object argument) {
        try {
            Unit element = Unit.instance;
            switch (variant) {
                case 2:
                    androidx.lifecycle.v_2 owner = (androidx.lifecycle.v_2) first;
                    androidx.lifecycle.n_2 targetEvent = (androidx.lifecycle.n_2) second;
                    StateHolder stateHolder = (StateHolder) third;
                    Event event0 = (Event) argument;
                    // The same observer object is both registered and given to the cleanup action,
                    // so the cleanup refers to exactly what was registered.
                    app.lifecycle.EventStateObserver observer = new app.lifecycle.EventStateObserver(0, targetEvent, stateHolder);
                    owner.i().a(observer);
                    return new app.lifecycle.CleanupAction(0, owner, observer);

                case 3:
                    androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) first;
                    final app.lifecycle.LifecycleOwnerImpl source = (app.lifecycle.LifecycleOwnerImpl) second;
                    final ComposableTextSetter compositionState = (ComposableTextSetter) third;
                    Event event = (Event) argument;
                    // One ObjectRef is shared by the disposer and the cleanup action, so a value
                    // either of them stores there is visible to the other.
                    final td.ObjectRef v_2Var2 = new td.ObjectRef();
                    final app.lifecycle.LifecycleDisposer disposable = new app.lifecycle.LifecycleDisposer(source, v_2Var2, compositionState);

                    lifecycleOwner.i().a(disposable);

                    return new app.lifecycle.MapCleanupAction(lifecycleOwner, disposable, v_2Var2, 0);

                case 4:
                    i1.StateRegistry d_2Var = (i1.StateRegistry) first;
                    final Object key = second;
                    final i1.StateEntry i_2Var = (i1.StateEntry) third;
                    Event event2 = (Event) argument;
                    KeyMap d0_2Var = d_2Var.holders;
                    // A key may be registered only once: on first use any saved state under it is
                    // dropped before the entry is stored; a repeat use reports an error naming the
                    // key and returns null without touching the map.
                    if (!d0_2Var.contains(key)) {
                        d_2Var.savedStates.remove(key);
                        d0_2Var.set(key, i_2Var);
                        return new app.lifecycle.MapCleanupAction(d_2Var, key, i_2Var, 1);
                    }
                    ErrorLogger.reportError(key, " was used multiple times ", "Key ");
                    return null;

                case 7:
                    final SizeSupplier bVar = (SizeSupplier) first;
                    final ActionContext actionContext = (ActionContext) second;
                    l1.HorizontalAligner d_2Var3 = (l1.HorizontalAligner) third;
                    DrawingScope k0_2Var = (DrawingScope) argument;
                    // Two floats are packed into one long: the upper 32 bits give the horizontal
                    // extent used below, the lower 32 bits the vertical one.
                    long packedValue = ((r1.PackedSize) bVar.get()).value;
                    float intBitsToFloat = Float.intBitsToFloat((int) (packedValue >> 32));
                    // A zero or negative extent skips clipping and draws the content as is.
                    if (intBitsToFloat <= 0.0f) {
                        k0_2Var.drawContent();
                        return element;
                    }
                    float v = k0_2Var.toPx(ClipDefaults.margin);
                    u1.DrawState bVar2 = k0_2Var.drawState;
                    float v2 = k0_2Var.toPx(actionContext.startPadding(k0_2Var.getLayoutDirection()));
                    float v3 = k0_2Var.toPx(actionContext.endPadding(k0_2Var.getLayoutDirection()));
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (bVar2.getSize() >> 32));
                    float intValue = intBitsToFloat2 - v2 - v3;
                    // Available width is the area's width minus start and end padding in pixels;
                    // with extent 100, width 400 and paddings 16, available is 368, and if align
                    // returns 0 the span starts at a = 16.
                    float a = d_2Var3.align(vd.MathUtils.roundToInt(intBitsToFloat), vd.MathUtils.roundToInt(intValue), k0_2Var.getLayoutDirection()) + v2;
                    float f2 = intBitsToFloat / 2;
                    float f3 = a + f2;
                    // Since f3 - f2 equals a, the left edge is a minus the margin, floored at 0;
                    // with a = 16 and a margin of 8 pixels it is 8.
                    float f4 = (f3 - f2) - v;
                    if (f4 < 0.0f) {
                        f4 = 0.0f;
                    }
                    // The right edge is a plus extent plus margin, capped at the area width: 16 +
                    // 100 + 8 = 124, below 400, so it is kept.
                    float f5 = (f3 + f2) + v;
                    float intBitsToFloat3 = Float.intBitsToFloat((int) (bVar2.getSize() >> 32));
                    if (f5 > intBitsToFloat3) {
                        f5 = intBitsToFloat3;
                    }
                    float intBitsToFloat4 = Float.intBitsToFloat((int) (packedValue & 4294967295L));
                    float f6 = -intBitsToFloat4;
                    float f7 = intBitsToFloat4 / 2;
                    // Vertically the clip spans plus and minus half the lower packed float,
                    // centred on zero.
                    float f8 = f6 / 2;
                    ContextHolder r2_2Var = bVar2.transform;
                    long m = r2_2Var.getSize();
                    // Canvas state and transform size are saved first and restored in finally, so
                    // the clip does not outlive this call even if drawContent throws.
                    r2_2Var.getCanvas().save();
                    try {
                        ((ContextHolder) ((Wrapper) r2_2Var.delegate).target).getCanvas().clipRect(f4, f8, f5, f7, 0);
                        k0_2Var.drawContent();
                        return element;
                    } finally {
                        r2_2Var.getCanvas().restore();
                        r2_2Var.setSize(m);
                    }

                case 9:
                    final String str14 = (String) first;
                    final ContextCarrier contextCarrier = (ContextCarrier) second;
                    ClickTarget z3_2Var = (ClickTarget) third;
                    // The action is labelled with the string from first and wraps the carrier and
                    // click target in IndexedAction variant 26.
                    s2.SemanticsHelper.addAction((s2.SemanticsReceiver) argument, str14, new IndexedAction(26, contextCarrier, z3_2Var));
                    return element;

                case 10:
                    final app.recyclebin.ActivityTask neighbor = (app.recyclebin.ActivityTask) first;
                    final f9.DataModel refCapture = (f9.DataModel) second;
                    final app.binding.ScreenBinding l_2Var = (app.binding.ScreenBinding) third;
                    final Uri event3 = (Uri) argument;
                    // The received URI is forwarded with the model, task and binding to UiRunnable
                    // variant 3, run on the task activity's UI thread.
                    neighbor.activity.runOnUiThread(new g9.UiRunnable(event3, refCapture, neighbor, l_2Var, 3));
                    return element;

                default:
                    td.BooleanRef r_2Var = (td.BooleanRef) first;
                    final m8.DialogState n_2Var = (m8.DialogState) second;
                    ContextHolder r2_2Var2 = (ContextHolder) third;
                    j.AppDialog f_2Var6 = (j.AppDialog) argument;
                    // Both buttons are fetched first; the listener on the button at -1 also
                    // receives the one at -2, the flag, the dialog state, the holder and the
                    // dialog.
                    final View g2 = f_2Var6.getButton(-1);
                    final Button g3 = f_2Var6.getButton(-2);
                    g2.setOnClickListener(new app.recyclebin.ConfirmClickListener(r_2Var, n_2Var, r2_2Var2, f_2Var6, g2, g3, 1));
                    return element;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast cannot fail and the original throwable propagates; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
