/*
 * Runs one of many small one-argument callbacks from a single class: h casts the stored target and
 * the argument to the types the chosen index expects, then runs that branch. Some branches format
 * a value as text, some record a dialog on the target or style its window, and others forward the
 * argument, evaluate a predicate, fill a cache entry or build a lookup map. Most branches return
 * Unit.INSTANCE; the formatting branches return their string, and indices 1, 2 and 6 return other
 * values. The target and the index must be paired correctly, because a type mismatch fails with
 * ClassCastException at the cast.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.telephony.PhoneNumberUtils;
import android.view.Window;
import android.widget.TextView;

import com.goodwy.commons.models.PhoneNumber;
import com.goodwy.commons.views.MySearchMenu;
import com.goodwy.dalvilor.activities.ArchivedConversationsActivity;
import com.goodwy.dalvilor.activities.ThreadActivity;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.sms.tasks.ContactSyncTask;

import bc.BackgroundHolder;

import ed.Unit;

import f9.ThreadItem;

import k2.ContactConverter;

import k9.Producer;

import l5.ViewState;

import m8.TabSelector;

import app.ui2.DialogBackground;
import app.ui2.DialogSetter;
import app.ui2.MessageDatabase;

import o8.Utils;

import p8.Settings;

import q8.ContactLoader;
import q8.PasswordLock;

import contact.serialization.Contact;
import contact.serialization.ContactRow;

import ue.d1_2;

import app.ui.binding.e4;

import z0.e2_2;

/** Several small one-argument callbacks in one class; {@code index} selects which one runs. */
public final class IntCallback implements sd.l_2 {
    public final int index;
    /**
     * Object each branch casts to its own type; it is set at construction and shared by every call
     * of h.
     */
    public final Object target;

    public IntCallback(int index, Object target, Object unused) {
        this.index = index;
        this.target = target;
    }

