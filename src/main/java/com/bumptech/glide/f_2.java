/*
 * Holds static messaging and view helpers. sendMessage reads the three sending preferences through
 * getMessageSettings and may override the subscription id. It then uses needsMmsForLength, the
 * attachment list and the recipient count to choose between one SMS insert and one or more sendMms
 * calls on a single SmsMmsHelper. copyStream and readBytes move stream data into memory, and
 * setBubblePadding picks per-side padding from position, mirroring and layout direction.
 * drawableToBitmap renders a drawable into a bitmap, and isAlphanumericSender flags letter-bearing
 * senders that are not email addresses.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Patterns;
import android.view.View;
import android.telephony.SmsMessage;
import android.widget.Toast;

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
    public static final MessageSettings getMessageSettings(Context context) {
        MessageSettings settings = new MessageSettings();
        // Each preference is false when unset, and c_2.getSettings is called again for every read.
        settings.deliveryReports = c_2.getSettings(context).getPrefs().getBoolean("enable_delivery_reports", false);
        settings.longAsMms = c_2.getSettings(context).getPrefs().getBoolean("send_long_message_mms", false);
        // With a limit of 1, any text that needs more than one SMS segment counts as long.
        settings.segmentLimit = 1;
        settings.groupAsMms = c_2.getSettings(context).getPrefs().getBoolean("send_group_message_mms", false);
        return settings;
    }

    public static final boolean needsMmsForLength(Context context, String message, MessageSettings settings) {
        message.getClass();
        boolean needsMms = false;
        // The first element of calculateLength is the number of SMS messages the text needs. With
        // use7bitOnly set to false, text outside the GSM alphabet is counted as 16-bit.
        int[] calculateLength = SmsMessage.calculateLength(message, false);
        calculateLength.getClass();
        // An empty result is logged and treated as fitting in SMS.
        if (calculateLength.length == 0) {
            CoroutineChecks.logWarning("Array is empty.");
            return false;
        }
        int segmentCount = calculateLength[0];
        // With the limit of 1 from getMessageSettings, any text needing two or more segments needs
        // MMS, but only when long-as-MMS is on. For example, 200 GSM 7-bit characters need 2
        // segments.
        if (segmentCount > settings.segmentLimit && settings.longAsMms) {
            needsMms = true;
        }
        return needsMms;
    }

    /**
     * Sends as SMS only when there are no attachments, needsMmsForLength says the text fits, and
     * there is one recipient or group-as-MMS is off. Everything else goes as MMS. Errors are caught
     * only on the SMS path, so an exception from sendMms reaches the caller and skips the
     * background task at the end.
     */
    public static final void sendMessage(Context context, String message, List addresses, Integer subscriptionId, List attachments, Long threadId) {
        message.getClass();
        MessageSettings messageSettings = getMessageSettings(context);
        // A given subscription id replaces the default from getMessageSettings, and null keeps the
        // default.
        if (subscriptionId != null) {
            messageSettings.subscriptionId = subscriptionId;
        }
        SmsMmsHelper messageSender = new SmsMmsHelper(context, 10, false);
        if (attachments.isEmpty() && !needsMmsForLength(context, message, messageSettings) && (addresses.size() <= 1 || !messageSettings.groupAsMms)) {
            try {
                // keeps the SmsException handler valid when the sender declares no checked exceptions
                if (false) {
                    throw (SmsException) null;
                }
                // The addresses are turned into a set first, so a repeated address appears only
                // once.
                messageSender.insertMessageForRecipients(message, CollectionsKt.toSet(addresses), messageSettings.subscriptionId, messageSettings.deliveryReports, threadId);
            } catch (SmsException smsException) {
                // Error -1 shows the empty-destination toast, -2 the unable-to-save toast, and -3
                // a message that includes the code. Any other code shows nothing.
                int errorCode = smsException.errorCode;
                if (errorCode != -3) {
                    if (errorCode != -2) {
                        if (errorCode == -1) {
                            DelayUtilsKt.toast(context, R.string.empty_destination_address, Toast.LENGTH_LONG);
                        }
                    } else {
                        DelayUtilsKt.toast(context, R.string.unable_to_save_message, Toast.LENGTH_LONG);
                    }
                } else {
                    String string = context.getString(R.string.unknown_error_occurred_sending_message, Integer.valueOf(errorCode));
                    string.getClass();
                    DelayUtilsKt.toastText(Toast.LENGTH_LONG, context, string);
                }
            } catch (Exception exception) {
                // Any other exception from the SMS insert goes to showError.
                DelayUtilsKt.showError(context, exception);
            }
        } else if (!attachments.isEmpty()) {
            // Every attachment but the last is sent as its own MMS with empty text, and the last
            // one carries the message text. Example: 3 attachments give sends for indices 0 and 1
            // with "" and for index 2 with the message.
            int lastIndex = attachments.size() - 1;
            if (attachments.size() > 1) {
                for (int index = 0; index < lastIndex; index++) {
                    messageSender.sendMms("", addresses, (Attachment) attachments.get(index), messageSettings, threadId);
                }
            }
            messageSender.sendMms(message, addresses, (Attachment) attachments.get(lastIndex), messageSettings, threadId);
        } else {
            // With no attachments, long text or a group with group-as-MMS on is sent as one MMS
            // without an attachment.
            messageSender.sendMms(message, addresses, null, messageSettings, threadId);
        }
        MmsSupportChecker.runIfSupported(new DeferredTask(7, context, addresses));
    }

    public static long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        inputStream.getClass();
        byte[] buffer = new byte[8192];
        long total = 0;
        // The total is a long, so streams over 2 GB are counted without overflow. An IOException
        // leaves the bytes already written in outputStream.
        for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, read);
            total += read;
        }
        return total;
    }

    public static final byte[] readBytes(InputStream inputStream) throws IOException {
        inputStream.getClass();
        // available() is only an estimate, so the buffer starts at 8192 or that estimate,
        // whichever is larger, and grows as copyStream writes.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copyStream(inputStream, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArray.getClass();
        return byteArray;
    }

    public static final void setBubblePadding(View view, Activity activity, int position, boolean mirrored) {
        activity.getClass();
        // Positions 1 and 2 put bubble_padding_right_ios on one side and bubble_padding_bottom on
        // the other, and mirrored and RTL each swap the sides. Example: mirrored in LTR gives left
        // right_ios and right bubble_padding_bottom; not mirrored in LTR gives the reverse.
        boolean isRtl = DelayUtilsKt.isRtl(activity);
        if (mirrored) {
            if (position != 1) {
                if (position != 2) {
                    // Any position other than 1 or 2 uses bubble_padding_bottom on both sides,
                    // medium_margin on top and ten_dpi at the bottom.
                    int top = view.getResources().getDimensionPixelOffset(R.dimen.medium_margin);
                    int bottom = view.getResources().getDimensionPixelOffset(R.dimen.ten_dpi);
                    int side = view.getResources().getDimensionPixelOffset(R.dimen.bubble_padding_bottom);
                    view.setPadding(side, top, side, bottom);
                    return;
                }
                int top = view.getResources().getDimensionPixelOffset(R.dimen.medium_margin);
                Resources resources = view.getResources();
                int right = isRtl ? resources.getDimensionPixelOffset(R.dimen.bubble_padding_right_ios) : resources.getDimensionPixelOffset(R.dimen.bubble_padding_bottom);
                // Position 2 differs from position 1 only in its bottom padding,
                // bubble_padding_bottom instead of ten_dpi.
                view.setPadding(isRtl ? view.getResources().getDimensionPixelOffset(R.dimen.bubble_padding_bottom) : view.getResources().getDimensionPixelOffset(R.dimen.bubble_padding_right_ios), top, right, view.getResources().getDimensionPixelOffset(R.dimen.bubble_padding_bottom));
                return;
            }
            int top = view.getResources().getDimensionPixelOffset(R.dimen.medium_margin);
            int bottom = view.getResources().getDimensionPixelOffset(R.dimen.ten_dpi);
            Resources resources = view.getResources();
            int right = isRtl ? resources.getDimensionPixelOffset(R.dimen.bubble_padding_right_ios) : resources.getDimensionPixelOffset(R.dimen.bubble_padding_bottom);
            view.setPadding(isRtl ? view.getResources().getDimensionPixelOffset(R.dimen.bubble_padding_bottom) : view.getResources().getDimensionPixelOffset(R.dimen.bubble_padding_right_ios), top, right, bottom);
            return;
        }
        if (position != 1) {
            if (position != 2) {
                int top = view.getResources().getDimensionPixelOffset(R.dimen.medium_margin);
                int bottom = view.getResources().getDimensionPixelOffset(R.dimen.ten_dpi);
                int side = view.getResources().getDimensionPixelOffset(R.dimen.bubble_padding_bottom);
                view.setPadding(side, top, side, bottom);
                return;
            }
            int top = view.getResources().getDimensionPixelOffset(R.dimen.medium_margin);
            Resources resources = view.getResources();
            view.setPadding(isRtl ? resources.getDimensionPixelOffset(R.dimen.bubble_padding_right_ios) : resources.getDimensionPixelOffset(R.dimen.bubble_padding_bottom), top, isRtl ? view.getResources().getDimensionPixelOffset(R.dimen.bubble_padding_bottom) : view.getResources().getDimensionPixelOffset(R.dimen.bubble_padding_right_ios), view.getResources().getDimensionPixelOffset(R.dimen.bubble_padding_bottom));
            return;
        }
        int top = view.getResources().getDimensionPixelOffset(R.dimen.medium_margin);
        int bottom = view.getResources().getDimensionPixelOffset(R.dimen.ten_dpi);
        Resources resources = view.getResources();
        view.setPadding(isRtl ? resources.getDimensionPixelOffset(R.dimen.bubble_padding_right_ios) : resources.getDimensionPixelOffset(R.dimen.bubble_padding_bottom), top, isRtl ? view.getResources().getDimensionPixelOffset(R.dimen.bubble_padding_bottom) : view.getResources().getDimensionPixelOffset(R.dimen.bubble_padding_right_ios), bottom);
    }

    public static final Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        // A drawable with no positive intrinsic width and height, such as a plain ColorDrawable,
        // is drawn into a 1x1 bitmap.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        // A BitmapDrawable that holds a bitmap returns the drawable's own bitmap instead of being
        // drawn.
        if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap bitmap2 = ((BitmapDrawable) drawable).getBitmap();
            bitmap2.getClass();
            return bitmap2;
        }
        Canvas canvas = new Canvas(bitmap);
        // The bounds match the canvas, so the drawable fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static final boolean isAlphanumericSender(String str) {
        str.getClass();
        // Email addresses are rejected first. After that, any letter anywhere in the string makes
        // it true, checked with the Unicode-aware Character.isLetter. Example: "BANK" gives true
        // and "+15551234" gives false.
        if (Patterns.EMAIL_ADDRESS.matcher(str).matches()) {
            return false;
        }
        int index = 0;
        while (true) {
            if (index >= str.length()) {
                return false;
            }
            if (Character.isLetter(str.charAt(index))) {
                break;
            }
            index++;
        }
        return true;
    }
}
