/*
 * Robolectric tests of scheduled messages and of a thread's launcher shortcut. setUp seeds one
 * SMS, opens its thread and waits until that one row shows. The schedule helper drives the
 * long-press date and time pickers, and the tests then check the alarm it sets, the scheduled rows
 * in the app's database and the dynamic shortcuts. Rows are deleted with
 * DeleteMessagesTest.pickFromMenu, then confirmed with the dialog's positive button.
 */
package com.goodwy.dalvilor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.providers.telephony.SmsStore;
import com.bumptech.glide.c_2;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.StartApp;
import com.goodwy.dalvilor.receivers.ScheduledMessageReceiver;

import java.io.StringReader;
import java.util.Calendar;
import java.util.List;

import models.ThreadItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScheduleAndShortcutTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The thread of the seeded number, set in setUp; scheduledRows() reads this one.
     */
    private long threadId;
    /**
     * Reassigned by the test that opens a second thread, so shown and schedule then act on that
     * screen.
     */
    private ThreadActivity activity;

    @Before
    public void setUp() throws Exception {
        SmsStore store = StartApp.registerSmsStore();
        SmsStore.seed(store.getContext(), new StringReader("+15550001111\t1796000000000\t1\t1\tLunch?\n"));
        threadId = Telephony.Threads.getOrCreateThreadId(context, "+15550001111");
        activity = Robolectric.buildActivity(ThreadActivity.class,
                new Intent(context, ThreadActivity.class).putExtra("thread_id", threadId)).setup().get();
        // Setup is ready when the seeded "Lunch?" is the only row shown.
        StartApp.runUntil(() -> shown().size() == 1);
    }

    /**
     * Texts of the message list in view order; each child must be a TextView.
     */
    private List<String> shown() {
        ViewGroup list = activity.findViewById(R.id.thread_messages_list);
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private List<ThreadItem> scheduledRows() throws InterruptedException {
        return scheduledRows(threadId);
    }

    /**
     * The DAO call runs on a new thread, and join waits for it. The one-element array carries the
     * result out, because a lambda can only capture effectively final locals.
     */
    private List<ThreadItem> scheduledRows(long threadId) throws InterruptedException {
        List<ThreadItem>[] rows = new List[1];
        Thread thread = new Thread(() -> rows[0] = c_2.getMessagesDatabase(context).dao().getScheduledMessages(threadId));
        thread.start();
        thread.join();
        return rows[0];
    }

    /**
     * Shadow of the application's AlarmManager; the alarms the app sets are read and fired through
     * it.
     */
    private static ShadowAlarmManager alarms() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
    }

    /** Types the text, long-presses send and picks the date and time of the calendar. */
    private ShadowAlarmManager.ScheduledAlarm schedule(String text, Calendar at) {
        ((EditText) activity.findViewById(R.id.thread_type_message)).setText(text);
        // A long-press on send, not a click, opens the date picker.
        activity.findViewById(R.id.thread_send_message).performLongClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        date.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The time picker appears only after the date is confirmed, so the test waits for it.
        StartApp.runUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        time.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Returns once the scheduled text is in the list and the shadow holds an alarm, and hands
        // back that next alarm.
        StartApp.runUntil(() -> shown().contains(text) && alarms().peekNextScheduledAlarm() != null);
        return alarms().peekNextScheduledAlarm();
    }

    /**
     * One hour from now, with seconds and milliseconds zeroed because the pickers only set date,
     * hour and minute. For example, 10:15:42.318 gives 11:15:00.000. At 23:30 the date moves to
     * the next day, and the date picker receives that new day.
     */
    private static Calendar anHourAhead() {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.HOUR_OF_DAY, 1);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        return at;
    }

    @Test
    public void schedulingKeepsTheMessageAndSetsAnAlarmForItsTime() throws Exception {
        Calendar at = anHourAhead();
        ShadowAlarmManager.ScheduledAlarm alarm = schedule("Call me", at);
        // The trigger time must equal the calendar exactly, which can hold only because seconds
        // and milliseconds were zeroed.
        assertEquals(at.getTimeInMillis(), alarm.triggerAtTime);
        // The saved intent of the alarm's PendingIntent must target ScheduledMessageReceiver and
        // carry the database row's id and the thread id.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ScheduledMessageReceiver.class.getName(), intent.getComponent().getClassName());
        List<ThreadItem> rows = scheduledRows();
        assertEquals(1, rows.size());
        assertEquals("Call me", rows.get(0).body);
        assertEquals(rows.get(0).id, intent.getLongExtra("scheduled_message_id", 0));
        assertEquals(threadId, intent.getLongExtra("thread_id", 0));
    }

    @Test
    public void theAlarmSendsTheMessageAndRemovesTheScheduledRow() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = schedule("Call me", anHourAhead());
        // Firing the alarm must send the body through the SMS manager of subscription 1 and then
        // delete the scheduled row.
        alarms().fireAlarm(alarm);
        StartApp.runUntil(() -> shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultipartTextMessageParams() != null);
        assertEquals(List.of("Call me"), shadowOf(SmsManager.getSmsManagerForSubscriptionId(1))
                .getLastSentMultipartTextMessageParams().getParts());
        // InterruptedException from scheduledRows is rethrown as AssertionError, so the condition
        // lambda throws no checked exception.
        StartApp.runUntil(() -> {
            try {
                return scheduledRows().isEmpty();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void deletingAScheduledMessageCancelsItsAlarm() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = schedule("Call me", anHourAhead());
        ViewGroup list = activity.findViewById(R.id.thread_messages_list);
        // Menu item 0 on the scheduled row, then the confirming dialog's positive button, must
        // cancel the alarm's PendingIntent and leave no scheduled row.
        DeleteMessagesTest.pickFromMenu(list.getChildAt(shown().indexOf("Call me")), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.runUntil(() -> shadowOf(alarm.operation).isCanceled());
        assertTrue(scheduledRows().isEmpty());
    }

    @Test
    public void deletingOneOfTwoScheduledMessagesOfAThreadWithoutMessagesLeavesTheOther() throws Exception {
        // A new thread for a second number with no messages; its screen also gets a thread_title
        // extra.
        long empty = Telephony.Threads.getOrCreateThreadId(context, "+15550002222");
        ActivityController<ThreadActivity> thread = Robolectric.buildActivity(ThreadActivity.class, new Intent(context, ThreadActivity.class)
                .putExtra("thread_id", empty).putExtra("thread_title", "Olu Bankole")).setup();
        activity = thread.get();
        // Scheduling waits until the conversation has loaded.
        StartApp.runUntil(() -> activity.conversation != null);
        // Two messages are scheduled for the same time in this empty thread.
        schedule("First", anHourAhead());
        schedule("Second", anHourAhead());
        ViewGroup list = activity.findViewById(R.id.thread_messages_list);
        DeleteMessagesTest.pickFromMenu(list.getChildAt(shown().indexOf("First")), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After "First" is deleted, the activity's threadId must move off the original id. The
        // remaining row and its database entry are then looked up under the new id.
        StartApp.runUntil(() -> activity.threadId != empty);
        assertEquals(List.of("Second"), shown());
        List<ThreadItem> rows = scheduledRows(activity.threadId);
        assertEquals(1, rows.size());
        assertEquals("Second", rows.get(0).body);
        TextView title = activity.findViewById(R.id.thread_title);
        // Clearing the title, then pausing and resuming, checks that the title is rebuilt from the
        // extra rather than kept from before.
        title.setText("");
        thread.pause().resume();
        StartApp.runUntil(() -> title.length() > 0);
        assertEquals("Olu Bankole", title.getText().toString());
    }

    @Test
    public void sendingPushesTheThreadsShortcutAndDeletingItsMessagesRemovesIt() {
        // Sending a reply must push a dynamic shortcut for the thread.
        ShortcutManager shortcuts = context.getSystemService(ShortcutManager.class);
        ((EditText) activity.findViewById(R.id.thread_type_message)).setText("hello");
        activity.findViewById(R.id.thread_send_message).performClick();
        // Two rows: the seeded message and the sent one.
        StartApp.runUntil(() -> !shortcuts.getDynamicShortcuts().isEmpty() && shown().size() == 2);
        ShortcutInfo shortcut = shortcuts.getDynamicShortcuts().get(0);
        // The shortcut id is the thread id as text. With no contact for the number, the label is
        // the bare number.
        assertEquals(String.valueOf(threadId), shortcut.getId());
        assertEquals("+15550001111", shortcut.getShortLabel().toString());
        Intent intent = shortcut.getIntent();
        assertEquals(ThreadActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(threadId, intent.getLongExtra("thread_id", 0));
        // The shortcut's intent reopens this thread and sets the is_launched_from_shortcut flag.
        assertTrue(intent.getBooleanExtra("is_launched_from_shortcut", false));

        ViewGroup list = activity.findViewById(R.id.thread_messages_list);
        // Deleting the first row, the seeded "Lunch?", through menu item 0 must remove the
        // shortcut.
        DeleteMessagesTest.pickFromMenu(list.getChildAt(0), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.runUntil(() -> shortcuts.getDynamicShortcuts().isEmpty());
        assertFalse(shown().contains("Lunch?"));
    }
}
