/*
 * Combines a Kotlin property with a one-argument function that maps a value.
 */
package app.supply;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface ValueMapper extends KProperty, Function1{

	public abstract Object get(Object value);
	
}
