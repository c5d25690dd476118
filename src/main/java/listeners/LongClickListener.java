package listeners;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

/**
 * A long click that copies a text, the conversation's title, to the clipboard.
 */
public final class LongClickListener implements View.OnLongClickListener {
    private final Activity activity;
    private final String text;

    public LongClickListener(int kind, Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public boolean onLongClick(View view) {
        // The text also serves as the clip's label.
        activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(text, text));
        // True consumes the long click, so no plain click follows it.
        return true;
    }
}
