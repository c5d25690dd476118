/*
 * Lists the archived conversations in a recycler view built in code, with no layout file. The
 * database read runs inside MmsSupportChecker.runIfSupported, and its result is handed back
 * through runOnUiThread, because the adapter must be updated on the main thread.
 */
package com.goodwy.dalvilor.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.c_2;
import com.goodwy.commons.views.MyRecyclerView;

import java.util.List;

import activities.BaseActivity;
import app.dispatch.IntCallback;
import app.recyclebin.ListActionAdapter;
import helpers.MmsSupportChecker;
import kotlin.Unit;
import models.Conversation;

/**
 * The conversations that the messages database marks archived; a tap opens the thread
 * (IntCallback's default case).
 */
public class ArchivedConversationsActivity extends BaseActivity {
    private ListActionAdapter adapter;

    public final ListActionAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyRecyclerView list = new MyRecyclerView(this, null);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Taps go to IntCallback with case -1, which opens the thread.
        adapter = new ListActionAdapter(this, list, null, new IntCallback(-1, this), 0);
        list.setAdapter(adapter);
        setContentView(list);
        MmsSupportChecker.runIfSupported(() -> {
            List<Conversation> conversations = c_2.getMessagesDatabase(this).dao().getArchivedConversations();
            // The list read by the block above is submitted on the main thread.
            runOnUiThread(() -> adapter.submitList(conversations));
            return Unit.INSTANCE;
        });
    }
}
