/*
 * Sends one text over a subscription's SmsManager after dividing it into parts. Every part gets a
 * sent broadcast and, on request, the last part gets a delivery broadcast. An empty destination
 * gives code -1, while an empty division or any exception from the send gives code -3. Every
 * throwable leaves through rethrowUnchecked without a throws clause.
 */
package app.dispatch;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsManager;

import com.goodwy.dalvilor.messaging.SmsException;
import com.goodwy.dalvilor.receivers.SmsStatusDeliveredReceiver;
import com.goodwy.dalvilor.receivers.SmsStatusSentReceiver;

import java.util.ArrayList;

import helpers.Versions;
import sms.SmsHelper;

/**
 * The app's SMS sender (kind 21, over the Application): sends a text in as many parts as it needs.
 */
public final class MultiRoleAdapter {
    public static MultiRoleAdapter instance;
    public final int kind;
    public Object target;

    /**
     * Stores kind and target as given; sendMultipartSms needs target to be an Application.
     */
    public MultiRoleAdapter(int initialCapacity, Object holder) {
        this.kind = initialCapacity;
        this.target = holder;
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without a throws clause. It never
     * returns, so callers write throw rethrowUnchecked(th) and the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public void sendMultipartSms(int subId, String address, String text, boolean requestDeliveryReport, Uri messageUri) {
        try {
            if (text.length() != 0) {
                // Separators are stripped before the empty check, so an address made only of
                // separators is rejected too.
                String destination = PhoneNumberUtils.stripSeparators(address);
                if (destination.length() == 0) {
                    throw new SmsException(-1);
                }
                ArrayList<String> parts = SmsHelper.getSmsManager(subId).divideMessage(text);
                if (parts == null || parts.size() < 1) {
                    throw new SmsException(-3);
                }
                Application application = (Application) this.target;
                SmsManager manager = SmsHelper.getSmsManager(subId);
                int size = parts.size();
                ArrayList<PendingIntent> deliveryIntents = new ArrayList<>(size);
                ArrayList<PendingIntent> sentIntents = new ArrayList<>(size);
                int flags;
                // Android S and later use a flag value that adds the 0x02000000 bit to the value
                // used below S.
                if (Versions.isAtLeastS()) {
                    flags = 167772160;
                } else {
                    flags = 134217728;
                }
                for (int index = 0; index < size; index++) {
                    int requestCode;
                    // A single part uses request code 0, while several parts use 1, 2, 3 and so
                    // on, so each part gets its own PendingIntent instead of one being reused for
                    // every part.
                    if (size <= 1) {
                        requestCode = 0;
                    } else {
                        requestCode = index + 1;
                    }
                    // Only the last part carries the delivery report.
                    if (requestDeliveryReport && index == size - 1) {
                        Intent intent = new Intent("com.goodwy.dalvilor.Receiver.SMS_DELIVERED", messageUri, application,
                                SmsStatusDeliveredReceiver.class);
                        intent.putExtra("subId", subId);
                        deliveryIntents.add(PendingIntent.getBroadcast(application, requestCode, intent, flags));
                    } else {
                        deliveryIntents.add(null);
                    }
                    Intent intent = new Intent("com.goodwy.dalvilor.Receiver.SMS_SENT", messageUri, application,
                            SmsStatusSentReceiver.class);
                    intent.putExtra("subId", subId);
                    sentIntents.add(PendingIntent.getBroadcast(application, requestCode, intent, flags));
                }
                try {
                    manager.sendMultipartTextMessage(destination, null, parts, sentIntents, deliveryIntents);
                    return;
                } catch (Exception e) {
                    throw new SmsException(-3);
                }
            }
            // Empty text sends nothing and is only reported.
            Diagnostics.report("SmsSender: empty text message");
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
