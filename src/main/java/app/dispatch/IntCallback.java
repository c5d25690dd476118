package app.dispatch;

import android.content.Intent;

import com.goodwy.dalvilor.activities.ArchivedConversationsActivity;
import com.goodwy.dalvilor.activities.ThreadActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.Conversation;

/** Several small one-argument callbacks in one class; {@code index} selects which one runs. */
public final class IntCallback implements Function1 {
    /**
     * Selects the callback that invoke runs; any value other than 0 to 28 falls through to the
     * default branch. The cases 0 to 28 are left out of the build.
     */
    public final int index;
    public final Object target;

    public IntCallback(int i10, Object obj) {
        this.index = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            default:
                // Every index not matched above, including out-of-range ones, lands here and casts
                // target to ArchivedConversationsActivity.
                ArchivedConversationsActivity archivedConversationsActivity = (ArchivedConversationsActivity) this.target;
                int i14 = ArchivedConversationsActivity.CLASS_MARKER;
                obj.getClass();
                Intent intent = new Intent(archivedConversationsActivity, ThreadActivity.class);
                Conversation threadItem = (Conversation) obj;
                intent.putExtra("thread_id", threadItem.id);
                intent.putExtra("thread_title", threadItem.title);
                archivedConversationsActivity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