    public IntCallback(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object h(Object argument) {
        switch (this.index) {
            case 0:
                EditCommand editCommand = (EditCommand) this.target;
                EditCommand editCommand2 = (EditCommand) argument;
                // Identity comparison, not equals: only the exact instance held as target gets the
                // " > " marker. Both prefixes are three characters wide, so the lines stay
                // aligned.
                boolean areEqual = editCommand == editCommand2;
                String str = areEqual ? " > " : "   ";
                // Commit and composing-text commands report only a length and the cursor position,
                // not the text itself. For example, five characters with cursor 1 gives
                // "CommitTextCommand(text.length=5, newCursorPosition=1)".
                if (editCommand2 instanceof CommitTextCommand) {
                    StringBuilder x10 = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand2;
                    x10.append(commitTextCommand.a.j.length());
                    x10.append(", newCursorPosition=");
                    x10.append(commitTextCommand.newCursorPosition);
                    x10.append(')');
                    argument = x10.toString();
                } else if (!(editCommand2 instanceof SetComposingTextCommand)) {
                    if (editCommand2 instanceof w_2) {
                        argument = ((w_2) editCommand2).toString();
                    } else if (editCommand2 instanceof e_2) {
                        argument = ((e_2) editCommand2).toString();
                    } else if (editCommand2 instanceof f_2) {
                        argument = ((f_2) editCommand2).toString();
                    } else if (editCommand2 instanceof y_2) {
                        argument = ((y_2) editCommand2).toString();
                    } else if (editCommand2 instanceof FinishComposingTextCommand) {
                        argument = "FinishComposingTextCommand()";
                    } else if (editCommand2 instanceof DeleteAllCommand) {
                        argument = "DeleteAllCommand()";
                    } else {
                        // Fallback for any other EditCommand type: the name comes from
                        // td.w_2.a(...).c(), and a null name is replaced by the fixed placeholder.
                        String c4 = td.w_2.a(editCommand2.getClass()).c();
                        if (c4 == null) {
                            c4 = "{anonymous EditCommand}";
                        }
                        argument = "Unknown EditCommand: ".concat(c4);
                    }
                } else {
                    StringBuilder x11 = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) editCommand2;
                    x11.append(setComposingTextCommand.a.j.length());
                    x11.append(", newCursorPosition=");
                    x11.append(setComposingTextCommand.newCursorPosition);
                    x11.append(')');
                    argument = x11.toString();
                }
                return str.concat((String) argument);
            case 1:
                // getClass here serves only as a null check, so a null argument throws
                // NullPointerException before the target is used; the same pattern appears in
                // later branches.
                argument.getClass();
                return ((b5.j_2) this.target).a();
            case 2:
                ((Context) argument).getClass();
                return (TextView) this.target;
            case 3:
                Cursor it = (Cursor) argument;
                td.u_2 holder = (td.u_2) this.target;
                it.getClass();
                // Stores the current row's _id as a long on the holder. getColumnIndexOrThrow
                // throws IllegalArgumentException if the cursor has no such column, and the cursor
                // position is not moved.
                holder.i = it.getLong(it.getColumnIndexOrThrow("_id"));
                return Unit.INSTANCE;
            case 4:
                // Element formatter for a collection's string form: an element that is the
                // collection itself prints as "(this Collection)" instead of going through
                // String.valueOf.
                return argument == ((fd.a_2) this.target) ? "(this Collection)" : String.valueOf(argument);
            case 5:
                Map.Entry entry = (Map.Entry) argument;
                entry.getClass();
                StringBuilder sb2 = new StringBuilder();
                Object obj2 = this.target;
                Object key = entry.getKey();
                // Same guard for both key and value. For example, an entry mapping "a" to the map
                // itself prints as "a=(this Map)".
                sb2.append(key == ((e1.c_2) obj2) ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                sb2.append(value == ((e1.c_2) obj2) ? "(this Map)" : String.valueOf(value));
                return sb2.toString();
            case 6:
                i1.d_2 filter = (i1.d_2) this.target;
                i1.f_2 predicate = filter.k;
                // With no predicate set on the filter, every argument is accepted; otherwise the
                // predicate's result decides.
                return predicate != null ? predicate.c(argument) : true;
            case 7:
                j1.u_2 valueCache = (j1.u_2) this.target;
                // The null check and lazy creation of the value map happen under the lock g, so
                // two callers synchronizing on the same g cannot both create a map for one entry.
                synchronized (valueCache.g) {
                    j1.t_2 cacheEntry = valueCache.i;
                    cacheEntry.getClass();
                    Object key2 = cacheEntry.b;
                    key2.getClass();
                    int i10 = cacheEntry.d;
                    v.y_2 valueMap = cacheEntry.c;
                    // Value map is created on first use, stored on the entry and registered with f
                    // under the entry's key, before the argument is passed to c together with the
                    // entry's d.
                    if (valueMap == null) {
                        valueMap = new v.y_2();
                        cacheEntry.c = valueMap;
                        cacheEntry.f.m(key2, valueMap);
                    }
                    cacheEntry.c(argument, i10, key2, valueMap);
                }
                return Unit.INSTANCE;
            case 8:
                m5.o_2 contentHolder = (m5.o_2) this.target;
                x5.b source = (x5.b) argument;
                source.getClass();
                // Replaces the holder's h with the non-null source; a null argument throws before
                // the field changes.
                contentHolder.h = source;
                return Unit.INSTANCE;
            case 9:
                j.f_2 dialogView = (j.f_2) argument;
                dialogView.getClass();
                ((Producer) this.target).view = dialogView;
                return Unit.INSTANCE;
            case 10:
                j.f_2 dialogView2 = (j.f_2) argument;
                dialogView2.getClass();
                ((Producer) this.target).view = dialogView2;
                return Unit.INSTANCE;
            case 11:
                j.f_2 dialogView3 = (j.f_2) argument;
                dialogView3.getClass();
                ((ViewState) this.target).view = dialogView3;
                return Unit.INSTANCE;
            case 12:
                j.f_2 dialogView4 = (j.f_2) argument;
                DialogBackground dialogBackground = (DialogBackground) this.target;
                dialogView4.getClass();
                dialogBackground.dialog = dialogView4;
                // getWindow may return null, and in that case the background is left as it is.
                Window window = dialogView4.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(Utils.getDialogBackground(dialogBackground.activity));
                }
                return Unit.INSTANCE;
            case 13:
                Dialog dialogView5 = (j.f_2) argument;
                // Unlike case 12, the dialog is not stored; only its window background is set from
                // the holder's activity.
                BackgroundHolder backgroundHolder = (BackgroundHolder) this.target;
                dialogView5.getClass();
                Window window2 = dialogView5.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawable(Utils.getDialogBackground((Activity) backgroundHolder.activity));
                }
                return Unit.INSTANCE;
            case 14:
                j.f_2 dialogView6 = (j.f_2) argument;
                dialogView6.getClass();
                ((DialogSetter) this.target).dialog = dialogView6;
                return Unit.INSTANCE;
            case 15:
                j.f_2 dialogView7 = (j.f_2) argument;
                dialogView7.getClass();
                ((DialogSetter) this.target).dialog = dialogView7;
                return Unit.INSTANCE;
            case 16:
                j.f_2 dialogView8 = (j.f_2) argument;
                dialogView8.getClass();
                ((Producer) this.target).view = dialogView8;
                return Unit.INSTANCE;
            case 17:
                // Looks up an entry by the integer argument. A null result means nothing is
                // selected, and the call returns Unit.
                cb.i_2 h10 = ((TabLayout) ((TabSelector) this.target).tabLayout).h(((Number) argument).intValue());
                if (h10 != null) {
                    // A found entry whose f is null is reported through j0_2.r with the message,
                    // and null is returned instead of Unit.
                    TabLayout tabLayout = h10.f;
                    if (tabLayout != null) {
                        tabLayout.k(h10, true);
                        return Unit.INSTANCE;
                    }
                    j0_2.r("Tab not attached to a TabLayout");
                    return null;
                }
                return Unit.INSTANCE;
            case 18:
                j.f_2 dialogView9 = (j.f_2) argument;
                dialogView9.getClass();
                ((MessageDatabase) this.target).view = dialogView9;
                return Unit.INSTANCE;
            case 19:
                ArrayList contacts = (ArrayList) argument;
                ContactSyncTask contactSyncTask = (ContactSyncTask) this.target;
                contacts.getClass();
                // Maps each phone number to its contact id after stripping separators with
                // PhoneNumberUtils and passing the result through pc.f_2.l0. For example, "+1
                // (555) 123-4567" strips to "+15551234567". When two contacts share a number, the
                // one later in the list wins, because put overwrites.
                HashMap hashMap = new HashMap();
                Iterator it2 = contacts.iterator();
                it2.getClass();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    next.getClass();
                    Contact contact = (Contact) next;
                    Iterator it3 = contact.phoneNumbers.iterator();
                    it3.getClass();
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        next2.getClass();
                        String stripSeparators = PhoneNumberUtils.stripSeparators(((PhoneNumber) next2).getValue());
                        stripSeparators.getClass();
                        hashMap.put(pc.f_2.l0(stripSeparators), Integer.valueOf(contact.id));
                    }
                }
                // The map is handed over once, after every contact is processed; an empty list
                // gives an empty map.
                contactSyncTask.h(hashMap);
                return Unit.INSTANCE;
            case 20:
                ((pe.d_2) this.target).b(null);
                return Unit.INSTANCE;
            case 23:
                se.a_2 descriptorBuilder = (se.a_2) argument;
                qe.d_2 serializer = (qe.d_2) this.target;
                descriptorBuilder.getClass();
                // Adds two elements in this order, "type" then "value". The value's name wraps
                // serializer.a.c() in "kotlinx.serialization.Polymorphic<...>" and passes an empty
                // element array.
                se.a_2.a(descriptorBuilder, "type", d1_2.b);
                se.a_2.a(descriptorBuilder, "value", vd.a_2.e("kotlinx.serialization.Polymorphic<" + serializer.a.c() + ">", se.g_2.d, new se.e_2[0]));
                return Unit.INSTANCE;
            case 24:
                MySearchMenu mySearchMenu = (MySearchMenu) this.target;
                String it4 = (String) argument;
                int i13 = MySearchMenu.CLASS_MARKER;
                it4.getClass();
                sd.l_2 listener = mySearchMenu.listener;
                // With no listener set, the text is dropped without effect.
                if (listener != null) {
                    listener.h(it4);
                }
                return Unit.INSTANCE;
            case 25:
                int intValue2 = ((Number) argument).intValue();
                se.e_2 serialDescriptor = (se.e_2) this.target;
                // Joins e and the b() of j for the same index; for example, index 2 gives e(2) +
                // ": " + j(2).b().
                return serialDescriptor.e(intValue2) + ": " + serialDescriptor.j(intValue2).b();
            case 26:
                ((s1.e0_2) argument).a(((Number) ((sd.a_2) this.target).a()).floatValue());
                return Unit.INSTANCE;
            case 27:
                e4 offsetHolder = (e4) this.target;
                long packedValue = ((h3.l_2) argument).a;
                // the low 32 bits of the packed value
                offsetHolder.a = -((int) (packedValue & 4294967295L) - offsetHolder.c.i());
                return Unit.INSTANCE;
            case 28:
                e2_2 mutableState2 = (e2_2) this.target;
                u1.d_2 drawModifier = (u1.d_2) argument;
                long packedValue2 = ((s1.q_2) mutableState2.getValue()).a;
                // Draws only when q_2.c returns false for the state's value and q_2.i; the value
                // is read from the state on each call.
                if (!s1.q_2.c(packedValue2, s1.q_2.i)) {
                    u1.d_2.p0(drawModifier, packedValue2, 0L, 126);
                }
                return Unit.INSTANCE;
        }
    }
}
