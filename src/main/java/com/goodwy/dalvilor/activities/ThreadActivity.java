/*
 * Each onResume calls loadMessages. It reads the thread's SMS rows from the Telephony provider and
 * passes the same list to the MMS query's handler. It then settles the conversation, stores the
 * rows in the messages database, removes the recycled ones, adds the scheduled ones and sorts the
 * result by date. The resulting messages list is copied into threadItems, and showMessages draws
 * that copy on the UI thread. Sending, scheduling and deleting all end in database or provider
 * work, and both sending and scheduling call loadMessages again.
 */
package com.goodwy.dalvilor.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.f_2;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.models.Attachment;
import com.goodwy.dalvilor.models.MessageAttachment;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import androidx.appcompat.app.AlertDialog;

import activities.BaseActivity;
import app.contacts.shortcuts.ShortcutController;
import app.messaging.MessageUtils;
import app.text.Source;
import app.sms.tasks.MultiTask;
import com.bumptech.glide.c_2;
import com.goodwy.dalvilor.interfaces.MessagesDao;
import common.Producer;
import extensions.DelayUtilsKt;
import fonts.QuadLambda;
import helpers.MmsSupportChecker;
import kotlin.Unit;
import models.Conversation;
import models.ScheduledMessage;
import models.ThreadItem;
import timing.TimeUtils;

/**
 * A conversation ("thread_id"): its SMS and MMS, oldest first, an MMS with its attachments, and a
 * field whose text the send button sends to the thread's recipients, with the attachments picked.
 * The conversation and its messages are kept in the messages database; those in its recycle bin
 * are not shown. A long press on a message offers to delete it, after a confirmation, or to
 * select its text. Its title is the conversation's, its contacts' names or numbers, or the
 * "thread_title" given until the conversation is known, which a conversation made for a thread
 * that is not known takes too; a tap on it opens the conversation's
 * details, and the thread is loaded again when it shows anew.
 */
public class ThreadActivity extends BaseActivity {
    /**
     * Request code for the attachment picker. onActivityResult ignores results carrying any other
     * code.
     */
    private static final int PICK_ATTACHMENT = 1;

