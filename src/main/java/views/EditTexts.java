package views;

import android.widget.EditText;

/**
 * Field helpers.
 */
public final class EditTexts {
    private EditTexts() {
    }

    /** The field's text without surrounding blanks. */
    public static String value(EditText editText) {
        // trim drops characters up to U+0020, so an all-blank field gives "".
        return editText.getText().toString().trim();
    }
}
