/*
 * Does the send for one scheduled message off the main thread: it finds the row by id among the
 * thread's scheduled rows, sends its body to the thread's addresses and then deletes it.
 */
package com.goodwy.dalvilor.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;

import java.util.ArrayList;

import extensions.DelayUtilsKt;
import models.ThreadItem;

/**
 * Woken by the alarm of a scheduled message ("thread_id", "scheduled_message_id"): sends its text
 * to the thread's recipients, then removes the scheduled row.
 */
public final class ScheduledMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Both extras default to 0 when they are absent.
        long threadId = intent.getLongExtra("thread_id", 0L);
        long id = intent.getLongExtra("scheduled_message_id", 0L);
        // goAsync keeps the broadcast open after onReceive returns, and finish on the worker
        // thread closes it.
        PendingResult result = goAsync();
        new Thread(() -> {
            for (ThreadItem message : c_2.getMessagesDatabase(context).dao().getScheduledMessages(threadId)) {
                // Only rows whose id matches are sent and deleted; other rows of the thread are
                // left untouched.
                if (message.id == id) {
                    f_2.sendMessage(context, message.body, DelayUtilsKt.getThreadAddresses(context, threadId), null, new ArrayList(), null);
                    c_2.deleteScheduledMessage(context, id);
                }
            }
            result.finish();
        }).start();
    }
}
