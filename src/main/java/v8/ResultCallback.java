package v8;

import java.util.ArrayList;

/**
 * Takes the suggested contacts once the new-conversation screen has shown its contacts.
 */
public interface ResultCallback {
    /**
     * suggestions is a raw list; its element type is not fixed here.
     */
    void onResult(ArrayList suggestions);
}
