/*
 * An empty coroutine-context key type with no members of its own.
 */
package app.util;

import kotlin.coroutines.CoroutineContext.Key;

public final class ContextKey implements Key {
}
