/*
 * Adapter for the recycle bin's conversation list. Swipes and the action-bar delete and restore
 * items show a confirmation, built into a Producer with a callback. For a single conversation the
 * callbacks are RecycleBinAction objects, which call back into deleteConversation and
 * updateConversations. deleteConversation removes a thread's messages from the database, and
 * updateConversations rebuilds the visible list on the UI thread without the given items.
 */
package app.recyclebin;

import android.content.res.Resources;
import android.view.Menu;

import app.sms.tasks.ConversationTask;

import extensions.DelayUtilsKt;

import com.goodwy.commons.views.MyRecyclerView;
import com.goodwy.dalvilor.R;

import timing.TimeUtils;

import app.messaging.MessageUtils;

import models.Conversation;

import models.ThreadItem;

import kotlin.collections.CollectionsKt;

import common.Producer;

import lists.SelectionHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import activities.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class RecycleBinAdapter extends ListActionAdapter {
    public RecycleBinAdapter(BaseActivity activity, MyRecyclerView recyclerView, Function0 itemClick, Function1 itemLongClick, int id) {
        super(activity, recyclerView, itemClick, itemLongClick, id);
    }

    /**
     * In archived mode, swipe start asks for a restore (type 10), and otherwise for a delete (type
     * 2). onSwipeEnd swaps them, so the two swipe directions always map to opposite actions.
     */
    @Override
    public final void onSwipeStart(Conversation conversation) {
        showConfirmation(DelayUtilsKt.isArchived(this.activity) ? 10 : 2, conversation);
    }

    @Override
    public final void onSwipeEnd(Conversation conversation) {
        showConfirmation(DelayUtilsKt.isArchived(this.activity) ? 2 : 10, conversation);
    }

    /**
     * Deletes each stored message of the conversation's thread, using each item's own id.
     */
    public final void deleteConversation(Conversation conversation) {
        ArrayList messages;
        BaseActivity activity = this.activity;
        long threadId = conversation.id;
        // Any exception while loading leaves an empty list, so nothing is deleted.
        try {
            messages = CollectionsKt.toCollection(com.bumptech.glide.c_2.getMessagesDatabase(activity).dao().findThreads(threadId), new ArrayList());
        } catch (Exception ignored) {
            messages = new ArrayList();
        }
        Iterator it = messages.iterator();
        while (it.hasNext()) {
            ThreadItem threadItem = (ThreadItem) it.next();
            long messageId = threadItem.id;
            // Scheduled items are removed from the database and their scheduled send is cancelled.
            // Other items are deleted with their state passed along.
            if (threadItem.scheduled) {
                com.bumptech.glide.c_2.deleteScheduledMessage(activity, messageId);
                MessageUtils.cancelScheduledMessage(activity, messageId);
            } else {
                com.bumptech.glide.c_2.deleteMessage(activity, messageId, threadItem.state);
            }
        }
        // An empty list is skipped so first() is never reached. createScheduledConversation and
        // moveScheduledMessagesToThread run only when every item is scheduled, and both get one
        // shared timestamp.
        if (!messages.isEmpty()) {
            Iterator it2 = messages.iterator();
            boolean allScheduled = true;
            while (it2.hasNext()) {
                if (!((ThreadItem) it2.next()).scheduled) {
                    allScheduled = false;
                    break;
                }
            }
            if (allScheduled) {
                // The first scheduled item supplies the message data passed to
                // createScheduledConversation.
                ThreadItem threadItem = (ThreadItem) CollectionsKt.first(messages);
                long now = TimeUtils.now();
                com.bumptech.glide.c_2.createScheduledConversation(activity, threadItem, now, conversation);
                com.bumptech.glide.c_2.moveScheduledMessagesToThread(activity, messages, now);
            }
        }
    }

    /**
     * Removes the given conversations, matched by equals, from a copy of the selection holder's
     * items. The rest go to a ConversationTask run on the UI thread, and this method leaves the
     * holder's own list as it is.
     */
    public final void updateConversations(ArrayList arrayList) {
        ArrayList items;
        SelectionHolder holder = this.selectionHolder;
        try {
            holder.items.getClass();
            items = new ArrayList<>(holder.items);
            items.removeAll(arrayList);
        } catch (Exception e) {
            holder.items.getClass();
            items = new ArrayList<>(holder.items);
        }
        ConversationTask task = new ConversationTask(20, items, this);
        this.activity.runOnUiThread(task);
    }

    /**
     * Type 2 builds the deletion prompt with callback kind 1. Any other type, such as 10, builds
     * the restore prompt with kind 0. The conversation title fills the single placeholder in the
     * string resource.
     */
    public final void showConfirmation(int type, Conversation conversation) {
        String title = conversation.title;
        int confirmationMessageId;
        Resources resources = this.resources;
        if (type == 2) {
            confirmationMessageId = R.string.deletion_confirmation;
            resources.getClass();
            String string = resources.getString(confirmationMessageId);
            string.getClass();
            String infoText = String.format(string, Arrays.copyOf(new Object[]{title}, 1));
            RecycleBinAction callback = new RecycleBinAction(this, conversation, 1);
            BaseActivity activity = this.activity;
            new Producer(activity, infoText, 0, 0, 0, callback, 124);
        } else {
            confirmationMessageId = R.string.restore_confirmation;
            resources.getClass();
            String string = resources.getString(confirmationMessageId);
            string.getClass();
            String infoText = String.format(string, Arrays.copyOf(new Object[]{title}, 1));
            RecycleBinAction callback = new RecycleBinAction(this, conversation, 0);
            BaseActivity activity = this.activity;
            new Producer(activity, infoText, 0, 0, 0, callback, 124);
        }
    }

    /**
     * Does nothing while no item is selected. Delete and restore put a count phrase into their
     * confirmation string; with 3 selected, getQuantityString is called with quantity 3 and
     * argument 3. Each passes a UnitValue callback, 1 for delete and 0 for restore, and select all
     * needs no prompt.
     */
    @Override
    public final void onActionItemClicked(int id) {
        int pluralsId;
        if (!this.selectedItems.isEmpty()) {
            Resources resources = this.resources;
            Resources res = resources;
            if (id == R.id.cab_delete) {
                pluralsId = R.plurals.delete_conversations;
                Object[] args = new Object[1];
                Object[] quantityArgs = new Object[1];
                int size = this.selectedItems.size();
                quantityArgs[0] = size;
                args[0] = resources.getQuantityString(pluralsId, size, quantityArgs);
                args[0].getClass();
                String pattern = res.getString(R.string.deletion_confirmation);
                pattern.getClass();
                String infoText = String.format(pattern, Arrays.copyOf(args, 1));
                UnitValue callback = new UnitValue(this, 1);
                BaseActivity activity = this.activity;
                new Producer(activity, infoText, 0, 0, 0, callback, 124);
                return;
            }
            if (id == R.id.cab_restore) {
                pluralsId = R.plurals.delete_conversations;
                Object[] args = new Object[1];
                Object[] quantityArgs = new Object[1];
                int size = this.selectedItems.size();
                quantityArgs[0] = size;
                args[0] = resources.getQuantityString(pluralsId, size, quantityArgs);
                args[0].getClass();
                String pattern = res.getString(R.string.restore_confirmation);
                pattern.getClass();
                String infoText = String.format(pattern, Arrays.copyOf(args, 1));
                UnitValue callback = new UnitValue(this, 0);
                BaseActivity activity = this.activity;
                new Producer(activity, infoText, 0, 0, 0, callback, 124);
                return;
            }
            if (id == R.id.cab_select_all) {
                selectAll();
            }
        }
    }

    @Override
    public final int getMenuResId() {
        return R.menu.cab_recycle_bin_conversations;
    }

    @Override
    public final void prepareMenu(Menu menu) {
    }
}
