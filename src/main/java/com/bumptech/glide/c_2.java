package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import androidx.room.Room;

import com.goodwy.dalvilor.databases.MessagesDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.goodwy.commons.models.SimpleContact;

import extensions.DelayUtilsKt;
import com.goodwy.dalvilor.models.SenderInfo;

import helpers.AppSettings;

import models.Conversation;
import models.ThreadItem;
import timing.TimeUtils;

/**
 * The app's context helpers for its messages database and the device's SMS/MMS store.
 */
public abstract class c_2 {
    private static MessagesDatabase database;
    private static Context databaseContext;

    /** The messages database, opened once for the app. */
    public static synchronized MessagesDatabase getMessagesDatabase(Context context) {
        Context app = context.getApplicationContext();
        // The database is rebuilt when called with a different application context, so it always
        // belongs to the context last given. The method is synchronized so two threads never build
        // it at once.
        if (database == null || databaseContext != app) {
            database = Room.databaseBuilder(app, MessagesDatabase.class, "conversations.db").build();
            databaseContext = app;
        }
        return database;
    }

    /** Deletes a message for good: from the device's store and from the messages database. */
    public static void deleteMessage(Context context, long id, boolean isMms) {
        Uri uri = isMms ? Telephony.Mms.CONTENT_URI : Telephony.Sms.CONTENT_URI;
        // The store row goes first. The database copy is deleted even when no store row matched
        // the id.
        context.getContentResolver().delete(uri, "_id = ?", new String[]{String.valueOf(id)});
        getMessagesDatabase(context).dao().deleteMessage(id);
    }

    /** Moves a message to the recycle bin: the thread no longer shows it until it is restored. */
    public static void moveMessageToRecycleBin(Context context, long id) {
        // The message stays in both stores. Only a recycle-bin entry stamped with the current time
        // is added.
        getMessagesDatabase(context).dao().insertRecycleBinEntry(id, TimeUtils.now());
    }

    /** Shows the thread's newest remaining message as its conversation's snippet. */
    public static void updateLastConversationMessage(Context context, long threadId) {
        getMessagesDatabase(context).dao().updateLastMessage(threadId);
    }

    /** Deletes a scheduled message, which only the messages database holds. */
    public static void deleteScheduledMessage(Context context, long id) {
        getMessagesDatabase(context).dao().deleteMessage(id);
    }

    /** Keeps a conversation of scheduled messages under a new thread id, showing the message. */
    public static void createScheduledConversation(Context context, ThreadItem message, long threadId, Conversation conversation) {
        getMessagesDatabase(context).dao().insertConversation(new Conversation(threadId, message.body, message.date, true,
                conversation.title, conversation.photoUri, conversation.isGroupConversation, conversation.phoneNumber,
                true, conversation.usesCustomTitle, false, false, 0, conversation.isCompany, false));
    }

    /** Moves the scheduled messages to the thread id given by createScheduledConversation. */
    public static void moveScheduledMessagesToThread(Context context, List messages, long threadId) {
        // There is one DAO call per message; an empty list moves nothing.
        for (Object message : messages) {
            getMessagesDatabase(context).dao().moveMessagesToThread(((ThreadItem) message).id, threadId);
        }
    }

    /** The messages database's conversations. */
    public static com.goodwy.dalvilor.interfaces.MessagesDao getMessagesDao(Context context) {
        return getMessagesDatabase(context).dao();
    }

    /** The app's settings. */
    public static AppSettings getSettings(Context context) {
        // Every call returns a new settings object.
        return new AppSettings(context);
    }

    /** The thread's participants, each a contact with its canonical address id as raw id; the cache may be null. */
    public static ArrayList getThreadParticipants(Context context, long threadId, HashMap cachedContacts) {
        ArrayList participants = new ArrayList();
        String recipientIds = DelayUtilsKt.getRecipientIds(context, threadId);
        if (recipientIds == null) {
            return participants;
        }
        // Ids are separated by one or more spaces: " 12  7 " gives 12 and 7. A non-numeric id
        // throws NumberFormatException.
        for (String id : recipientIds.trim().split(" +")) {
            // The cache is looked up by Integer id, so entries under Long or String keys never
            // match.
            Object cached = cachedContacts == null ? null : cachedContacts.get(Integer.parseInt(id));
            if (cached != null) {
                participants.add(cached);
            } else {
                // Only the id's first address is used, and an empty address list throws.
                String address = DelayUtilsKt.getAddresses(context, id).get(0);
                participants.add(new SimpleContact(Integer.parseInt(id), getSenderInfo(context, address).name, address));
            }
        }
        return participants;
    }

    /** The name and photo of the contact with this number, or the number itself and no photo. */
    public static SenderInfo getSenderInfo(Context context, String number) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        // Any failure of the lookup falls through to the bare number below.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"display_name", "photo_uri"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new SenderInfo(cursor.getString(0), cursor.getString(1));
            }
        } catch (Exception ignored) {
        }
        // This is also reached when no contact matches or the cursor is null.
        return new SenderInfo(number, null);
    }

    /** Hands the callback the type label ("Mobile", ...) under which a contact keeps the number, if one does. */
    public static void getPhoneNumberTypeLabel(Context context, String number, kotlin.jvm.functions.Function1 callback) {
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{"data1", "data2", "data3"}, null, null, null)) {
            // Scans every phone row of every contact and stops at the first loose PhoneNumberUtils
            // match. With no match, the callback is never called.
            while (cursor != null && cursor.moveToNext()) {
                if (android.telephony.PhoneNumberUtils.compare(number, cursor.getString(0))) {
                    // A null type becomes 0, the custom type, so getTypeLabel takes the custom
                    // label from data3.
                    int type = cursor.isNull(1) ? 0 : cursor.getInt(1);
                    callback.invoke(ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), type,
                            cursor.getString(2)).toString());
                    return;
                }
            }
        }
    }
}
