package activities;

/**
 * Takes the colour picker's result: whether a colour was chosen, and the colour.
 */
public interface ColorResultCallback {
    /** The first commit's name for the call that takes the result. */
    void g(Boolean chosen, Integer color);
}
