package com.goodwy.dalvilor.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.Telephony;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.f_2;
import com.goodwy.dalvilor.R;

import java.util.ArrayList;
import java.util.List;

import activities.BaseActivity;
import extensions.DelayUtilsKt;
import helpers.MmsSupportChecker;
import kotlin.Unit;

/**
 * A conversation ("thread_id"): its messages, oldest first, and a field whose text the send button
 * sends to the thread's recipients.
 */
public class ThreadActivity extends BaseActivity {
    public static int companionState;

    private long threadId;
    private LinearLayout messagesList;
    private EditText messageField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thread);
        threadId = getIntent().getLongExtra("thread_id", 0L);
        messagesList = findViewById(R.id.thread_messages_list);
        messageField = findViewById(R.id.thread_type_message);
        findViewById(R.id.thread_send_message).setOnClickListener(v -> sendMessage());
        loadMessages();
    }

    private void loadMessages() {
        MmsSupportChecker.runIfSupported(() -> {
            ArrayList<String> bodies = new ArrayList<>();
            try (Cursor cursor = getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"body"}, "thread_id = ?",
                    new String[]{String.valueOf(threadId)}, "date ASC")) {
                while (cursor != null && cursor.moveToNext()) {
                    bodies.add(cursor.getString(0));
                }
            }
            runOnUiThread(() -> showMessages(bodies));
            return Unit.INSTANCE;
        });
    }

    private void showMessages(List<String> bodies) {
        messagesList.removeAllViews();
        for (String body : bodies) {
            TextView view = new TextView(this);
            view.setText(body);
            messagesList.addView(view);
        }
    }

    private void sendMessage() {
        String text = messageField.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        messageField.setText("");
        MmsSupportChecker.runIfSupported(() -> {
            f_2.z(this, text, DelayUtilsKt.getThreadAddresses(this, threadId), null, new ArrayList(), null);
            loadMessages();
            return Unit.INSTANCE;
        });
    }
}
