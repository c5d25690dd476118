package callbacks;

/**
 * Takes the result of a dialog, such as the new name that the rename dialog accepted.
 */
public interface ResultCallback {
    /**
     * Called with the accepted text as it stands, such as a conversation's new name.
     */
    void onResult(String result);
}
