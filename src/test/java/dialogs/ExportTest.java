/*
 * Drives ExportMessagesDialog on a started MainActivity under Robolectric. Its switches choose SMS
 * and MMS, and its positive button must ask for a JSON document through ACTION_CREATE_DOCUMENT.
 * The test answers that request with a file in a temporary folder and waits for a toast. One test
 * seeds an SMS and an MMS and looks for both in the written JSON. The other turns both switches
 * off and expects the no-entries toast and no file.
 */
package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import androidx.appcompat.app.AlertDialog;

import com.android.providers.telephony.SmsStore;
import com.goodwy.commons.views.MyMaterialSwitch;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.StartApp;
import com.goodwy.dalvilor.activities.MainActivity;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    /** Opens the export dialog on the main screen, sets its switches, exports and picks the file. */
    private File export(boolean sms, boolean mms) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // dialog.dialog is the AlertDialog that the wrapper shows, so the switches and the button
        // are found on it.
        ExportMessagesDialog dialog = new ExportMessagesDialog(activity);
        ((MyMaterialSwitch) dialog.dialog.findViewById(R.id.export_sms)).setChecked(sms);
        ((MyMaterialSwitch) dialog.dialog.findViewById(R.id.export_mms)).setChecked(mms);
        dialog.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.runUntil(() -> true);
        // The click must have started a document-creation request for JSON; this same intent is
        // answered below.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        assertEquals("application/json", request.getType());
        File file = new File(folder.getRoot(), "messages.json");
        // RESULT_OK with a file Uri hands the dialog a target that does not exist yet, so its
        // existence afterwards shows whether anything was written.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The wait ends once a toast has been shown, and both outcomes the tests expect end in
        // one.
        StartApp.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return file;
    }

    @Test
    public void exportingWritesEachMessagesBodyAndAddress() throws Exception {
        SmsStore store = StartApp.registerSmsStore();
        // The sample line gives one SMS from +15550001111 whose body is "Lunch?".
        SmsStore.seed(store.getContext(), new StringReader("+15550001111\t1796000000000\t1\t1\tLunch?\n"));
        long threadId = Telephony.Threads.getOrCreateThreadId(context, "+15550002222");
        ContentValues mms = new ContentValues();
        mms.put("thread_id", threadId);
        // Telephony keeps MMS dates in seconds, while the SMS line above gives milliseconds.
        mms.put("date", 1796100000);
        mms.put("msg_box", 1);
        // The new MMS row's id, the last path segment of the returned Uri, addresses its addr and
        // part sub-tables.
        String mmsId = context.getContentResolver().insert(Uri.parse("content://mms"), mms).getLastPathSegment();
        ContentValues address = new ContentValues();
        address.put("address", "+15550002222");
        address.put("type", 137);
        context.getContentResolver().insert(Uri.parse("content://mms/" + mmsId + "/addr"), address);
        ContentValues part = new ContentValues();
        part.put("ct", "text/plain");
        // The message text sits in a text/plain part, which is where the export must find it.
        part.put("text", "See the photo");
        context.getContentResolver().insert(Uri.parse("content://mms/" + mmsId + "/part"), part);

        File file = export(true, true);
        assertEquals(context.getString(R.string.exporting_successful), ShadowToast.getTextOfLatestToast());
        String json = new String(Files.readAllBytes(file.toPath()));
        // The SMS must appear with both its address and its body.
        assertTrue(json, json.contains("\"address\":\"+15550001111\"") && json.contains("\"body\":\"Lunch?\""));
        // The MMS is checked by its address row and its part's text.
        assertTrue(json, json.contains("\"address\":\"+15550002222\"") && json.contains("\"text\":\"See the photo\""));
    }

    @Test
    public void exportingNothingShowsTheNoEntriesToastAndWritesNothing() throws Exception {
        // One SMS exists, so the no-entries toast must come from both switches being off, not from
        // an empty store.
        SmsStore.seed(StartApp.registerSmsStore().getContext(), new StringReader("+15550001111\t1796000000000\t1\t1\tLunch?\n"));
        File file = export(false, false);
        assertEquals(context.getString(R.string.no_entries_for_exporting), ShadowToast.getTextOfLatestToast());
        // Nothing was exported, so the chosen file must never have been created.
        assertFalse(file.exists());
    }
}
