/*
 * Loads the conversations on a new thread into the conversations field, then posts
 * DispatchRunnable case 24 to the main thread. searchConversations filters that loaded list each
 * time the search text changes. It submits the matches to the adapter and shows the empty
 * placeholder when none match. searchedText remembers the last text searched, so the same text is
 * skipped unless the call is forced.
 */
package com.goodwy.dalvilor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.goodwy.dalvilor.R;

import java.util.ArrayList;
import java.util.Locale;

import activities.BaseActivity;
import app.binding.ConversationListBinding;
import app.dispatch.DispatchRunnable;
import app.recyclebin.ListActionAdapter;
import extensions.DelayUtilsKt;
import kotlin.Unit;
import models.Conversation;

/**
 * The main screen: the device's conversations under a toolbar and a search field. They load off
 * the main thread; the list then shows those that match the search text.
 */
public class MainActivity extends BaseActivity {
    private ConversationListBinding binding;
    private ListActionAdapter adapter;
    /**
     * Starts empty, so a search before loading ends shows nothing and the placeholder; the loader
     * thread replaces the whole list.
     */
    private ArrayList<Conversation> conversations = new ArrayList<>();
    /**
     * Null until the first search, so a first call with "" still runs, since "".equals(null) is
     * false.
     */
    private String searchedText;

    public final ConversationListBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConversationListBinding.bind(getLayoutInflater().inflate(R.layout.activity_main, null));
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(R.string.app_name);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A tap opens ThreadActivity with the conversation's id and title as extras.
        adapter = new ListActionAdapter(this, binding.recyclerView, null, conversation -> {
            Intent intent = new Intent(this, ThreadActivity.class);
            intent.putExtra("thread_id", ((Conversation) conversation).id);
            intent.putExtra("thread_title", ((Conversation) conversation).title);
            startActivity(intent);
            return Unit.INSTANCE;
        }, 0);
        binding.recyclerView.setAdapter(adapter);
        binding.autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not forced, so a change that leaves the same text as before does not search
                // again.
                searchConversations(s.toString(), false);
            }
        });
        new Thread(() -> {
            // Assigned on the background thread; the main thread reads it only after the runnable
            // posted below.
            conversations = DelayUtilsKt.getConversations(this);
            runOnUiThread(new DispatchRunnable(24, this));
        }).start();
    }

    /**
     * Shows the loaded conversations whose title or number contains the text, ignoring case, and
     * the empty placeholder when none does. Without force, a text already shown is not searched
     * again.
     */
    public final void searchConversations(String text, boolean force) {
        if (!force && text.equals(searchedText)) {
            return;
        }
        searchedText = text;
        // Only titles are compared in lower case; numbers are matched against the text as typed.
        String needle = text.toLowerCase(Locale.getDefault());
        ArrayList<Conversation> found = new ArrayList<>();
        for (Conversation conversation : conversations) {
            // Text "ann" matches the title "Anna"; "55" matches the number "+1 555 0100"; empty
            // text matches every conversation.
            if (conversation.title.toLowerCase(Locale.getDefault()).contains(needle) || conversation.phoneNumber.contains(text)) {
                found.add(conversation);
            }
        }
        adapter.submitList(found);
        // The placeholder is visible only when nothing matched.
        binding.linearLayout.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
