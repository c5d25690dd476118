package com.goodwy.dalvilor.activities;

import android.os.Bundle;
import android.provider.BlockedNumberContract;

import com.bumptech.glide.c_2;
import com.goodwy.commons.models.SimpleContact;
import com.goodwy.dalvilor.R;

import java.util.ArrayList;

import activities.BaseActivity;
import app.binding.ConversationDetailsBinding;
import app.contacts.shortcuts.ShortcutController;
import app.dispatch.DispatchRunnable;
import extensions.DelayUtilsKt;
import helpers.MmsSupportChecker;
import kotlin.Unit;
import models.Conversation;

/**
 * A conversation's details ("thread_id"): its title or its members' names, their placeholder or
 * avatar, the number of a one-to-one conversation, the conversation's name, which a tap renames,
 * its own notifications, its members, and a button that blocks or unblocks their numbers. DispatchRunnable case 23 shows them.
 */
public class ConversationDetailsActivity extends BaseActivity {
    public long threadId;
    public Conversation conversation;
    public ArrayList participants;
    private ConversationDetailsBinding binding;

    public final ConversationDetailsBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConversationDetailsBinding.bind(getLayoutInflater().inflate(R.layout.activity_conversation_details, null));
        setContentView(binding.getRoot());
        // Defaults to 0 when the extra is missing.
        threadId = getIntent().getLongExtra("thread_id", 0L);
        MmsSupportChecker.runIfSupported(() -> {
            // The messages database is tried first, and the device store only when the database
            // has no such thread. conversation may still be null after both.
            conversation = c_2.getMessagesDao(this).getThread(threadId);
            if (conversation == null) {
                conversation = DelayUtilsKt.getConversation(this, threadId);
            }
            // With a null cache, every participant is looked up afresh.
            participants = c_2.getThreadParticipants(this, threadId, null);
            // Case 23 shows the loaded details on the UI thread.
            runOnUiThread(new DispatchRunnable(23, this));
            return Unit.INSTANCE;
        });
    }

    /** Whether every member's number is in the device's blocked-number store. */
    public final boolean isBlocked() {
        for (Object participant : participants) {
            if (!BlockedNumberContract.isBlocked(this, ((SimpleContact) participant).phoneNumber)) {
                return false;
            }
        }
        // With no members this returns false; otherwise a single unblocked number already returns
        // false above.
        return !participants.isEmpty();
    }

    /**
     * Keeps the name as the conversation's own title in the messages database, and shows it. A
     * thread that neither the database nor the store knows gets a conversation made as a
     * shortcut makes one for it.
     */
    public final void renameConversation(String name) {
        MmsSupportChecker.runIfSupported(() -> {
            if (conversation == null) {
                // A thread unknown to both the database and the store gets a default conversation
                // here, so the name can still be kept.
                conversation = ShortcutController.defaultConversation(threadId);
            }
            conversation.title = name;
            // Marks the title as set by hand.
            conversation.usesCustomTitle = true;
            // This also stores the default conversation made above.
            c_2.getMessagesDao(this).insertConversation(conversation);
            runOnUiThread(new DispatchRunnable(23, this));
            return Unit.INSTANCE;
        });
    }
}
