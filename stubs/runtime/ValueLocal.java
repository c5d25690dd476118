// Stand-in for Compose's ProvidableCompositionLocal (runtime.ValueLocal): a local whose value,
// where nothing provides one, comes from its default factory.
package runtime;

import kotlin.jvm.functions.Function0;

public final class ValueLocal {
    public final Function0 defaultFactory;

    public ValueLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
