/*
 * Checks a filename typed into a dialog and, when it is valid, hands a CreateFileTask for a .txt
 * file in the dialog's folder to MmsSupportChecker.runIfSupported. Mode 0 works with a
 * CreateFileDialog and a FileCallback, and every other mode with a SaveFileDialog and a
 * SaveCallback. Both paths read the name from the binding's filenameValue and report an empty or
 * invalid name with a short toast. The AlertDialog is not closed here but is passed to the task.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import activities.BaseActivity;
import activities.FileCallback;
import app.dispatch.CreateFileDialog;
import extensions.DelayUtilsKt;
import helpers.MmsSupportChecker;
import app.pages.compose.CreateFileTask;
import androidx.appcompat.app.AlertDialog;
import com.goodwy.dalvilor.R;
import databinding.FilenameDialogBinding;
import dialogs.SaveFileDialog;
import listeners.SaveCallback;
import strings.FileNames;
import views.EditTexts;

import java.io.File;

/**
 * One click listener class for three dialogs. The mode decides how the four untyped fields are
 * cast, so each constructor call must pass objects matching its mode or the casts throw. Mode 0
 * is the create-file dialog's OK button, the default mode the save-file dialog's; mode 1, a list
 * entry's click, is left out of the build.
 */
public final class FileCreateClickListener implements View.OnClickListener {
    /**
     * Mode 0 takes the first branch; any other value, including 1, takes the default branch, which
     * casts owner to SaveFileDialog.
     */
    public final int mode;
    public final Object source;
    public final Object owner;
    public final Object listener;
    public final KeyEvent.Callback target;

    public FileCreateClickListener(Object source, Object owner, Object listener, KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.source = source;
        this.owner = owner;
        this.listener = listener;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FilenameDialogBinding binding = (FilenameDialogBinding) this.source;
                CreateFileDialog dialog = (CreateFileDialog) this.owner;
                BaseActivity activity = dialog.activity;
                FileCallback callback = (FileCallback) this.listener;
                // target must be an AlertDialog, or this cast throws when the button is clicked.
                AlertDialog alertDialog = (AlertDialog) this.target;
                String filename = EditTexts.value(binding.filenameValue);
                // The empty check runs first, so an empty name gets its own message and never
                // reaches isValidFilename.
                if (filename.length() == 0) {
                    DelayUtilsKt.toast(activity, R.string.empty_name, Toast.LENGTH_SHORT);
                } else if (FileNames.isValidFilename(filename)) {
                    // ".txt" is always appended, so "notes" becomes notes.txt and "notes.txt"
                    // becomes notes.txt.txt under dialog.path; the task is handed to
                    // runIfSupported rather than started here, and variant 4 marks the
                    // create-dialog path.
                    MmsSupportChecker.runIfSupported(new CreateFileTask(dialog, new File(dialog.path, filename.concat(".txt")), callback, alertDialog, 4));
                } else {
                    DelayUtilsKt.toast(activity, R.string.invalid_name, Toast.LENGTH_SHORT);
                }
                break;
            }
            default: {
                // Same validation as mode 0, using the save dialog's activity, path and callback.
                FilenameDialogBinding binding = (FilenameDialogBinding) this.source;
                SaveFileDialog saveDialog = (SaveFileDialog) this.owner;
                BaseActivity activity = saveDialog.activity;
                SaveCallback saveCallback = (SaveCallback) this.listener;
                AlertDialog alertDialog = (AlertDialog) this.target;
                String filename = EditTexts.value(binding.filenameValue);
                if (filename.length() == 0) {
                    DelayUtilsKt.toast(activity, R.string.empty_name, Toast.LENGTH_SHORT);
                } else if (FileNames.isValidFilename(filename)) {
                    // For example, "draft" becomes draft.txt under saveDialog.path; this path uses
                    // task variant 8.
                    MmsSupportChecker.runIfSupported(new CreateFileTask(saveDialog, new File(saveDialog.path, filename.concat(".txt")), saveCallback, alertDialog, 8));
                } else {
                    DelayUtilsKt.toast(activity, R.string.invalid_name, Toast.LENGTH_SHORT);
                }
                break;
            }
        }
    }
}
