package com.goodwy.dalvilor.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.goodwy.dalvilor.R;

import app.binding.ConversationListBinding;

/**
 * The main screen: the conversation list under a toolbar, with its empty-state text.
 */
public class MainActivity extends AppCompatActivity {
    private ConversationListBinding binding;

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
    }
}
