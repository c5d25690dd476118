package activities;

import java.io.File;

/**
 * Takes the file that the create-file dialog made.
 */
public interface FileCallback {
    /**
     * CreateFileTask calls this on the main thread, after the dialog closes.
     */
    void onFile(File file);
}
