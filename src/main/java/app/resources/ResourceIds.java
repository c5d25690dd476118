/*
 * Holds two public static int arrays, each with the same single value.
 */
package app.resources;

public abstract class ResourceIds {
    public static final int[] themeAttrs = { 2130968632 };

    public static final int[] themeAttrsAlt = { 2130968632 };
}
