package dialogs;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

/**
 * Builds and shows the app's dialogs.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static AlertDialog.Builder getAlertDialogBuilder(Activity activity) {
        return new AlertDialog.Builder(activity);
    }

    /**
     * Shows the view in a dialog of the builder, titled by titleId when it is not 0, and hands the
     * shown dialog to the callback, if any. A bit set in defaults takes the default for that
     * argument: 4 the title (none), 8 the title text (none), 16 cancelOnTouchOutside (true), 32 the
     * callback (none).
     */
    public static void setupDialog(Activity activity, View view, AlertDialog.Builder builder, int titleId, String titleText,
            boolean cancelOnTouchOutside, Function1 callback, int defaults) {
        // Bit 4 clears only the title id, so a titleText passed in still sets the title below.
        if ((defaults & 4) != 0) {
            titleId = 0;
        }
        if ((defaults & 16) != 0) {
            cancelOnTouchOutside = true;
        }
        // The title id wins over titleText when both are set.
        AlertDialog dialog = builder.setView(view).create();
        if (titleId != 0) {
            dialog.setTitle(titleId);
        } else if (titleText != null) {
            dialog.setTitle(titleText);
        }
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        // The callback runs after show(), because AlertDialog buttons exist only once the dialog
        // is shown, and callers such as RenameListener fetch the positive button there.
        if (callback != null) {
            callback.invoke(dialog);
        }
    }

    /** Puts the focus in the dialog's field and shows the keyboard for it. */
    public static void prepareDialog(AlertDialog dialog, android.widget.EditText field) {
        field.requestFocus();
        // ALWAYS_VISIBLE opens the keyboard as soon as the window takes focus, without a tap on
        // the field.
        dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
