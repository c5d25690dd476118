/*
 * A singleton coroutine context element that is also its own key. getKey returns the shared EMPTY
 * instance, and fold applies the operation once to the initial value and this element. plus, get
 * and minusKey use the library's default element behaviour.
 */
package app.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements Element, Key {
    public static final EmptyContext EMPTY = new EmptyContext();

    @Override
    public final CoroutineContext plus(CoroutineContext combinedContext) {
        return CoroutineContext.DefaultImpls.plus(this, combinedContext);
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final Element get(Key key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public final Key getKey() {
        return EMPTY;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return Element.DefaultImpls.minusKey(this, key);
    }
}
