package app.model;

/**
 * A release of the app that the what's-new dialog lists: its number and the string resource of
 * its changes, one per line.
 */
public final class Release {
    /**
     * Plain holder; textId is a string resource id, not the text.
     */
    public final int id;
    public final int textId;

    public Release(int id, int textId) {
        this.id = id;
        this.textId = textId;
    }
}
