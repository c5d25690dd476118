package activities;

/**
 * Takes the colour picker's result: whether a colour was chosen, and the colour.
 */
public interface ColorResultCallback {
    /**
     * Both are boxed, so callers can pass null.
     */
    void onResult(Boolean chosen, Integer color);
}
