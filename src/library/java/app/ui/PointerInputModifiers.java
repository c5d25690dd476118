/*
 * Holds a shared empty PointerEvent and a helper that chains a SuspendPointerInputElement, keyed
 * by a single object, onto a given modifier.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import collections.EmptyList;

import modifier.Modifier;

public abstract class PointerInputModifiers {

    public static final PointerEvent DefaultModifier;

    public static final Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler pointerInputHandler) {
        // The second key is passed as null, and the handler and the trailing 6 are passed as
        // given.
        return modifier.then(new SuspendPointerInputElement(key, null, pointerInputHandler, 6));
    }

    static {
        DefaultModifier = new PointerEvent(EmptyList.INSTANCE, null);
    }
}
