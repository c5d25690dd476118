/*
 * Drives the recycle-bin screen under Robolectric against the messages database and an SmsStore
 * registered as the device's SMS store. setUp seeds three SMS, mirrors them as two conversations
 * and three messages, and puts all three messages in the recycle bin. Each test starts the
 * activity, acts on its rows through touch and clicks, answers the confirmation dialog and then
 * checks row counts. Restoring clears only recycle-bin rows, while deleting also removes the
 * messages and the device's SMS.
 */
package app.recyclebin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteStatement;


import com.android.providers.telephony.SmsStore;
import com.bumptech.glide.c_2;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.StartApp;
import com.goodwy.dalvilor.activities.RecycleBinActivity;

import java.io.StringReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Runs SQL on the messages database off the main thread, as Room requires. */
    private long sql(String query) throws InterruptedException {
        // A one-element array lets the lambda hand the value back, since a lambda cannot assign a
        // local variable.
        long[] result = new long[1];
        Thread thread = new Thread(() -> DBUtil.performBlocking(c_2.getMessagesDatabase(context), false, true, connection -> {
            // A SELECT reads only the first column of its first row, such as COUNT(*); any other
            // statement leaves the result at 0.
            if (query.startsWith("SELECT")) {
                try (SQLiteStatement statement = connection.prepare(query)) {
                    statement.step();
                    result[0] = statement.getLong(0);
                }
            } else {
                SQLite.execSQL(connection, query);
            }
            return null;
        }));
        thread.start();
        // join makes the call synchronous, so the caller sees the write or the count before going
        // on.
        thread.join();
        return result[0];
    }

    /** Two conversations whose messages (SMS 1-3 of the device's store) are in the recycle bin. */
    @Before
    public void setUp() throws Exception {
        SmsStore store = StartApp.registerSmsStore();
        // Times here are in milliseconds, while the database rows below use seconds: 1796000600000
        // / 1000 = 1796000600.
        SmsStore.seed(store.getContext(), new StringReader("+15550001111\t1796000000000\t1\t1\tLunch?\n"
                + "+15550001111\t1796000600000\t2\t1\tYes\n+15550002222\t1796100000000\t1\t1\tParcel\n"));
        // Each conversation's snippet and date repeat its newest message, for example 'Yes' at
        // 1796000600 for thread 1.
        sql("INSERT INTO conversations VALUES (1, 'Yes', 1796000600, 1, 'Ann', '', 0, '+15550001111', 0, 0, 0, 0, 0, 0, 0)");
        sql("INSERT INTO conversations VALUES (2, 'Parcel', 1796100000, 1, 'Bob', '', 0, '+15550002222', 0, 0, 0, 0, 0, 0, 0)");
        // Each string gives id, body, type, status, participants, date, read and thread id; the
        // loop appends the remaining seven columns.
        String[] messages = {"1, 'Lunch?', 1, -1, '[]', 1796000000, 1, 1", "2, 'Yes', 2, -1, '[]', 1796000600, 1, 1",
                "3, 'Parcel', 1, -1, '[]', 1796100000, 1, 2"};
        for (String message : messages) {
            sql("INSERT INTO messages VALUES (" + message + ", 0, NULL, '', '', '', -1, 0)");
        }
        // Every message is put in the bin, so the screen starts with both conversations.
        sql("INSERT INTO recycle_bin_messages VALUES (1, 1), (2, 1), (3, 1)");
    }

    private RecycleBinActivity start() {
        RecycleBinActivity activity = Robolectric.buildActivity(RecycleBinActivity.class).setup().get();
        // Waits for two laid-out rows as well as two items, because the tests reach rows through
        // getChildAt.
        StartApp.runUntil(() -> activity.getAdapter().getItemCount() == 2 && activity.getAdapter().recyclerView.getChildCount() == 2);
        return activity;
    }

    private static AlertDialog dialog(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    private static void swipeLeft(View row) {
        long now = SystemClock.uptimeMillis();
        // Starts 10 px from the right edge and ends 10 px from the left, passing a midpoint, over
        // 100 ms; on a 1000 px row that is 990, then 495, then 10.
        float from = row.getWidth() - 10f;
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, 10f, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, from / 2, 10f, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10f, 10f, 0));
    }

    private int smsCount() {
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://sms"), null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void swipingARowAndConfirmingRestoresItsMessages() throws Exception {
        RecycleBinActivity activity = start();
        // The dialog text confirms that row 0 holds Bob's thread 2, which owns message 3.
        swipeLeft(activity.getAdapter().recyclerView.getChildAt(0));
        dialog("Are you sure you want to restore Bob?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.runUntil(() -> activity.getAdapter().getItemCount() == 1);
        // Only message 3's bin row goes; the other two bin rows and all three messages stay.
        assertEquals(0, sql("SELECT COUNT(*) FROM recycle_bin_messages WHERE id = 3"));
        assertEquals(2, sql("SELECT COUNT(*) FROM recycle_bin_messages"));
        assertEquals(3, sql("SELECT COUNT(*) FROM messages"));
    }

    @Test
    public void deletingTheSelectionRemovesItsMessagesForGood() throws Exception {
        RecycleBinActivity activity = start();
        RecycleBinAdapter adapter = activity.getAdapter();
        // The long click starts a selection with row 0, and the plain click then adds row 1.
        adapter.recyclerView.getChildAt(0).performLongClick();
        adapter.recyclerView.getChildAt(1).performClick();
        // A condition that is true at once just idles the main looper, which lets the selection's
        // action bar show its items.
        StartApp.runUntil(() -> true);
        activity.getWindow().getDecorView().findViewById(R.id.cab_delete).performClick();
        dialog("Are you sure you want to delete 2 conversations?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.runUntil(() -> adapter.getItemCount() == 0);
        assertEquals(0, sql("SELECT COUNT(*) FROM messages"));
        assertEquals(0, sql("SELECT COUNT(*) FROM recycle_bin_messages"));
        // The delete reaches the device's store too, dropping its three SMS.
        assertEquals(0, smsCount());
    }

    @Test
    public void cancellingADialogChangesNothing() throws Exception {
        RecycleBinActivity activity = start();
        // Row 1 is Ann's thread, selected alone, which is why the dialog counts 1 conversation.
        activity.getAdapter().recyclerView.getChildAt(1).performLongClick();
        StartApp.runUntil(() -> true);
        activity.getWindow().getDecorView().findViewById(R.id.cab_restore).performClick();
        dialog("Are you sure you want to restore 1 conversation?").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Waits for the dismissal, so the checks run after anything the cancel button set off.
        StartApp.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, activity.getAdapter().getItemCount());
        assertEquals(3, sql("SELECT COUNT(*) FROM recycle_bin_messages"));
        assertEquals(3, smsCount());
    }
}
