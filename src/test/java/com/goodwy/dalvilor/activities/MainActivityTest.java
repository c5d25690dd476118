/*
 * Tests the main conversation list against an in-memory SMS store seeded with two one-to-one
 * conversations of two messages each. start launches MainActivity and waits until text2 is hidden,
 * which the tests take as the list having loaded. row binds the item view at a child position, so
 * tests read the rendered title, preview, date and unread badge. The tests check ordering, search,
 * contact names, opening a thread, and group titles.
 */
package com.goodwy.dalvilor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.view.View;
import android.widget.TextView;

import com.android.providers.contacts.ContactsStore;
import com.android.providers.telephony.SmsStore;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.StartApp;

import java.io.IOException;
import java.io.StringReader;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.ConversationItemBinding;
import app.binding.ConversationListBinding;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SmsStore store;

    @Before
    public void setUp() throws IOException {
        // Kept in a field so tests can reach the store's context and its content resolver.
        store = StartApp.registerSmsStore();
        SmsStore.seed(store.getContext(), new StringReader("+15550001111\t1796000000000\t1\t1\tLunch?\n"
                + "+15550001111\t1796000600000\t2\t1\tYes, at noon\n"
                + "+15550002222\t1796100000000\t1\t0\tParcel tomorrow\n"
                + "+15550002222\t1796100001000\t1\t0\tAt the door\n"));
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.runUntil(() -> activity.getBinding().text2.getVisibility() == View.GONE);
        return activity;
    }

    private static ConversationItemBinding row(MainActivity activity, int position) {
        ConversationListBinding binding = activity.getBinding();
        // The child index in the RecyclerView only matches the adapter position while every row is
        // laid out and the list is not scrolled. With two or three rows this holds.
        return ConversationItemBinding.bind(binding.recyclerView.getChildAt(position));
    }

    @Test
    public void listsTheStoresConversationsNewestFirst() {
        MainActivity activity = start();
        ConversationListBinding binding = activity.getBinding();
        assertEquals(activity.getString(R.string.app_name), binding.toolbar.getTitle().toString());
        assertEquals(2, binding.recyclerView.getAdapter().getItemCount());
        ConversationItemBinding first = row(activity, 0);
        // The second number's messages have the larger dates, so its conversation is row 0. Its
        // preview is the latest body, and its badge counts two unread messages.
        assertEquals("+15550002222", first.addressText.getText().toString());
        assertEquals("At the door", first.bodyShortText.getText().toString());
        assertEquals("2", first.unreadCountBadge.getText().toString());
        assertEquals(View.VISIBLE, first.unreadCountBadge.getVisibility());
        ConversationItemBinding second = row(activity, 1);
        assertEquals("Yes, at noon", second.bodyShortText.getText().toString());
        // The first number's conversation shows neither an unread badge nor an unread indicator.
        assertEquals(View.GONE, second.unreadCountBadge.getVisibility());
        assertEquals(View.GONE, second.unreadIndicator.getVisibility());
        assertNotNull(((TextView) second.dateText).getText());
        // linearLayout is hidden while the list has rows. A search with no match makes it visible.
        assertEquals(View.GONE, binding.linearLayout.getVisibility());
    }

    @Test
    public void searchKeepsTheConversationsWhoseTitleHasTheText() {
        MainActivity activity = start();
        ConversationListBinding binding = activity.getBinding();
        // "1111" matches only the first number, so one row is left.
        activity.searchConversations("1111", false);
        StartApp.runUntil(() -> binding.recyclerView.getChildCount() == 1);
        assertEquals("+15550001111", row(activity, 0).addressText.getText().toString());
        assertEquals(View.GONE, binding.linearLayout.getVisibility());

        // Typing into the search field filters the list without a call to searchConversations. The
        // count is asserted with no wait, so the adapter must update during setText.
        binding.autoCompleteTextView.setText("nobody");
        assertEquals(0, binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding.linearLayout.getVisibility());
    }

    @Test
    public void aNumberOfAContactShowsItsName() throws IOException {
        StartApp.registerContactsStore();
        // The contact is seeded before start so the list shows its name. The order by date does
        // not change.
        ContactsStore.seed(store.getContext(), ContactsContract.AUTHORITY, new StringReader("Ann Lee\t+15550001111\n"));
        MainActivity activity = start();
        assertEquals("+15550002222", row(activity, 0).addressText.getText().toString());
        assertEquals("Ann Lee", row(activity, 1).addressText.getText().toString());
    }

    @Test
    public void tappingARowOpensItsThread() {
        MainActivity activity = start();
        // Row 1 is the older conversation, so its thread id and address must be the ones passed
        // along.
        row(activity, 1).getRoot().performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadActivity.class.getName(), intent.getComponent().getClassName());
        long threadId = Telephony.Threads.getOrCreateThreadId(store.getContext(), "+15550001111");
        assertEquals(threadId, intent.getLongExtra("thread_id", 0));
        assertEquals("+15550001111", intent.getStringExtra("thread_title"));
    }

    @Test
    public void aGroupConversationIsTitledByAllItsRecipients() {
        // A two-member thread with no seeded messages. One message is inserted through the
        // resolver so the thread shows up in the list.
        long threadId = Telephony.Threads.getOrCreateThreadId(store.getContext(), Set.of("+15550003333", "+15550004444"));
        ContentValues values = new ContentValues();
        values.put("thread_id", threadId);
        values.put("address", "+15550003333");
        // This date is later than every seeded one, so the group conversation becomes row 0.
        values.put("date", 1796200000000L);
        values.put("type", 1);
        values.put("read", 1);
        values.put("body", "Hi all");
        store.getContext().getContentResolver().insert(Uri.parse("content://sms"), values);
        MainActivity activity = start();
        String title = row(activity, 0).addressText.getText().toString();
        // The order of recipients in the title is not fixed, so the title is split on ", " and
        // compared as a set.
        assertEquals(Set.of("+15550003333", "+15550004444"), Set.of(title.split(", ")));
    }
}
