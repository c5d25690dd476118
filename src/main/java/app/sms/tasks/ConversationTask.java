package app.sms.tasks;

import java.util.List;

import app.recyclebin.ListActionAdapter;

/**
 * A task posted to the main thread; kind selects it. Kind 20 shows a new list of conversations
 * and ends the selection.
 */
public final class ConversationTask implements Runnable {
    /**
     * run does not read kind; every task ends the selection and submits items.
     */
    public final int kind;
    public final List items;
    public final ListActionAdapter adapter;

    public ConversationTask(int kind, List items, ListActionAdapter adapter) {
        this.kind = kind;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // The selection ends before the list is swapped, so no selected row is missing from the
        // new list.
        adapter.finishActMode();
        adapter.submitList(items);
    }
}
