package model;

/**
 * What the rename dialog starts from: the current name, and whether the field starts filled with
 * it rather than only hinting it.
 */
public final class RenameRequest {
    public final String name;
    public final boolean prefillName;

    /**
     * Both fields are final; changing either takes a new request.
     */
    public RenameRequest(String name, boolean prefillName) {
        this.name = name;
        this.prefillName = prefillName;
    }
}
