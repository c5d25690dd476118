/*
 * Two LinearLayouts are kept in step with the address field. Every edit runs filter with the
 * field's text, which rebuilds the contacts and suggestions layouts through show. The block passed
 * to MmsSupportChecker.runIfSupported turns the queryContacts result into a contact list and hands
 * it to a MultiTask over the ContactUriHolder.uri cursor. The MultiTask callback replaces the
 * suggestions and filters again. Each row carries its own click handler, which resolves a thread
 * id for the contact's number and starts ThreadActivity with that id and the contact's name.
 */
package com.goodwy.dalvilor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.goodwy.commons.models.SimpleContact;
import com.goodwy.dalvilor.R;

import java.util.ArrayList;
import java.util.Locale;

import activities.BaseActivity;
import app.dispatch.DispatchRunnable;
import app.sms.tasks.MultiTask;
import extensions.DelayUtilsKt;
import helpers.MmsSupportChecker;
import kotlin.Unit;
import p8.ContactUriHolder;

/**
 * Starts a conversation: the device's and the private contacts, under the recent numbers that they
 * suggest, filtered by a typed name or number. A tap opens the thread of the contact's number.
 */
public class NewConversationActivity extends BaseActivity {
    /**
     * Searched by filter only when the text is non-empty; the matches go to contactsList.
     */
    public ArrayList allContacts = new ArrayList();
    public ArrayList privateContacts = new ArrayList();
    /**
     * Replaced as a whole by the MultiTask callback. An empty text shows it unfiltered.
     */
    private ArrayList suggestions = new ArrayList();
    private EditText field;
    private LinearLayout suggestionsList;
    private LinearLayout contactsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_conversation);
        field = findViewById(R.id.new_conversation_address);
        suggestionsList = findViewById(R.id.suggestions_list);
        contactsList = findViewById(R.id.contacts_list);
        // Runs after each edit, so the lists always reflect the field's current text.
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        // The callback filters with the field's text as it is when the result arrives, so anything
        // typed before then still applies.
        MmsSupportChecker.runIfSupported(() -> {
            ArrayList contacts = d_2.getContactsFromCursor(this, DelayUtilsKt.queryContacts(this));
            new MultiTask(this, getContentResolver().query(ContactUriHolder.uri, null, null, null, null), (v8.ResultCallback) found -> {
                suggestions = found;
                filter(field.getText().toString());
            }, 8).invoke(contacts);
            return Unit.INSTANCE;
        });
    }

    public final void showContacts(ArrayList contacts) {
        show(contactsList, contacts);
    }

    /** Shows the contacts and suggestions whose name holds the text, ignoring case, or whose number holds it. */
    private void filter(String text) {
        // With an empty text, the suggestions are shown in full and this method does not rebuild
        // contactsList.
        if (text.isEmpty()) {
            new DispatchRunnable(25, this).run();
            show(suggestionsList, suggestions);
            return;
        }
        showContacts(matching(allContacts, text));
        show(suggestionsList, matching(suggestions, text));
    }

    /**
     * The name is compared in lower case using the default locale. The number is compared with the
     * text exactly as typed. For example, "An" matches the name "Anna", and "555" matches the
     * number "+1 555 0100". Matches keep the input order, and an empty input gives an empty list.
     */
    private static ArrayList matching(ArrayList contacts, String text) {
        String needle = text.toLowerCase(Locale.getDefault());
        ArrayList found = new ArrayList();
        for (Object item : contacts) {
            SimpleContact contact = (SimpleContact) item;
            if (contact.getName().toLowerCase(Locale.getDefault()).contains(needle) || contact.phoneNumber.contains(text)) {
                found.add(contact);
            }
        }
        return found;
    }

    /**
     * The views are removed first, so calling this again replaces the rows instead of adding to
     * them.
     */
    private void show(LinearLayout list, ArrayList contacts) {
        list.removeAllViews();
        for (Object item : contacts) {
            SimpleContact contact = (SimpleContact) item;
            TextView row = new TextView(this);
            // A contact whose name equals its number shows the number once. Any other contact
            // shows two lines, for example "Anna\n+1 555 0100".
            row.setText(contact.getName().equals(contact.phoneNumber) ? contact.phoneNumber : contact.getName() + "\n" + contact.phoneNumber);
            row.setPadding(0, 16, 0, 16);
            row.setOnClickListener(v -> {
                Intent intent = new Intent(this, ThreadActivity.class);
                // getOrCreateThreadId returns the number's thread id and creates a thread if none
                // exists, so the opened screen always has an id.
                intent.putExtra("thread_id", Telephony.Threads.getOrCreateThreadId(this, contact.phoneNumber));
                intent.putExtra("thread_title", contact.getName());
                startActivity(intent);
            });
            list.addView(row);
        }
    }
}
