/*
 * Flow collector that writes each emitted value into the target state and returns Unit at once
 * without suspending; both kinds take the same path.
 */
package app.lifecycle;

import base.Unit;

import coroutines.Continuation;

import flow.Collector;

import runtime.SettableState;

public final class ValueSetter implements Collector {
    public final int kind;
    public final SettableState target;

    public ValueSetter(SettableState target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.target.setValue(value);
                return Unit.INSTANCE;
            default:
                this.target.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
