/*
 * Tests deleting a message through a thread's long-press menu, with and without the recycle bin,
 * restoring from the bin, and copying text from the select-text dialog. setUp seeds three messages
 * for one number. open starts ThreadActivity on that thread and waits until its list has rows.
 * shown reads the on-screen texts in view order, and storeBodies reads the SMS provider's bodies
 * ordered by _id. Each test can then compare what the screen shows with what the store holds.
 */
package com.goodwy.dalvilor.activities;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.providers.telephony.SmsStore;
import com.bumptech.glide.c_2;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.StartApp;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import app.binding.ConversationItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeleteMessagesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set in setUp after seeding, so it is the thread that the seeded messages landed in.
     */
    private long threadId;

    @Before
    public void setUp() throws Exception {
        SmsStore store = StartApp.registerSmsStore();
        SmsStore.seed(store.getContext(), new StringReader("+15550001111\t1796000000000\t1\t1\tLunch?\n"
                + "+15550001111\t1796000600000\t2\t1\tYes\n+15550001111\t1796001200000\t1\t1\tSee you\n"));
        threadId = Telephony.Threads.getOrCreateThreadId(context, "+15550001111");
    }

    private ThreadActivity open() {
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class,
                new Intent(context, ThreadActivity.class).putExtra("thread_id", threadId)).setup().get();
        // Messages load asynchronously. Waiting for a non-empty list keeps the later indexOf
        // lookups from running against an empty list.
        StartApp.runUntil(() -> !shown(activity).isEmpty());
        return activity;
    }

    private static List<String> shown(ThreadActivity activity) {
        ViewGroup list = activity.findViewById(R.id.thread_messages_list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The cast requires every child of the list to be a TextView holding one message body.
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** Picks the item of the message's long-press menu: 0 delete, 1 select text. */
    static void pickFromMenu(View message, int item) {
        message.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    /** Long-presses the message, picks delete and answers the confirmation with the button. */
    private static void delete(ThreadActivity activity, String text, int button) {
        ViewGroup list = activity.findViewById(R.id.thread_messages_list);
        // indexOf gives -1 for text that is not shown, and getChildAt(-1) returns null, so the
        // long-press would then throw.
        pickFromMenu(list.getChildAt(shown(activity).indexOf(text)), 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checks that the confirmation shows the deletion prompt before the given button is
        // pressed.
        assertEquals(activity.getString(R.string.proceed_with_deletion),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
    }

    private List<String> storeBodies() {
        List<String> bodies = new ArrayList<>();
        // Sorting by _id keeps the list order stable, so it can be compared with the seed order in
        // the asserts.
        try (Cursor cursor = context.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"body"}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                bodies.add(cursor.getString(0));
            }
        }
        return bodies;
    }

    @Test
    public void withTheRecycleBinOnAMessageGoesThereAndIsRestoredFromIt() {
        // The recycle bin is switched on before the thread opens.
        c_2.getSettings(context).getPrefs().edit().putBoolean("use_recycle_bin", true).apply();
        ThreadActivity activity = open();
        delete(activity, "Yes", AlertDialog.BUTTON_POSITIVE);
        StartApp.runUntil(() -> shown(activity).equals(List.of("Lunch?", "See you")));

        RecycleBinActivity bin = Robolectric.buildActivity(RecycleBinActivity.class).setup().get();
        StartApp.runUntil(() -> bin.getAdapter().getItemCount() == 1 && bin.getAdapter().recyclerView.getChildCount() == 1);
        View row = bin.getAdapter().recyclerView.getChildAt(0);
        assertEquals("+15550001111", ConversationItemBinding.bind(row).addressText.getText().toString());
        // The message has left the thread view, but the store still holds all three bodies. Moving
        // a message to the bin therefore keeps its SMS row.
        assertEquals(List.of("Lunch?", "Yes", "See you"), storeBodies());

        row.performLongClick();
        StartApp.runUntil(() -> true);
        bin.getWindow().getDecorView().findViewById(R.id.cab_restore).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the restore is confirmed the bin empties, and a newly opened thread shows all
        // three messages in their original order.
        StartApp.runUntil(() -> bin.getAdapter().getItemCount() == 0);
        assertEquals(List.of("Lunch?", "Yes", "See you"), shown(open()));
    }

    @Test
    public void withTheRecycleBinOffAMessageLeavesTheStore() {
        ThreadActivity activity = open();
        delete(activity, "Yes", AlertDialog.BUTTON_POSITIVE);
        // With the bin off, the row is deleted from the store itself. The test waits on the store
        // because the deletion finishes after the click.
        StartApp.runUntil(() -> storeBodies().equals(List.of("Lunch?", "See you")));
        assertEquals(List.of("Lunch?", "See you"), shown(activity));
    }

    @Test
    public void cancellingTheConfirmationKeepsTheMessage() {
        ThreadActivity activity = open();
        delete(activity, "Yes", AlertDialog.BUTTON_NEGATIVE);
        // Once the confirmation has closed, both the screen and the store must still hold all
        // three messages.
        StartApp.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of("Lunch?", "Yes", "See you"), shown(activity));
        assertEquals(List.of("Lunch?", "Yes", "See you"), storeBodies());
    }

    @Test
    public void selectTextShowsTheMessageAndCopiesIt() {
        ThreadActivity activity = open();
        ViewGroup list = activity.findViewById(R.id.thread_messages_list);
        pickFromMenu(list.getChildAt(shown(activity).indexOf("See you")), 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("See you", ((TextView) dialog.findViewById(R.id.dialog_select_text_value)).getText().toString());
        // The neutral button copies the text, after which the clipboard's first item must hold the
        // message body.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        StartApp.runUntil(() -> true);
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        assertEquals("See you", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
