package com.goodwy.dalvilor.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;

/**
 * Told by the platform whether an SMS reached its recipient: the message's (the intent's data)
 * status turns complete, or failed.
 */
public final class SmsStatusDeliveredReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ContentValues values = new ContentValues();
        // Any result other than RESULT_OK is recorded as failed.
        values.put("status", getResultCode() == Activity.RESULT_OK ? Telephony.Sms.STATUS_COMPLETE : Telephony.Sms.STATUS_FAILED);
        // Without a data Uri, there is no message to update and the broadcast has no effect.
        if (intent.getData() != null) {
            context.getContentResolver().update(intent.getData(), values, null, null);
        }
    }
}
