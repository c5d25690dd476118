/*
 * Declares a no-argument supplier that returns an untyped Object on each call.
 */
package app.resource;

public interface ValueProvider {
    Object provide();
}
