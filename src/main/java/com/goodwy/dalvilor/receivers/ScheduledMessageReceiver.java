package com.goodwy.dalvilor.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Woken by the alarm of a scheduled message ("thread_id", "scheduled_message_id"). Sending it waits
 * on the scheduling code (MessageUtils.scheduleMessage, models.ScheduledMessage), which is not built
 * yet; cancelScheduledMessage finds the alarms by this class.
 */
public final class ScheduledMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
