/*
 * Combines a Kotlin property with a zero-argument function that supplies a value.
 */
package app.supply;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public interface ValueSupplier extends KProperty, Function0{

	public abstract Object get();
	
}
