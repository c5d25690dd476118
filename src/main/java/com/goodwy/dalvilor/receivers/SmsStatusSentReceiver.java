package com.goodwy.dalvilor.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import smshelper.SmsMmsHelper;

/**
 * Told by the platform that an SMS part went out or failed: the message (the intent's data) turns
 * sent, or failed.
 */
public final class SmsStatusSentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only RESULT_OK gives type 2 (sent); every other result code, including a cancel, gives
        // type 5 (failed).
        int type = getResultCode() == Activity.RESULT_OK ? 2 : 5;
        new SmsMmsHelper(context, 0).updateMessageType(intent.getData(), type);
    }
}
