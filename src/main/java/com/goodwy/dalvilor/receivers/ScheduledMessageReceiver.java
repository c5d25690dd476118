package com.goodwy.dalvilor.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Woken by the alarm of a scheduled message ("thread_id", "scheduled_message_id").
 */
public final class ScheduledMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
