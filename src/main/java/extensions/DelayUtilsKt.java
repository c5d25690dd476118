package extensions;

import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.c_2;
import com.goodwy.dalvilor.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import models.Conversation;

/**
 * Context helpers.
 */
public final class DelayUtilsKt {
    private DelayUtilsKt() {
    }

    /**
     * The store's conversations that have messages, newest first, archived as the messages database
     * marks them. A conversation's title is the one given to it in the messages database, else its
     * recipients' contact names, or their numbers where they have none; its number is the first
     * recipient's and its unread count that of its unread SMS.
     */
    public static ArrayList<Conversation> getConversations(Context context) {
        // Threads with no messages are left out.
        return queryConversations(context, "message_count > 0", null);
    }

    /** The store's conversation of the thread, as getConversations makes it, or null. */
    public static Conversation getConversation(Context context, long threadId) {
        // The same filter narrowed by id, so a thread without messages also gives null.
        ArrayList<Conversation> found = queryConversations(context, "message_count > 0 AND _id = ?", new String[]{String.valueOf(threadId)});
        return found.isEmpty() ? null : found.get(0);
    }

    private static ArrayList<Conversation> queryConversations(Context context, String selection, String[] selectionArgs) {
        // The simple=true form of the threads Uri is the one whose rows carry recipient_ids.
        Uri uri = Uri.parse(Telephony.Threads.CONTENT_URI + "?simple=true");
        // Rows are read by position, so this order must match the indexes 0 to 4 below.
        String[] projection = {"_id", "snippet", "date", "read", "recipient_ids"};
        ArrayList<Conversation> conversations = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, "date DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                long threadId = cursor.getLong(0);
                // Each row costs one address query per recipient, one contact lookup per address,
                // a database read and an unread-count query.
                ArrayList<String> addresses = getAddresses(context, cursor.getString(4));
                ArrayList<String> names = new ArrayList<>();
                for (String address : addresses) {
                    names.add(c_2.getSenderInfo(context, address).name);
                }
                // A null snippet becomes empty.
                String snippet = cursor.isNull(1) ? "" : cursor.getString(1);
                Conversation kept = c_2.getMessagesDao(context).getThread(threadId);
                boolean customTitle = kept != null && kept.usesCustomTitle;
                // The date is in milliseconds, and this keeps seconds: 12345678 becomes 12345.
                // read counts only when it is 1. More than one address sets the multi-recipient
                // flag.
                conversations.add(new Conversation(threadId, snippet, (int) (cursor.getLong(2) / 1000), cursor.getInt(3) == 1,
                        customTitle ? kept.title : TextUtils.join(", ", names), "", addresses.size() > 1, addresses.isEmpty() ? "" : addresses.get(0),
                        false, customTitle, kept != null && kept.isArchived, false, getUnreadCount(context, threadId), false, false));
            }
        }
        return conversations;
    }

    /** The addresses of the canonical address ids, as a thread lists them. */
    public static ArrayList<String> getAddresses(Context context, String recipientIds) {
        ArrayList<String> addresses = new ArrayList<>();
        Uri uri = Uri.parse("content://mms-sms/canonical-addresses");
        // Ids are trimmed and split on runs of spaces: " 3  7 " gives 3 and 7. An id with no row
        // is skipped, so the list can be shorter than the ids.
        for (String id : recipientIds.trim().split(" +")) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"address"}, "_id = ?", new String[]{id}, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    addresses.add(cursor.getString(0));
                }
            }
        }
        return addresses;
    }

    private static int getUnreadCount(Context context, long threadId) {
        try (Cursor cursor = context.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"_id"},
                "thread_id = ? AND read = 0", new String[]{String.valueOf(threadId)}, null)) {
            // Counts unread SMS only. A null cursor counts as 0.
            return cursor == null ? 0 : cursor.getCount();
        }
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Whether the layout runs right to left, which swaps the sides of a row's swipe actions. */
    public static boolean isArchived(Context context) {
        return isRtl(context);
    }

    /** Whether the app holds the permission of the id: 5 is reading the contacts. */
    public static boolean hasPermission(Context context, int id) {
        // Only id 5 maps to a permission, so any other id reports false.
        String permission = id == 5 ? android.Manifest.permission.READ_CONTACTS : null;
        return permission != null && context.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the layout runs right to left. */
    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Shows a toast of the string resource, from any thread; length 1 is a long toast. */
    public static void toast(Context context, int resId, int length) {
        toastText(length, context, context.getString(resId));
    }

    public static void toastText(int length, Context context, String text) {
        // Posted to the main looper so that worker threads can toast. Any length but 1 is short.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, length == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }

    public static void showError(Context context, Exception exception) {
        showErrorToast(context, exception);
    }

    public static void showErrorToast(Context context, Exception exception) {
        // String.valueOf turns a null exception into "null" rather than throwing.
        showErrorMessage(context, context.getString(R.string.error, String.valueOf(exception)));
    }

    public static void showErrorMessage(Context context, String message) {
        // Toast.LENGTH_LONG is 1, which toastText takes as long.
        toastText(Toast.LENGTH_LONG, context, message);
    }

    /** The addresses of a thread's recipients. */
    public static ArrayList<String> getThreadAddresses(Context context, long threadId) {
        String recipientIds = getRecipientIds(context, threadId);
        // A thread with no row gives an empty list, not null.
        return recipientIds == null ? new ArrayList<>() : getAddresses(context, recipientIds);
    }

    /** The canonical address ids of a thread's recipients, space-separated, or null for no thread. */
    public static String getRecipientIds(Context context, long threadId) {
        Uri uri = Uri.parse(Telephony.Threads.CONTENT_URI + "?simple=true");
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"recipient_ids"}, "_id = ?",
                new String[]{String.valueOf(threadId)}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Runs the callback on each row of the query, then closes the cursor; mask 16 is the default sort. */
    public static void queryCursorDefault(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs,
            Function1 callback, int mask) {
        // A null sort order leaves the row order to the provider. The mask is not read.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            // A null cursor runs the callback on no rows.
            while (cursor != null && cursor.moveToNext()) {
                callback.invoke(cursor);
            }
        }
    }

    /**
     * The device's contacts' phone and company rows, with their raw contact, contact, name and
     * photo, or null where the device has no contacts or the app may not read them.
     */
    public static Cursor queryContacts(Context context) {
        String[] projection = {"raw_contact_id", "contact_id", "display_name", "photo_thumb_uri", "mimetype", "data1"};
        try {
            // Both kinds of row come mixed in one cursor, so callers tell them apart by mimetype.
            // The caller must close the cursor.
            return context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, "mimetype = ? OR mimetype = ?",
                    new String[]{ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE}, null);
        } catch (SecurityException e) {
            // Without the contacts permission this gives null instead of throwing.
            return null;
        }
    }

    /** The background colours of letter avatars and placeholders, as ARGB longs. */
    public static ArrayList<Long> getLetterBackgroundColors(Context context) {
        // A new list on each call, so callers may change it.
        return new ArrayList<>(java.util.List.of(0xFFE57373L, 0xFF64B5F6L, 0xFF81C784L, 0xFFFFB74DL, 0xFFBA68C8L, 0xFF4DB6ACL));
    }

    /** The numbers in the device's blocked-number store; none where it can't be read. */
    public static ArrayList getNumberList(Context context) {
        ArrayList<String> numbers = new ArrayList<>();
        // Errors never reach the caller; the list keeps whatever rows were read before a failure,
        // possibly none.
        try {
            queryCursor(context, BlockedNumberContract.BlockedNumbers.CONTENT_URI, new String[]{"original_number"}, null, null,
                    null, false, cursor -> numbers.add(((Cursor) cursor).getString(0)));
        } catch (Exception ignored) {
        }
        return numbers;
    }

    /** Runs the callback on each row of the query, then closes the cursor; a failure shows a toast if asked. */
    public static void queryCursor(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder, boolean showErrors, Function1 callback) {
        // try-with-resources closes the cursor even when the callback throws. That throw is then
        // caught below like a query error.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder)) {
            while (cursor != null && cursor.moveToNext()) {
                callback.invoke(cursor);
            }
        } catch (Exception e) {
            if (showErrors) {
                showErrorToast(context, e);
            }
        }
    }

    /** The app lock's state for the screen. */
    public static app.lock.AppLockHelper getAppLockHelper(Context context) {
        return new app.lock.AppLockHelper(context);
    }
}
