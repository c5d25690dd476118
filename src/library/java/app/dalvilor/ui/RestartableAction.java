/*
 * Wraps a ComposableFunction2 in one of two roles chosen by kind. With kind 0 it runs the inner
 * content with a changed value of 0 when the composer accepts the masked bits, and otherwise calls
 * composer.Q. With any other kind it acts as a list saver: it gets a list from the inner function,
 * checks every non-null item against the scope's SaveRegistry, and returns a copy of the list, or
 * null when the list is empty.
 */
package app.dalvilor.ui;

import functions.ComposableFunction2;

import java.util.ArrayList;
import java.util.List;

import lang.Unit;

import runtime.Composer;

import saveable.SaveHolder;
import saveable.SaveRegistry;

public final class RestartableAction implements ComposableFunction2 {
    // 0: restartable content call, otherwise: list saver that checks every item
    public final int kind;

    public final ComposableFunction2 inner;

    public RestartableAction(int kind, ComposableFunction2 inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = (int) (Integer) arg2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The inner call always gets 0, whatever flags the caller passed.
                    Integer noChanges = 0;
                    inner.invoke(composer, noChanges);

                } else {
                    composer.Q();
                }
                return Unit.a;
            }

            default: {
                SaveHolder listSaverScope = (SaveHolder) arg1;
                List list = (List) inner.invoke(listSaverScope, arg2);
                int index = 0;
                for (int size = list.size(); index < size; ) {
                    Object item = list.get(index);
                    if (item != null) {
                        SaveRegistry registry = listSaverScope.registry;

                        // A null registry skips the check. The first item that cannot be saved
                        // stops the loop; for example, a failing item at position 2 gives "item at
                        // index 2 can't be saved".
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw new IllegalArgumentException("item at index " + index + " can't be saved: " + item);

                        }
                    }
                    index++;
                }
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            }
        }
    }
}
