package app.util;

import app.context.ContextElement;
import app.context.CombinedContext;
import app.context.Key;

import app.contexts.ContextScopes;

import app.functions.ComposableFunction2;

/**
 * A single shared element that is its own key.
 */
public final class EmptyContext implements ContextElement, Key {
    public static final EmptyContext EMPTY = new EmptyContext();

    @Override
    public final CombinedContext plus(CombinedContext combinedContext) {
        return ContextScopes.plus(this, combinedContext);
    }

    @Override
    public final Object fold(Object obj, ComposableFunction2 operation) {
        // Folding applies the operation once with this element.
        return operation.invoke(obj, this);
    }

    @Override
    public final ContextElement get(Key key) {
        return ContextScopes.get(this, key);
    }

    @Override
    public final Key getKey() {
        // The key is the same shared instance, so lookups compare against EMPTY.
        return EMPTY;
    }

    @Override
    public final CombinedContext minusKey(Key key) {
        return ContextScopes.minusKey(this, key);
    }
}
