package app.supply;

import function.Consumer2;

/**
 * Supplies a value with no argument, unlike ValueMapper.
 */
public interface ValueSupplier extends Supplier, Consumer2{

	public abstract Object get();
	
}
