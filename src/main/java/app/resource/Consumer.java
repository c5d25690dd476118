/*
 * Declares a single callback that takes one untyped Object and returns nothing.
 */
package app.resource;

public interface Consumer {
    void accept(Object obj);
}
