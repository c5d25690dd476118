package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import androidx.room.Room;

import com.goodwy.dalvilor.databases.MessagesDatabase;

import java.util.List;

import helpers.AppSettings;

import models.Conversation;
import models.ThreadItem;

/**
 * The app's context helpers for its messages database and the device's SMS/MMS store.
 */
public abstract class c_2 {
    private static MessagesDatabase database;
    private static Context databaseContext;

    /** The messages database, opened once for the app. */
    public static synchronized MessagesDatabase k0(Context context) {
        Context app = context.getApplicationContext();
        if (database == null || databaseContext != app) {
            database = Room.databaseBuilder(app, MessagesDatabase.class, "conversations.db").build();
            databaseContext = app;
        }
        return database;
    }

    /** Deletes a message for good: from the device's store and from the messages database. */
    public static void U(Context context, long id, boolean isMms) {
        Uri uri = isMms ? Telephony.Mms.CONTENT_URI : Telephony.Sms.CONTENT_URI;
        context.getContentResolver().delete(uri, "_id = ?", new String[]{String.valueOf(id)});
        k0(context).dao().deleteMessage(id);
    }

    /** Deletes a scheduled message, which only the messages database holds. */
    public static void V(Context context, long id) {
        k0(context).dao().deleteMessage(id);
    }

    /** Keeps a conversation of scheduled messages under a new thread id, showing the message. */
    public static void R(Context context, ThreadItem message, long threadId, Conversation conversation) {
        k0(context).dao().insertConversation(new Conversation(threadId, message.body, message.date, true,
                conversation.title, conversation.photoUri, conversation.isGroupConversation, conversation.phoneNumber,
                true, conversation.usesCustomTitle, false, false, 0, conversation.isCompany, false));
    }

    /** Moves the scheduled messages to the thread id given by R. */
    public static void h1(Context context, List messages, long threadId) {
        for (Object message : messages) {
            k0(context).dao().moveMessagesToThread(((ThreadItem) message).id, threadId);
        }
    }

    /** The app's settings. */
    public static AppSettings b0(Context context) {
        return new AppSettings(context);
    }
}
