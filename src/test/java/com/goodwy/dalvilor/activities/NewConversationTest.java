/*
 * Robolectric tests of the new-conversation screen: its contact list, its suggestions, filtering
 * by typed text, and taps that open a thread. setUp seeds two SMS rows and contacts under two
 * authorities, builds NewConversationActivity and waits until both of its lists are filled. Each
 * test then reads the rows back as their text, types into the address field or taps a row.
 */
package com.goodwy.dalvilor.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.providers.contacts.ContactsStore;
import com.android.providers.telephony.SmsStore;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.StartApp;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p8.ContactUriHolder;

@RunWith(RobolectricTestRunner.class)
public class NewConversationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private NewConversationActivity activity;

    @Before
    public void setUp() throws Exception {
        // Each seeded line is tab-separated: number, time in milliseconds, two numeric fields and
        // a body. The second number has the later time.
        SmsStore.seed(StartApp.registerSmsStore().getContext(), new StringReader("+15550001111\t1796000000000\t1\t1\tHi\n"
                + "+15550009999\t1796000600000\t1\t1\tWho?\n"));
        StartApp.registerContactsStore();
        ContactsStore.seed(context, ContactsContract.AUTHORITY, new StringReader("Ann Lee\t+15550001111\nBob Stone\t+15550004444\n"));
        // A third contact goes in under ContactUriHolder's authority, and the contact list expects
        // it next to the two from ContactsContract.
        ContactsStore.seed(context, ContactUriHolder.AUTHORITY, new StringReader("Pat Moss\t+15550005555\n"));
        activity = Robolectric.buildActivity(NewConversationActivity.class).setup().get();
        // Three contacts and two recent numbers must be shown before any test runs.
        StartApp.runUntil(() -> rows(R.id.contacts_list).size() == 3 && rows(R.id.suggestions_list).size() == 2);
    }

    /**
     * Returns each child's text in view order; every child of the list must be a TextView.
     */
    private List<String> rows(int listId) {
        LinearLayout list = activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.new_conversation_address)).setText(text);
    }

    @Test
    public void listsTheContactsAndTheRecentNumbersAsSuggestions() {
        assertEquals(List.of("Ann Lee\n+15550001111", "Bob Stone\n+15550004444", "Pat Moss\n+15550005555"), rows(R.id.contacts_list));
        // Suggestions come newest first, since +15550009999 is later by 600000 ms. It shows as a
        // bare number, while +15550001111 carries the name of its matching contact.
        assertEquals(List.of("+15550009999", "Ann Lee\n+15550001111"), rows(R.id.suggestions_list));
    }

    @Test
    public void typingKeepsTheMatchingNamesOrNumbers() {
        // Lowercase "ann" still finds "Ann Lee", and the same contact stays among the suggestions.
        type("ann");
        assertEquals(List.of("Ann Lee\n+15550001111"), rows(R.id.contacts_list));
        assertEquals(List.of("Ann Lee\n+15550001111"), rows(R.id.suggestions_list));
        // "0444" matches only Bob Stone's number, and neither recent number contains it, so no
        // suggestion is left.
        type("0444");
        assertEquals(List.of("Bob Stone\n+15550004444"), rows(R.id.contacts_list));
        assertEquals(List.of(), rows(R.id.suggestions_list));
        type("nobody");
        assertEquals(List.of(), rows(R.id.contacts_list));
        assertEquals(List.of(), rows(R.id.suggestions_list));
        // Clearing the field brings all three contacts back.
        type("");
        assertEquals(3, rows(R.id.contacts_list).size());
    }

    @Test
    public void aTapOpensTheThreadOfTheNumber() {
        ((LinearLayout) activity.findViewById(R.id.contacts_list)).getChildAt(1).performClick();
        // Child 1 is Bob Stone. The tap must start ThreadActivity with the thread id of his
        // number.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Telephony.Threads.getOrCreateThreadId(context, "+15550004444"), intent.getLongExtra("thread_id", 0));
    }

    @Test
    public void theThreadOfAContactWithoutMessagesIsTitledWithItsName() {
        ((LinearLayout) activity.findViewById(R.id.contacts_list)).getChildAt(1).performClick();
        // Builds the thread screen from the intent that the tap started.
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        StartApp.runUntil(() -> thread.conversation != null);
        // Once the conversation has loaded, idling the main looper runs posted work so the title
        // is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bob Stone", ((TextView) thread.findViewById(R.id.thread_title)).getText().toString());
    }
}
