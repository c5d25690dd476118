package app.supply;

import function.ComposableTextSetter;

/**
 * Produces a value derived from a given input object.
 */
public interface ValueMapper extends Supplier, ComposableTextSetter{

	public abstract Object get(Object value);
	
}
