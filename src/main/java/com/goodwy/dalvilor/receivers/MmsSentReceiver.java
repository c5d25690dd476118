package com.goodwy.dalvilor.receivers;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;

/**
 * Told by the sending library that an MMS went out or failed; the library has moved it to the sent
 * or failed box. A resent message ("original_message_id") replaces the failed original, which is
 * then deleted.
 */
public final class MmsSentReceiver extends com.klinker.android.send_message.MmsSentReceiver {
    @Override
    public void onMessageStatusUpdated(Context context, Intent intent, int resultCode) {
        // -1 marks an intent without the extra; nothing is deleted then.
        long originalId = intent.getLongExtra("original_message_id", -1L);
        // The original is deleted only when the resend succeeded; after a failure, it stays in the
        // store.
        if (resultCode == Activity.RESULT_OK && originalId != -1L) {
            context.getContentResolver().delete(ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI, originalId), null, null);
        }
    }
}
