package com.bumptech.glide;

import android.content.Context;
import android.telephony.SmsMessage;

import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.messaging.SmsException;
import com.goodwy.dalvilor.models.Attachment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.dispatch.CoroutineChecks;
import extensions.DelayUtilsKt;
import helpers.MmsSupportChecker;
import kotlin.collections.CollectionsKt;
import smshelper.SmsMmsHelper;
import tasks.DeferredTask;
import transport.MessageSettings;

/**
 * The app's message sending: reads the sending settings, tells SMS from MMS and sends.
 */
public abstract class f_2 {
    public static final MessageSettings p(Context context) {
        MessageSettings settings = new MessageSettings();
        settings.deliveryReports = c_2.b0(context).getPrefs().getBoolean("enable_delivery_reports", false);
        settings.longAsMms = c_2.b0(context).getPrefs().getBoolean("send_long_message_mms", false);
        // The segment limit is always 1 here. Unset preferences read as false.
        settings.segmentLimit = 1;
        settings.groupAsMms = c_2.b0(context).getPrefs().getBoolean("send_group_message_mms", false);
        return settings;
    }

    public static final boolean u(Context context, String message, MessageSettings settings) {
        message.getClass();
        boolean needsMms = false;
        // The first element of SmsMessage.calculateLength is the number of SMS segments the text
        // needs.
        int[] calculateLength = SmsMessage.calculateLength(message, false);
        calculateLength.getClass();
        // An empty result logs a warning and reports false, which keeps the message as SMS.
        if (calculateLength.length == 0) {
            CoroutineChecks.logWarning("Array is empty.");
            return false;
        }
        int segmentCount = calculateLength[0];
        // With the limit of 1 from p, any text needing two or more segments needs MMS, but only
        // when long-as-MMS is on. For example, 200 GSM 7-bit characters need 2 segments.
        if (segmentCount > settings.segmentLimit && settings.longAsMms) {
            needsMms = true;
        }
        return needsMms;
    }

    /**
     * Sends as SMS only when there are no attachments, u says the text fits, and there is one
     * recipient or group-as-MMS is off. Everything else goes as MMS. Errors are caught only on the
     * SMS path, so an exception from sendMms reaches the caller and skips the background task at
     * the end.
     */
    public static final void z(Context context, String message, List addresses, Integer subscriptionId, List attachments, Long threadId) {
        message.getClass();
        MessageSettings messageSettings = p(context);
        // A null subscriptionId leaves the MessageSettings value as it started.
        if (subscriptionId != null) {
            messageSettings.subscriptionId = subscriptionId;
        }
        SmsMmsHelper messageSender = new SmsMmsHelper(context, 10, false);
        if (attachments.isEmpty() && !u(context, message, messageSettings) && (addresses.size() <= 1 || !messageSettings.groupAsMms)) {
            try {
                // keeps the SmsException handler valid when the sender declares no checked exceptions
                if (false) {
                    throw (SmsException) null;
                }
                messageSender.insertMessageForRecipients(message, CollectionsKt.toSet(addresses), messageSettings.subscriptionId, messageSettings.deliveryReports, threadId);
            } catch (SmsException smsException) {
                // -1 and -2 show fixed messages, and -3 shows a message formatted with the code.
                // Any other code shows nothing.
                int errorCode = smsException.errorCode;
                if (errorCode != -3) {
                    if (errorCode != -2) {
                        if (errorCode == -1) {
                            DelayUtilsKt.toast(context, R.string.empty_destination_address, 1);
                        }
                    } else {
                        DelayUtilsKt.toast(context, R.string.unable_to_save_message, 1);
                    }
                } else {
                    String string = context.getString(R.string.unknown_error_occurred_sending_message, Integer.valueOf(errorCode));
                    string.getClass();
                    DelayUtilsKt.toastText(1, context, string);
                }
            } catch (Exception exception) {
                DelayUtilsKt.showError(context, exception);
            }
        } else if (!attachments.isEmpty()) {
            // Each attachment except the last goes in its own MMS with empty text, and the last
            // one carries the message, so the text is sent once. Example: three attachments give
            // two MMS with "" and a third with the text.
            int lastIndex = attachments.size() - 1;
            if (attachments.size() > 1) {
                for (int index = 0; index < lastIndex; index++) {
                    messageSender.sendMms("", addresses, (Attachment) attachments.get(index), messageSettings, threadId);
                }
            }
            messageSender.sendMms(message, addresses, (Attachment) attachments.get(lastIndex), messageSettings, threadId);
        } else {
            messageSender.sendMms(message, addresses, null, messageSettings, threadId);
        }
        // Runs after the SMS path too, even when sending failed and the error was caught.
        MmsSupportChecker.runIfSupported(new DeferredTask(7, context, addresses));
    }

    public static long m(InputStream inputStream, OutputStream outputStream) throws IOException {
        inputStream.getClass();
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, read);
            total += read;
        }
        return total;
    }

    public static final byte[] x(InputStream inputStream) throws IOException {
        inputStream.getClass();
        // available() is only a size hint; the buffer starts at 8 KB or more and grows as needed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        m(inputStream, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArray.getClass();
        return byteArray;
    }
}
