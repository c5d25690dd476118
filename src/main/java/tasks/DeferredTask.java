package tasks;

import android.content.Context;
import android.provider.Telephony;

import com.bumptech.glide.c_2;

import java.util.HashSet;
import java.util.List;

import extensions.DelayUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import models.Conversation;

/**
 * Work run off the main thread; kind selects it. Kind 7 follows a send: the messages database's
 * copy of the recipients' conversation takes its new snippet and date from the device's store.
 */
public final class DeferredTask implements Function0 {
    public final int kind;
    public final Context context;
    public final List addresses;

    public DeferredTask(int kind, Context context, List addresses) {
        this.kind = kind;
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public Object invoke() {
        // A set, so duplicate addresses collapse and their order does not matter. The store
        // creates a thread if none exists for these addresses.
        long threadId = Telephony.Threads.getOrCreateThreadId(context, new HashSet<String>(addresses));
        Conversation conversation = DelayUtilsKt.getConversation(context, threadId);
        // When the store has no conversation for the thread, nothing is written.
        if (conversation != null) {
            c_2.getMessagesDatabase(context).dao().insertConversation(conversation);
        }
        return Unit.INSTANCE;
    }
}
