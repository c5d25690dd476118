package dialogs;

import com.goodwy.dalvilor.R;

import activities.BaseActivity;
import app.sms.tasks.MultiTask;
import databinding.FilenameDialogBinding;
import listeners.SaveCallback;

/**
 * Asks for a file name and writes the text into "name.txt" in the folder (MultiTask case 11 and
 * FileCreateClickListener's default mode).
 */
public final class SaveFileDialog {
    public final BaseActivity activity;
    public final String path;
    public final String text;

    public SaveFileDialog(BaseActivity activity, String path, String text, SaveCallback callback) {
        this.activity = activity;
        this.path = path;
        this.text = text;
        FilenameDialogBinding binding = FilenameDialogBinding.inflate(activity.getLayoutInflater());
        // Mask 24 sets bits 8 and 16, so cancelOnTouchOutside ends up true and the false passed
        // here has no effect. The title is save_as. OK has no listener of its own because
        // MultiTask case 11 takes the shown dialog.
        DialogUtils.setupDialog(activity, binding.getRoot(), DialogUtils.getAlertDialogBuilder(activity)
                .setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null), R.string.save_as, null, false,
                new MultiTask(binding, this, callback, 11), 24);
    }
}
