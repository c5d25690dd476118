// Stand-in for the billing SDK's lazy value (lazy.LazyValue), which no registry serves: the
// factory's value, made on first use.
package lazy;

import kotlin.jvm.functions.Function0;

public final class LazyValue {
    private final Function0<Object> factory;
    private Object value;

    public LazyValue(Function0<Object> factory) {
        this.factory = factory;
    }

    public Object getValue() {
        if (value == null) {
            value = factory.invoke();
        }
        return value;
    }
}
