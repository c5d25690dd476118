/*
 * Copies the text held in a Source to the clipboard when a dialog button is pressed. source.data
 * is read as the text, and source.source as the Activity whose clipboard service takes it.
 */
package listeners;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;

import app.text.Source;

/**
 * A dialog button: kind 10 copies the select-text dialog's text to the clipboard.
 */
public final class ClickHandler implements DialogInterface.OnClickListener {
    private final Source source;

    public ClickHandler(int kind, Source source) {
        this.source = source;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both casts throw ClassCastException if the Source holds other types; the same string
        // becomes the clip's label and its content.
        String text = (String) source.data;
        ((Activity) source.source).getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
