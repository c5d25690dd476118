/*
 * Callback run after a recycle-bin confirmation, chosen by kind. Kinds 0 and 1 come from the
 * restore and delete prompts and hand kinds 3 and 2, with the same adapter and conversation, to
 * MmsSupportChecker.runIfSupported. Kind 2 deletes the conversation, and any other kind runs a
 * blocking task on the messages database for its id. Both end by dropping the conversation from
 * the adapter's list.
 */
package app.recyclebin;

import android.app.NotificationManager;

import app.contacts.shortcuts.ShortcutController;

import extensions.DelayUtilsKt;

import runnables.ThreadTaskRunnable;

import kotlin.Unit;

import models.Conversation;

import helpers.MmsSupportChecker;

import kotlin.jvm.functions.Function0;

import androidx.room.util.DBUtil;

import activities.BaseActivity;

import java.util.ArrayList;

public final class RecycleBinAction implements Function0 {
    public final int kind;
    public final RecycleBinAdapter adapter;
    public final Conversation conversation;

    public RecycleBinAction(RecycleBinAdapter adapter, Conversation conversation, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.conversation = conversation;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MmsSupportChecker.runIfSupported(new RecycleBinAction(adapter, conversation, 3));
                break;
            case 1:
                MmsSupportChecker.runIfSupported(new RecycleBinAction(adapter, conversation, 2));
                break;
            case 2: {
                RecycleBinAdapter adapter = this.adapter;
                Conversation item = conversation;
                adapter.deleteConversation(item);
                BaseActivity activity = adapter.activity;
                NotificationManager manager = DelayUtilsKt.getNotificationManager(activity);
                long id = item.id;
                // The notification id is Long.hashCode of the thread id, its high and low halves
                // XORed, so an id of 5 stays 5.
                manager.cancel(Long.hashCode(id));
                ArrayList list = new ArrayList();
                list.add(item);
                adapter.updateConversations(list);
                // A dynamic shortcut is removed only when one exists for this id.
                if (new ShortcutController(activity).findDynamicShortcut(id) != null) {
                    new ShortcutController(activity).removeDynamicShortcut(id);
                }
                return Unit.INSTANCE;
            }
            default: {
                RecycleBinAdapter adapter = this.adapter;
                BaseActivity activity = adapter.activity;
                Conversation item = conversation;
                long id = item.id;
                activity.getClass();
                // The database call completes before the list is updated.
                DBUtil.performBlocking(com.bumptech.glide.c_2.getMessagesDatabase(activity).dao().database, false, true, new ThreadTaskRunnable(12, id));
                ArrayList list = new ArrayList();
                list.add(item);
                adapter.updateConversations(list);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
