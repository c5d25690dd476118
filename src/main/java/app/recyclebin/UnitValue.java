package app.recyclebin;

import java.util.ArrayList;

import helpers.MmsSupportChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import models.Conversation;

/**
 * The confirmed action on the selected conversations of the recycle bin: kind 0 restores their
 * messages, kind 1 deletes them for good.
 */
public final class UnitValue implements Function0 {
    public final RecycleBinAdapter adapter;
    public final int kind;

    public UnitValue(RecycleBinAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Copied before the actions run, so later changes to the selection do not touch this loop.
        ArrayList<Conversation> selected = new ArrayList<>(adapter.selectedItems);
        MmsSupportChecker.runIfSupported(() -> {
            for (Conversation conversation : selected) {
                // Kind 0 runs action 3; any other kind runs action 2.
                new RecycleBinAction(adapter, conversation, kind == 0 ? 3 : 2).invoke();
            }
            // Each action above posts the list less its own conversation, read before the earlier
            // posts ran; this last post drops them all.
            adapter.updateConversations(selected);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
