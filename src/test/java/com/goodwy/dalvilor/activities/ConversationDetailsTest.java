/*
 * Covers the conversation details screen, renaming, blocking, the archived list, and the links
 * between the thread screen and details. It runs against in-memory SMS, contacts and
 * blocked-number stores. setUp seeds one SMS from a tab-separated line and one contact. open gets
 * or creates the thread for a recipient set and starts ConversationDetailsActivity with that
 * thread id. Details fill in after the first frame, so each test polls with StartApp.runUntil
 * before asserting. A rename goes through the dialog that the name row opens and is then checked
 * on details, the main list or the thread screen.
 */
package com.goodwy.dalvilor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.providers.contacts.ContactsStore;
import com.android.providers.telephony.SmsStore;
import com.bumptech.glide.c_2;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.StartApp;

import java.io.StringReader;
import java.util.Set;

import app.binding.ConversationDetailsBinding;
import app.binding.ConversationItemBinding;
import models.Conversation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConversationDetailsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The SMS store is registered before seeding so the line goes into it. The seeded
        // conversation gets one message.
        SmsStore.seed(StartApp.registerSmsStore().getContext(), new StringReader("+15550003333\t1796000000000\t1\t1\tHi\n"));
        StartApp.registerContactsStore();
        StartApp.registerBlockedNumberStore();
        // Only this number has a contact, so it shows by name, while the SMS sender, which has no
        // contact, shows as a raw number.
        ContactsStore.seed(context, ContactsContract.AUTHORITY, new StringReader("Ann Lee\t+15550001111\n"));
    }

    private ConversationDetailsActivity open(Set<String> recipients) {
        // getOrCreateThreadId returns the existing id for recipients it already knows, so a
        // repeated call with the same recipient set gives back the same thread.
        long threadId = Telephony.Threads.getOrCreateThreadId(context, recipients);
        ConversationDetailsActivity activity = Robolectric.buildActivity(ConversationDetailsActivity.class,
                new Intent(context, ConversationDetailsActivity.class).putExtra("thread_id", threadId)).setup().get();
        // The title is filled in asynchronously. Waiting until it has text lets every caller read
        // the title and the other fields directly.
        StartApp.runUntil(() -> activity.getBinding().topConversationDetails.title.getText().length() > 0);
        return activity;
    }

    private static String title(ConversationDetailsActivity activity) {
        return activity.getBinding().topConversationDetails.title.getText().toString();
    }

    @Test
    public void aOneToOneConversationShowsItsNumberAndAPlaceholder() {
        ConversationDetailsBinding binding = open(Set.of("+15550003333")).getBinding();
        assertEquals("+15550003333", binding.topConversationDetails.title.getText().toString());
        // A one-to-one chat whose number has no contact gets a placeholder avatar, which is a
        // LayerDrawable.
        assertTrue(binding.topConversationDetails.avatar.getDrawable() instanceof LayerDrawable);
        // The plus sign is removed before comparing, so the check holds whether or not the number
        // is shown with it.
        assertEquals("15550003333", binding.conversationNumber.getText().toString().replace("+", ""));
        // A one-to-one chat hides the members section and uses the singular block label.
        assertEquals(View.GONE, binding.membersWrapper.getVisibility());
        assertEquals(context.getString(R.string.block_number), binding.blockButton.getText().toString());
    }

    @Test
    public void aGroupShowsItsMembersNamesAndItsMembers() {
        ConversationDetailsActivity activity = open(Set.of("+15550001111", "+15550003333"));
        // The order of members in the title is not fixed, so the comma-joined title is split and
        // compared as a set. The contact appears by name and the other member by number.
        assertEquals(Set.of("Ann Lee", "+15550003333"), Set.of(title(activity).split(", ")));
        ConversationDetailsBinding binding = activity.getBinding();
        assertEquals(View.VISIBLE, binding.membersWrapper.getVisibility());
        // Both members are listed, and the block button switches to its plural label.
        assertEquals(2, binding.participantsRecyclerview.getAdapter().getItemCount());
        assertTrue(binding.topConversationDetails.avatar.getDrawable() != null);
        assertEquals(context.getString(R.string.block_numbers), binding.blockButton.getText().toString());
    }

    @Test
    public void blockingTheNumberPutsItInTheBlockedStoreAndOffersToUnblock() {
        ConversationDetailsActivity activity = open(Set.of("+15550003333"));
        activity.getBinding().blockButton.performClick();
        // Blocking finishes after the click, so the test waits for the unblock label before asking
        // the platform's blocked-number store.
        StartApp.runUntil(() -> activity.getBinding().blockButton.getText().toString()
                .equals(context.getString(R.string.unblock_number)));
        assertTrue(BlockedNumberContract.isBlocked(context, "+15550003333"));
    }

    /**
     * Opens the rename dialog from the name row, types the name and presses OK. The dialog is
     * returned so a caller can check it stayed open after a refused name.
     */
    private static AlertDialog rename(ConversationDetailsActivity activity, String name) {
        activity.getBinding().conversationName.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename_conv_edit_text)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void aNewNameShowsOnTheDetailsAndTheMainList() {
        ConversationDetailsActivity activity = open(Set.of("+15550003333"));
        rename(activity, "Family");
        StartApp.runUntil(() -> title(activity).equals("Family"));
        assertEquals("Family", activity.getBinding().conversationName.getText().toString());
        // A new main activity loads its list from storage, so the name must have been saved, not
        // just shown on the details screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.runUntil(() -> main.getBinding().recyclerView.getChildCount() == 1);
        assertEquals("Family", ConversationItemBinding.bind(main.getBinding().recyclerView.getChildAt(0)).addressText.getText().toString());
    }

    @Test
    public void aConversationWithoutMessagesTakesANewNameThereAndInItsThread() {
        // The thread screen is opened before the rename and kept as a controller, so it can be
        // paused and resumed afterwards.
        ActivityController<ThreadActivity> thread = Robolectric.buildActivity(ThreadActivity.class, new Intent(context, ThreadActivity.class)
                .putExtra("thread_id", Telephony.Threads.getOrCreateThreadId(context, "+15550001111"))).setup();
        // The seeded store has no messages for this number, which is the case this test covers.
        ConversationDetailsActivity activity = open(Set.of("+15550001111"));
        rename(activity, "Family");
        StartApp.runUntil(() -> title(activity).equals("Family"));
        // Pausing and resuming makes the thread screen reload, after which its title must show the
        // new name.
        thread.pause().resume();
        StartApp.runUntil(() -> ((TextView) thread.get().findViewById(R.id.thread_title)).getText().toString().equals("Family"));
    }

    @Test
    public void anEmptyNameIsRefused() {
        ConversationDetailsActivity activity = open(Set.of("+15550003333"));
        // A name of only spaces counts as empty: a toast appears, the dialog stays open and the
        // title keeps the number.
        AlertDialog dialog = rename(activity, "  ");
        StartApp.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.empty_name), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("+15550003333", title(activity));
    }

    @Test
    public void theArchivedScreenListsAnArchivedConversationAndATapOpensIt() throws Exception {
        long threadId = Telephony.Threads.getOrCreateThreadId(context, "+15550003333");
        // The conversation is inserted on its own thread, and join waits for the insert to finish
        // before the screen loads. The row uses the thread id made above and the title "Old
        // friend".
        Thread archive = new Thread(() -> c_2.getMessagesDao(context).insertConversation(new Conversation(threadId, "Hi", 1796000000, true,
                "Old friend", "", false, "+15550003333", false, true, true, false, 0, false, false)));
        archive.start();
        archive.join();
        ArchivedConversationsActivity activity = Robolectric.buildActivity(ArchivedConversationsActivity.class).setup().get();
        // The test waits for a laid-out row, not just the adapter count, because the row's view is
        // read next.
        StartApp.runUntil(() -> activity.getAdapter().recyclerView.getChildCount() == 1);
        View row = activity.getAdapter().recyclerView.getChildAt(0);
        assertEquals("Old friend", ConversationItemBinding.bind(row).addressText.getText().toString());
        row.performClick();
        // A tap must start the thread screen with the thread id and the stored title as extras.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(threadId, intent.getLongExtra("thread_id", 0));
        assertEquals("Old friend", intent.getStringExtra("thread_title"));

        // Opening the thread keeps the conversation, and its title, archived.
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        StartApp.runUntil(() -> ((TextView) thread.findViewById(R.id.thread_title)).getText().length() > 0);
        assertEquals("Old friend", ((TextView) thread.findViewById(R.id.thread_title)).getText().toString());
        ArchivedConversationsActivity again = Robolectric.buildActivity(ArchivedConversationsActivity.class).setup().get();
        // A new archived screen loads from storage again, so finding one item here shows that the
        // conversation is still archived.
        StartApp.runUntil(() -> again.getAdapter().getItemCount() == 1);
    }

    @Test
    public void tappingTheThreadsTitleOpensItsDetails() {
        long threadId = Telephony.Threads.getOrCreateThreadId(context, "+15550003333");
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class,
                new Intent(context, ThreadActivity.class).putExtra("thread_id", threadId)).setup().get();
        TextView title = thread.findViewById(R.id.thread_title);
        StartApp.runUntil(() -> title.getText().length() > 0);
        assertEquals("+15550003333", title.getText().toString());
        // Tapping the title must start the details screen for the same thread id.
        title.performClick();
        Intent intent = shadowOf(thread).getNextStartedActivity();
        assertEquals(ConversationDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(threadId, intent.getLongExtra("thread_id", 0));
    }
}
