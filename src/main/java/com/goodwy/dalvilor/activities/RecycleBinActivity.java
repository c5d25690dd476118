/*
 * The list and its adapter are built in code before the content view is set. Inside
 * MmsSupportChecker.runIfSupported, the conversations that have recycled messages are read from
 * the messages database. They are then handed, together with the same adapter that getAdapter
 * returns, to a ConversationTask posted to the UI thread.
 */
package com.goodwy.dalvilor.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.c_2;
import com.goodwy.commons.views.MyRecyclerView;

import java.util.List;

import activities.BaseActivity;
import app.recyclebin.RecycleBinAdapter;
import app.sms.tasks.ConversationTask;
import helpers.MmsSupportChecker;
import kotlin.Unit;
import models.Conversation;

/**
 * The recycle bin: the conversations that have messages in it. A row's swipe or the selection's
 * menu restores them or deletes them for good.
 */
public class RecycleBinActivity extends BaseActivity {
    private RecycleBinAdapter adapter;

    public final RecycleBinAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyRecyclerView list = new MyRecyclerView(this, null);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecycleBinAdapter(this, list, null, null, 0);
        list.setAdapter(adapter);
        setContentView(list);
        MmsSupportChecker.runIfSupported(() -> {
            List<Conversation> conversations = c_2.getMessagesDatabase(this).dao().getRecycleBinConversations();
            // The task is posted with runOnUiThread, so whatever it does to the adapter happens on
            // the UI thread.
            runOnUiThread(new ConversationTask(20, conversations, adapter));
            return Unit.INSTANCE;
        });
    }
}
