package common;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.goodwy.dalvilor.R;

import kotlin.jvm.functions.Function0;

/**
 * A confirmation dialog: shows the message and runs the callback when it is confirmed. A bit set
 * in defaults takes the default for that argument: 4 the message id, 8 the positive button, 16
 * the negative button.
 */
public final class Producer {
    public final AlertDialog dialog;

    /**
     * defaults is a bit mask. For example, 12 (4 | 8) replaces messageId and positiveId but keeps
     * the given negativeId.
     */
    public Producer(Activity activity, String message, int messageId, int positiveId, int negativeId, Function0 callback, int defaults) {
        if ((defaults & 4) != 0) {
            messageId = R.string.proceed_with_deletion;
        }
        if ((defaults & 8) != 0) {
            positiveId = R.string.yes;
        }
        if ((defaults & 16) != 0) {
            negativeId = R.string.no;
        }
        // messageId is shown only when message is empty, and a null message throws. The negative
        // button has no listener, so it only closes the dialog.
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message.isEmpty() ? activity.getString(messageId) : message)
                .setPositiveButton(positiveId, (d, which) -> callback.invoke())
                .setNegativeButton(negativeId, null)
                .show();
    }
}
