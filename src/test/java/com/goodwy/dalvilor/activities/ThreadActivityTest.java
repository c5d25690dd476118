/*
 * Robolectric tests of sending SMS from the thread screen, read through the shadow SMS manager of
 * subscription 1. The send helper opens a thread for the recipients and clicks send as a user
 * would, and rows reads the SMS table back as "address type body". sentBroadcast replays the sent
 * PendingIntent with a chosen result code, so the tests can check how each outcome changes the
 * stored row.
 */
package com.goodwy.dalvilor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.widget.EditText;

import com.android.providers.telephony.SmsStore;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.StartApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThreadActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StartApp.registerSmsStore();
    }

    /**
     * The app's sends are read from the manager for subscription id 1.
     */
    private static ShadowSmsManager smsManager() {
        return shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
    }

    /** Opens the thread of the recipients, types the text and presses send, as a user does. */
    private void send(Set<String> recipients, String text) {
        // The platform helper gives one thread id per recipient set; a set of two gives a group
        // thread.
        long threadId = Telephony.Threads.getOrCreateThreadId(context, recipients);
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class,
                new Intent(context, ThreadActivity.class).putExtra("thread_id", threadId)).setup().get();
        // Called with a condition that is true from the start, before the text is typed.
        StartApp.runUntil(() -> true);
        ((EditText) activity.findViewById(R.id.thread_type_message)).setText(text);
        activity.findViewById(R.id.thread_send_message).performClick();
    }

    /** The store's SMS rows as "address type body", oldest first. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(Telephony.Sms.CONTENT_URI,
                new String[]{"address", "type", "body"}, null, null, "_id ASC")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " " + cursor.getInt(1) + " " + cursor.getString(2));
            }
        }
        return rows;
    }

    /** Delivers the platform's sent broadcast of the last SMS with the result code. */
    private static void sentBroadcast(int resultCode) {
        // Only the sent intent of the first part is replayed.
        PendingIntent sent = smsManager().getLastSentMultipartTextMessageParams().getSentIntents().get(0);
        Intent intent = shadowOf(sent).getSavedIntent();
        // Sent as an ordered broadcast, so resultCode becomes the initial result code the receiver
        // reads. runUntil follows before the caller reads the rows.
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(intent, null, null, null, resultCode, null, null);
        StartApp.runUntil(() -> true);
    }

    @Test
    public void helloGoesOutAndItsRowTurnsSent() {
        send(Set.of("+15550001111"), "hello");
        StartApp.runUntil(() -> smsManager().getLastSentMultipartTextMessageParams() != null);
        ShadowSmsManager.TextMultipartParams params = smsManager().getLastSentMultipartTextMessageParams();
        assertEquals("+15550001111", params.getDestinationAddress());
        assertEquals(List.of("hello"), params.getParts());
        // Before the sent broadcast, the row has type 4; an OK result changes it to 2.
        assertEquals(List.of("+15550001111 4 hello"), rows());
        sentBroadcast(Activity.RESULT_OK);
        assertEquals(List.of("+15550001111 2 hello"), rows());
    }

    @Test
    public void aSentBroadcastWithAnErrorMarksTheRowFailed() {
        send(Set.of("+15550001111"), "hello");
        StartApp.runUntil(() -> smsManager().getLastSentMultipartTextMessageParams() != null);
        // A generic-failure code leaves the row with type 5, which this test treats as failed.
        sentBroadcast(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
        assertEquals(List.of("+15550001111 5 hello"), rows());
    }

    @Test
    public void aLongTextGoesOutAsAMultipartSms() {
        // 200 characters, which must go out in more than one part and join back to exactly the
        // original text.
        String text = "0123456789".repeat(20);
        send(Set.of("+15550001111"), text);
        StartApp.runUntil(() -> smsManager().getLastSentMultipartTextMessageParams() != null);
        List<String> parts = smsManager().getLastSentMultipartTextMessageParams().getParts();
        assertTrue(parts.size() > 1);
        assertEquals(text, String.join("", parts));
    }

    @Test
    public void twoRecipientsGetARowEachAndOneInTheGroupThread() {
        send(Set.of("+15550001111", "+15550002222"), "hi both");
        // Three rows are expected: one for each recipient and one more for the group thread.
        StartApp.runUntil(() -> rows().size() == 3);
        List<String> rows = rows();
        assertTrue(rows.contains("+15550001111 4 hi both"));
        assertTrue(rows.contains("+15550002222 4 hi both"));
        // The third row in _id order is the group row, already of type 2. Its addresses are joined
        // by "|" in either order, because Set.of has no fixed iteration order.
        String group = rows.get(2);
        assertTrue(group, group.equals("+15550001111|+15550002222 2 hi both") || group.equals("+15550002222|+15550001111 2 hi both"));
    }

    @Test
    public void anEmptyRecipientShowsTheEmptyAddressMessage() {
        // A set holding an empty number must show the toast and still store a row. With the empty
        // address, the row text starts with a space and the type is 5.
        send(Set.of(""), "hello");
        StartApp.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.empty_destination_address), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(" 5 hello"), rows());
    }

    @Test
    public void withDeliveryReportsTheDeliveredBroadcastCompletesTheRow() {
        // With delivery reports on, the delivery PendingIntent is replayed with RESULT_OK.
        context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("enable_delivery_reports", true).commit();
        send(Set.of("+15550001111"), "hello");
        StartApp.runUntil(() -> smsManager().getLastSentMultipartTextMessageParams() != null);
        PendingIntent delivered = smsManager().getLastSentMultipartTextMessageParams().getDeliveryIntents().get(0);
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(shadowOf(delivered).getSavedIntent(), null, null, null,
                Activity.RESULT_OK, null, null);
        StartApp.runUntil(() -> true);
        try (Cursor cursor = context.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"status"}, null, null, null)) {
            // Only one row exists, so the first row is the sent message, and its status must be
            // STATUS_COMPLETE.
            cursor.moveToFirst();
            assertEquals(Telephony.Sms.STATUS_COMPLETE, cursor.getInt(0));
        }
    }
}
