/*
 * Builds the export dialog in code and shows it as soon as it is constructed. It holds a vertical
 * layout with two switches, both on at first. The export button asks the system to create a JSON
 * document. When the activity's result callback receives it, the switch states are read, and
 * through MmsSupportChecker.runIfSupported the conversation ids are loaded and handed to a
 * MultiTask along with the document's Uri.
 */
package dialogs;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.goodwy.commons.views.MyMaterialSwitch;
import com.goodwy.dalvilor.R;

import activities.BaseActivity;
import app.sms.tasks.MultiTask;
import helpers.MmsSupportChecker;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import smshelper.SmsMmsHelper;

/**
 * The export dialog: SMS and MMS switches and an export button, which asks for a JSON file and
 * writes the chosen messages into it off the main thread (MultiTask case 12).
 */
public final class ExportMessagesDialog {
    /**
     * The request code sent with the create-document intent, so the activity can route the result
     * back to this dialog's callback.
     */
    private static final int CREATE_FILE = 2;

    public final BaseActivity activity;
    public final AlertDialog dialog;

    public ExportMessagesDialog(BaseActivity activity) {
        this.activity = activity;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The values are in pixels, since setPadding takes pixels.
        layout.setPadding(48, 16, 48, 0);
        MyMaterialSwitch sms = new MyMaterialSwitch(activity, null);
        sms.setId(R.id.export_sms);
        sms.setText(R.string.export_sms);
        sms.setChecked(true);
        MyMaterialSwitch mms = new MyMaterialSwitch(activity, null);
        mms.setId(R.id.export_mms);
        mms.setText(R.string.export_mms);
        mms.setChecked(true);
        layout.addView(sms);
        layout.addView(mms);
        // show() both builds and displays the dialog, so constructing this object is enough to put
        // it on screen.
        dialog = new AlertDialog.Builder(activity).setTitle(R.string.export_messages).setView(layout)
                .setPositiveButton(R.string.export, (dialog, which) -> activity.startActivityForResult(
                        new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/json")
                                .putExtra(Intent.EXTRA_TITLE, "messages.json"), CREATE_FILE, data -> {
                            // The switches are read when the document result arrives, not when the
                            // button is pressed.
                            boolean includeSms = sms.isChecked();
                            boolean includeMms = mms.isChecked();
                            MmsSupportChecker.runIfSupported(() -> {
                                // The result is an Intent whose getData is the Uri of the document
                                // the user created; MultiTask writes into it.
                                new SmsMmsHelper(activity, 13).loadConversationIds(includeSms, includeMms,
                                        new MultiTask(this, ((Intent) data).getData(), new Ref.BooleanRef(), 12));
                                // The lambdas are Kotlin function types, so each returns
                                // Unit.INSTANCE.
                                return Unit.INSTANCE;
                            });
                            return Unit.INSTANCE;
                        }))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
