package app.dispatch;

import com.goodwy.dalvilor.R;

import activities.BaseActivity;
import activities.FileCallback;
import app.sms.tasks.MultiTask;
import databinding.FilenameDialogBinding;
import dialogs.DialogUtils;

/**
 * Asks for a file name and creates the empty file "name.txt" in the folder (MultiTask case 5 and
 * FileCreateClickListener mode 0).
 */
public final class CreateFileDialog {
    /**
     * Public so that CreateFileTask can read the activity from this owner.
     */
    public final BaseActivity activity;
    public final String path;

    public CreateFileDialog(BaseActivity activity, String path, FileCallback callback) {
        this.activity = activity;
        this.path = path;
        FilenameDialogBinding binding = FilenameDialogBinding.inflate(activity.getLayoutInflater());
        // cancelOnTouchOutside is false, so a tap outside keeps the dialog. A MultiTask of kind 5
        // gets the shown dialog.
        DialogUtils.setupDialog(activity, binding.getRoot(), DialogUtils.getAlertDialogBuilder(activity)
                .setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null), R.string.create_new_file, null, false,
                new MultiTask(binding, this, callback, 5), 24);
    }
}
