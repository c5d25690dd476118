package listeners;

import java.io.File;

/**
 * Takes the file that the save-file dialog wrote.
 */
public interface SaveCallback {
    /**
     * Gets the file written as the chosen name plus .txt.
     */
    void onSaved(File file);
}
