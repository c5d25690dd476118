/*
 * Handles the result of deleting messages on a thread screen. It first drops the deleted items
 * from the activity's in-memory lists and posts a UI refresh. It then deletes, recycles or cancels
 * each message according to its own flags and the two recycle-bin switches. Afterwards it updates
 * the conversation's last message, moves a thread holding only scheduled messages to a fresh id,
 * and removes any dynamic shortcut for the resulting thread id. All state read and written belongs
 * to the captured ThreadActivity.
 */
package fonts;

import androidx.room.util.DBUtil;

import com.goodwy.dalvilor.activities.ThreadActivity;

import extensions.DelayUtilsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

import app.messaging.MessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import models.ThreadItem;

import app.contacts.shortcuts.ShortcutController;

import runnables.ThreadTaskRunnable;

import threadui.ThreadUpdateRunnable;

import timing.TimeUtils;

/**
 * One Function4 class serves several callbacks, and kind selects the branch. The captured object
 * is cast per branch, so it must match its kind or the cast throws ClassCastException. Kind 2
 * deletes a thread's messages; the other kinds are library callbacks, left out of the build.
 */
public final class QuadLambda implements Function4 {
    public final int kind;
    public final Object captured;

    public QuadLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 2: {
                final ThreadActivity threadActivity = (ThreadActivity) this.captured;
                List<ThreadItem> deletedMessages = (List) p1;
                final boolean toRecycleBin = ((Boolean) p2).booleanValue();
                final boolean fromRecycleBin = ((Boolean) p3).booleanValue();
                final boolean isScheduled = ((Boolean) p4).booleanValue();
                // The position is looked up before threadItems is rebuilt below, so it points to
                // where the first deleted item sat in the list on screen. An empty list makes
                // first throw NoSuchElementException.
                int deletePosition = threadActivity.threadItems.indexOf(CollectionsKt.first(deletedMessages));
                // Converting to a set turns each membership test inside removeAll into a hash
                // lookup instead of a list scan.
                threadActivity.messages.removeAll((Collection) CollectionsKt.toSet(deletedMessages));
                threadActivity.threadItems = threadActivity.getThreadItems();
                // The refresh is posted to the UI thread with the old position, while the
                // per-message work below continues on the current thread.
                threadActivity.runOnUiThread(new ThreadUpdateRunnable(threadActivity, isScheduled, deletePosition));
                for (ThreadItem threadItem : deletedMessages) {
                    long messageId = threadItem.id;
                    // A scheduled message is removed and its pending send cancelled regardless of
                    // the recycle-bin flags. toRecycleBin is checked before fromRecycleBin, so
                    // when both are true the message is recycled.
                    if (threadItem.scheduled) {
                        com.bumptech.glide.c_2.deleteScheduledMessage(threadActivity, messageId);
                        MessageUtils.cancelScheduledMessage(threadActivity, messageId);
                    } else if (toRecycleBin) {
                        com.bumptech.glide.c_2.moveMessageToRecycleBin(threadActivity, messageId);
                    } else if (fromRecycleBin) {
                        try {
                            // Runs a task built from code 9 and the message id against the
                            // messages database through Room's blocking helper. A failure shows an
                            // error toast, and the loop moves on to the next message.
                            DBUtil.performBlocking(com.bumptech.glide.c_2.getMessagesDatabase(threadActivity).dao().database, false, true, new ThreadTaskRunnable(9, messageId));
                        } catch (Exception e) {
                            DelayUtilsKt.showErrorToast(threadActivity, e);
                        }
                    } else {
                        com.bumptech.glide.c_2.deleteMessage(threadActivity, messageId, threadItem.state);
                    }
                }
                // Called once after the loop, using the id the thread had before any move below.
                com.bumptech.glide.c_2.updateLastConversationMessage(threadActivity, threadActivity.threadId);
                // When only scheduled messages remain, they are moved to a newly generated thread id
                if (!threadActivity.messages.isEmpty()) {
                    ArrayList<ThreadItem> messages = threadActivity.messages;
                    // Stays true unless an unscheduled message is found. For [scheduled,
                    // scheduled] it remains true, while [scheduled, sent] sets it false at the
                    // second item and stops the scan.
                    boolean allScheduled = true;
                    if (!messages.isEmpty()) {
                        Iterator<ThreadItem> it = messages.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (!it.next().scheduled) {
                                allScheduled = false;
                                break;
                            }
                        }
                    }
                    if (allScheduled) {
                        // The last remaining message is used to create the new conversation
                        // record.
                        ThreadItem lastMessage = (ThreadItem) CollectionsKt.last(threadActivity.messages);
                        long newThreadId = TimeUtils.generateId();
                        com.bumptech.glide.c_2.createScheduledConversation(threadActivity, lastMessage, newThreadId, threadActivity.conversation);
                        com.bumptech.glide.c_2.moveScheduledMessagesToThread(threadActivity, threadActivity.messages, newThreadId);
                        // The activity switches to the new id, so the shortcut lookup below checks
                        // it rather than the old one.
                        threadActivity.threadId = newThreadId;
                    }
                }
                // The shortcut is removed only when one is found for the current thread id.
                if (new ShortcutController(threadActivity).findDynamicShortcut(threadActivity.threadId) != null) {
                    new ShortcutController(threadActivity).removeDynamicShortcut(threadActivity.threadId);
                }
                return unit;
            }
        }
        // Any kind other than 2 does nothing and returns Unit.
        return unit;
    }
}