    /**
     * Read from the "thread_id" extra, or 0 when the extra is missing.
     */
    public long threadId;
    public Conversation conversation;
    public ArrayList<ThreadItem> messages = new ArrayList<>();
    /**
     * The copy that showMessages draws. getThreadItems rebuilds it from messages on every load.
     */
    public ArrayList<ThreadItem> threadItems = new ArrayList<>();
    private LinearLayout messagesList;
    private EditText messageField;
    /**
     * The attachments picked since the last send. sendMessage copies the list and then clears it.
     */
    private final ArrayList<Attachment> attachments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thread);
        threadId = getIntent().getLongExtra("thread_id", 0L);
        messagesList = findViewById(R.id.thread_messages_list);
        messageField = findViewById(R.id.thread_type_message);
        ((TextView) findViewById(R.id.thread_title)).setText(getIntent().getStringExtra("thread_title"));
        findViewById(R.id.thread_title).setOnClickListener(v -> startActivity(
                new Intent(this, ConversationDetailsActivity.class).putExtra("thread_id", threadId)));
        findViewById(R.id.thread_send_message).setOnClickListener(v -> sendMessage());
        // A long press on the send button schedules the text instead of sending it. Returning true
        // consumes the long press, so no click follows.
        findViewById(R.id.thread_send_message).setOnLongClickListener(v -> {
            pickScheduleTime();
            return true;
        });
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream, of any
        // type.
        findViewById(R.id.thread_add_attachment).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_ATTACHMENT));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, not in onCreate, refreshes the thread whenever the screen comes back, for
        // example from the details screen.
        loadMessages();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing Uri or any other request adds nothing.
        if (requestCode == PICK_ATTACHMENT && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String name = uri.getLastPathSegment();
            // The resolver's type comes first; the file name is used only when that type is null.
            // For example, a last segment "photo.jpg" with no resolver type becomes "image/jpeg".
            // A name with no known extension falls back to application/octet-stream.
            String type = getContentResolver().getType(uri);
            if (type == null) {
                type = URLConnection.guessContentTypeFromName(name);
            }
            attachments.add(new Attachment(null, 0L, uri.toString(), type == null ? "application/octet-stream" : type, 0, 0, name));
        }
    }

    private void loadMessages() {
        MmsSupportChecker.runIfSupported(() -> {
            ArrayList<ThreadItem> items = new ArrayList<>();
            String[] thread = {String.valueOf(threadId)};
            // The columns are read by position 0–7, so this array's order must match the getters
            // below. A null cursor yields no rows.
            try (Cursor cursor = getContentResolver().query(Telephony.Sms.CONTENT_URI,
                    new String[]{"_id", "body", "type", "status", "date", "read", "address", "sub_id"}, "thread_id = ?", thread, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    // The date column is in milliseconds and is divided to seconds in an int. For
                    // example, 1700000000000 becomes 1700000000. A read value of 1 maps to true.
                    items.add(new ThreadItem(cursor.getLong(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3),
                            new ArrayList(), (int) (cursor.getLong(4) / 1000), cursor.getInt(5) == 1, threadId, false, null,
                            cursor.getString(6), "", "", cursor.getInt(7), false));
                }
            }
            // The handler receives the same items list, before the list is stored, filtered and
            // sorted below.
            DelayUtilsKt.queryCursorDefault(this, Telephony.Mms.CONTENT_URI, null, "thread_id = ?", thread,
                    new MultiTask(this, new HashMap(), items, 0), 16);
            // The provider's conversation wins and overwrites the database row. Otherwise the
            // stored one is used, and only when neither exists is a default conversation built.
            Conversation known = DelayUtilsKt.getConversation(this, threadId);
            MessagesDao dao = c_2.getMessagesDatabase(this).dao();
            if (known != null) {
                dao.insertConversation(known);
            } else {
                known = dao.getThread(threadId);
            }
            conversation = known != null ? known : ShortcutController.defaultConversation(threadId);
            // The intent's title is applied only to a conversation that was built here, never to
            // one that was found.
            if (known == null && getIntent().hasExtra("thread_title")) {
                conversation.title = getIntent().getStringExtra("thread_title");
            }
            // Stored before the recycle bin is read. Recycled messages leave only this in-memory
            // list, not the database.
            dao.insertMessages(items);
            HashSet<Long> recycled = new HashSet<>();
            for (ThreadItem item : dao.findThreads(threadId)) {
                recycled.add(item.id);
            }
            items.removeIf(item -> recycled.contains(item.id));
            // Scheduled messages come from the database alone and are added after the recycled
            // ones are removed. This means the recycle bin check above does not apply to them.
            items.addAll(dao.getScheduledMessages(threadId));
            // Ascending by seconds, oldest first. List.sort is stable, so messages with equal
            // dates keep their order.
            items.sort((a, b) -> Integer.compare(a.date, b.date));
            messages = items;
            threadItems = getThreadItems();
            // Copied into a local variable for the UI block. With no found conversation, the
            // header keeps the title it already shows.
            String title = known != null ? known.title : null;
            runOnUiThread(() -> {
                if (title != null) {
                    ((TextView) findViewById(R.id.thread_title)).setText(title);
                }
                showMessages();
            });
            return Unit.INSTANCE;
        });
    }

    /** The items that the screen shows: the thread's messages, oldest first. */
    public final ArrayList<ThreadItem> getThreadItems() {
        // A new list, so changes to messages after this call do not alter what showMessages
        // iterates.
        return new ArrayList<>(messages);
    }

    public final void showMessages() {
        // Cleared first, so each reload replaces the views rather than appending.
        messagesList.removeAllViews();
        for (ThreadItem item : threadItems) {
            // An item with an empty body gets no text view but can still show its attachments.
            if (!item.body.isEmpty()) {
                TextView body = new TextView(this);
                body.setText(item.body);
                addMessageView(body, item);
            }
            if (item.attachment == null) {
                continue;
            }
            for (Attachment attachment : ((MessageAttachment) item.attachment).getAttachments()) {
                // Images and videos are shown from their Uri, which is also kept as the view's
                // tag. Any other type shows only its file name.
                if (attachment.mimetype.startsWith("image/") || attachment.mimetype.startsWith("video/")) {
                    ImageView image = new ImageView(this);
                    image.setImageURI(attachment.getUri());
                    image.setTag(attachment.getUri());
                    addMessageView(image, item);
                } else {
                    TextView file = new TextView(this);
                    file.setText(attachment.getFilename());
                    addMessageView(file, item);
                }
            }
        }
    }

    private void addMessageView(View view, ThreadItem item) {
        // Every body and attachment view of a message gets the same menu for that message.
        view.setOnLongClickListener(v -> {
            new AlertDialog.Builder(this).setItems(new CharSequence[]{getString(R.string.delete), getString(R.string.select_text)},
                    (dialog, which) -> {
                        // Index 1 is "select text". Any other choice, which here means index 0
                        // "delete", goes to the confirmation.
                        if (which == 1) {
                            new Source(this, item.body);
                            return;
                        }
                        new Producer(this, "", 0, 0, 0, () -> {
                            // The recycle bin setting is read when the delete is confirmed, not
                            // when the dialog opens, and defaults to false.
                            boolean toRecycleBin = c_2.getSettings(this).getPrefs().getBoolean("use_recycle_bin", false);
                            MmsSupportChecker.runIfSupported(() -> new QuadLambda(2, this).invoke(Collections.singletonList(item), toRecycleBin, false, false));
                            return Unit.INSTANCE;
                        }, 28);
                    }).show();
            // Consumes the long press so no click is delivered.
            return true;
        });
        messagesList.addView(view);
    }

    private void sendMessage() {
        String text = messageField.getText().toString();
        // With nothing to send, the field and the attachments are left untouched.
        if (text.isEmpty() && attachments.isEmpty()) {
            return;
        }
        messageField.setText("");
        // The copy is what gets sent. Clearing the shared list first means attachments picked
        // while sending go into the next message.
        ArrayList<Attachment> picked = new ArrayList<>(attachments);
        attachments.clear();
        MmsSupportChecker.runIfSupported(() -> {
            // Recipients come from the thread itself. The shortcut is refreshed, and a reload then
            // shows the result of the send.
            ArrayList<String> addresses = DelayUtilsKt.getThreadAddresses(this, threadId);
            f_2.sendMessage(this, text, addresses, null, picked, null);
            ShortcutController shortcuts = new ShortcutController(this);
            shortcuts.updateShortcut(shortcuts.createShortcut(threadId, addresses));
            loadMessages();
            return Unit.INSTANCE;
        });
    }

    /** Asks for a date, then a time, and keeps the typed text as a message to send then. */
    private void pickScheduleTime() {
        // The text is captured now, so edits made while the pickers are open are not scheduled.
        String text = messageField.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        // The calendar starts at the current moment, and the pickers open on today's date and the
        // current time.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (datePicker, year, month, day) -> {
            // DatePicker months are zero-based, like Calendar's, so the values pass straight
            // through.
            calendar.set(year, month, day);
            new TimePickerDialog(this, (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                // The field is cleared only once a time is chosen. Cancelling either picker keeps
                // the text.
                messageField.setText("");
                scheduleMessage(text, calendar.getTimeInMillis());
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void scheduleMessage(String text, long millis) {
        // A queued, read, scheduled item with status and subscription -1, dated in seconds. For
        // example, millis 1700000060000 becomes 1700000060.
        ThreadItem message = new ThreadItem(TimeUtils.generateId(), text, Telephony.Sms.MESSAGE_TYPE_QUEUED, -1, new ArrayList(),
                (int) (millis / 1000), true, threadId, false, null, "", "", "", -1, true);
        MmsSupportChecker.runIfSupported(() -> {
            // Stored before the reload, so getScheduledMessages returns it and the thread shows
            // it.
            c_2.getMessagesDatabase(this).dao().insertMessages(Collections.singletonList(message));
            MessageUtils.scheduleMessage(this, new ScheduledMessage(message.id, threadId, message.date));
            loadMessages();
            return Unit.INSTANCE;
        });
    }
}
