/*
 * Adapts one ComposableTextSetter to three call shapes chosen by kind. With kind 1 it passes an
 * IdSet to the callback, adds the returned snapshot's id to the shared Snapshots.openIds and
 * returns the snapshot. With kind 0 it forwards a Boolean, skipping a null callback. Any other
 * kind forwards a PhoneNumber. The last two return Unit.a.
 */
package app.dalvilor.ui;

import app.bits.IdSet;
import app.bits.Snapshots;
import app.bits.StateSnapshot;

import com.goodwy.commons.models.PhoneNumber;

import functions.ComposableTextSetter;

import lang.Unit;

/**
 * Delegates an invocation to the callback
 */
public final class CallbackAdapter implements ComposableTextSetter {
    public final int kind;
    public final ComposableTextSetter callback;

    public CallbackAdapter(int kind, ComposableTextSetter callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 1: {
                StateSnapshot snapshot = (StateSnapshot) callback.invoke((IdSet) arg);

                // register the new snapshot's id as open
                synchronized (Snapshots.lock) {
                    // The read and the reassignment of the shared field both happen under
                    // Snapshots.lock, so two concurrent calls cannot drop each other's id.
                    Snapshots.openIds = Snapshots.openIds.with(snapshot.getId());
                }
                return snapshot;
            }

            case 0: {
                Boolean b = (Boolean) arg;
                b.booleanValue();
                // Only this path checks for a null callback; SwitchItem builds its adapter with
                // kind 0.
                if (callback != null) {
                    callback.invoke(b);
                }
                return Unit.a;
            }

            default: {
                PhoneNumber phoneNumber = (PhoneNumber) arg;
                callback.invoke(phoneNumber);
                return Unit.a;
            }
        }
    }
}
