/*
 * Runs the user-interface jobs of the multiplexed runnable. Most kinds make one call on the
 * target, such as hiding a label, showing a layout, refreshing a tab or running a deferred task.
 * Kind 23 fills the conversation details screen from the activity's conversation and participants.
 * It first settles on a display name, then sets the avatar, title, editable name, participants
 * list, number row, notification controls and block button in that order. It reads the
 * late-initialised participants list many times and throws if that list was never set. Kinds
 * without a case return without doing anything.
 */
package app.dispatch;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.goodwy.commons.models.PhoneNumber;
import com.goodwy.commons.models.SimpleContact;
import com.goodwy.commons.views.FingerprintTab;
import com.goodwy.commons.views.MyMaterialSwitch;
import com.goodwy.commons.views.MyRecyclerView;
import com.goodwy.commons.views.MySearchMenu;
import com.goodwy.commons.views.MyTextView;

import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.activities.ConversationDetailsActivity;
import com.goodwy.dalvilor.activities.MainActivity;
import com.goodwy.dalvilor.activities.NewConversationActivity;

import actions.ActionHolder;
import actions.ContactClickHandler;
import actions.DetailsClickListener;
import actions.DetailsLongClickListener;
import actions.NumberClickListener;
import actions.ViewClickListener;
import adapters.ParticipantsAdapter;
import app.binding.ConversationDetailsBinding;
import bindings.LabelBinding;
import deferred.DeferredTask;
import extensions.DelayUtilsKt;
import helpers.AppSettings;
import helpers.CallbackHelper;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import listeners.LongClickListener;
import lookup.NumberCallback;
import models.Conversation;
import smshelper.SmsMmsHelper;
import toggles.ToggleClickListener;

/**
 * One Runnable that multiplexes many small posted tasks: kind selects the branch in run() and
 * target is the object that branch casts and acts on. A kind/target mismatch fails with
 * ClassCastException at run time, so the pair must be created together.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                ((MyTextView) ((LabelBinding) this.target).label).setVisibility(View.GONE);
                return;
            }
            case 17: {
                ((RelativeLayout) this.target).setVisibility(View.VISIBLE);
                return;
            }
            case 20: {
                FingerprintTab state = (FingerprintTab) this.target;
                state.refresh();
                return;
            }
            case 21: {
                MySearchMenu.updateState((MySearchMenu) this.target);
                return;
            }
            case 22: {
                DeferredTask.execute((DeferredTask) this.target);
                return;
            }
            case 23: {
                ConversationDetailsActivity activity = (ConversationDetailsActivity) this.target;
                Conversation conversation = activity.conversation;
                String displayName;
                // The conversation title wins. A null or empty title, or a missing conversation,
                // falls back to a name built from the participants.
                if (conversation != null) {
                    displayName = conversation.title;
                } else {
                    displayName = null;
                }
                if (displayName == null || displayName.length() == 0) {
                    ArrayList list = activity.participants;
                    // participants is a late-initialised property, so reading it before it is set
                    // throws UninitializedPropertyAccessException. The same guard repeats at every
                    // later read.
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("participants");
                        throw null;
                    }
                    displayName = com.bumptech.glide.d_2.getThreadTitle(list);
                }
                Conversation conversation1 = activity.conversation;
                // Chooses the avatar path. A local placeholder is used when the title equals the
                // phone number or the conversation is a company, and the photo URI is empty. Every
                // other case loads an image.
                showAvatar: {
                    if (conversation1 != null) {
                        showPlaceholder: {
                            if (!displayName.equals(conversation1.phoneNumber)) {
                                Conversation conversation3 = activity.conversation;
                                conversation3.getClass();
                                if (!conversation3.isCompany) {
                                    break showPlaceholder;
                                }
                            }
                            Conversation conversation3 = activity.conversation;
                            conversation3.getClass();
                            if (Intrinsics.areEqual(conversation3.photoUri, "")) {
                                Conversation conversation4 = activity.conversation;
                                conversation4.getClass();
                                Drawable resDrawable;
                                // Companies get the company drawable and its background layer, and
                                // everyone else gets the contact drawable.
                                if (conversation4.isCompany) {
                                    resDrawable = activity.getResources().getDrawable(R.drawable.placeholder_company, activity.getTheme());
                                    // With coloured placeholders on, the background layer is
                                    // tinted SRC_IN with a colour picked from the letter colours
                                    // using the absolute hash of the display name.
                                    if (new AppSettings(activity).useColoredPlaceholders()) {
                                        ArrayList colors = DelayUtilsKt.getLetterBackgroundColors(activity);
                                        ((LayerDrawable) resDrawable).findDrawableByLayerId(R.id.placeholder_company_background).setColorFilter((int) ((Number) ColorPicker.pick(Math.abs(displayName.hashCode()), colors)).longValue(), PorterDuff.Mode.SRC_IN);
                                    }
                                } else {
                                    resDrawable = activity.getResources().getDrawable(R.drawable.placeholder_contact, activity.getTheme());
                                    if (new AppSettings(activity).useColoredPlaceholders()) {
                                        ArrayList colors = DelayUtilsKt.getLetterBackgroundColors(activity);
                                        ((LayerDrawable) resDrawable).findDrawableByLayerId(R.id.placeholder_contact_background).setColorFilter((int) ((Number) ColorPicker.pick(Math.abs(displayName.hashCode()), colors)).longValue(), PorterDuff.Mode.SRC_IN);
                                    }
                                }
                                ((ImageView) activity.getBinding().topConversationDetails.avatar).setImageDrawable(resDrawable);
                                break showAvatar;
                            }
                        }
                        // The image load is skipped once the activity is destroyed or finishing.
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            ArrayList list = activity.participants;
                            if (list == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("participants");
                                throw null;
                            }
                            Drawable placeholder = null;
                            // Conversations with more than one participant show a group
                            // placeholder while the avatar loads. A single participant passes
                            // null.
                            if (list.size() > 1) {
                                Drawable resDrawable = activity.getResources().getDrawable(R.drawable.placeholder_group, activity.getTheme());
                                if (new AppSettings(activity).useColoredPlaceholders()) {
                                    ArrayList colors = DelayUtilsKt.getLetterBackgroundColors(activity);
                                    ((LayerDrawable) resDrawable).findDrawableByLayerId(R.id.placeholder_group_background).setColorFilter((int) ((Number) ColorPicker.pick(Math.abs(displayName.hashCode()), colors)).longValue(), PorterDuff.Mode.SRC_IN);
                                }
                                placeholder = resDrawable;
                            }
                            SmsMmsHelper loader = new SmsMmsHelper(activity, 13);
                            Conversation conversation4 = activity.conversation;
                            conversation4.getClass();
                            SmsMmsHelper.loadContactAvatar(loader, conversation4.photoUri, (ImageView) activity.getBinding().topConversationDetails.avatar, displayName, placeholder, 16);
                        }
                    } else if (!activity.isDestroyed() && !activity.isFinishing()) {
                        ArrayList list = activity.participants;
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("participants");
                            throw null;
                        }
                        Drawable placeholder = null;
                        if (list.size() > 1) {
                            Drawable resDrawable = activity.getResources().getDrawable(R.drawable.placeholder_group, activity.getTheme());
                            if (new AppSettings(activity).useColoredPlaceholders()) {
                                ArrayList colors = DelayUtilsKt.getLetterBackgroundColors(activity);
                                ((LayerDrawable) resDrawable).findDrawableByLayerId(R.id.placeholder_group_background).setColorFilter((int) ((Number) ColorPicker.pick(Math.abs(displayName.hashCode()), colors)).longValue(), PorterDuff.Mode.SRC_IN);
                            }
                            placeholder = resDrawable;
                        }
                        SmsMmsHelper.loadContactAvatar(new SmsMmsHelper(activity, 13), "", (ImageView) activity.getBinding().topConversationDetails.avatar, displayName, placeholder, 16);
                    }
                }
                MyTextView nameView = (MyTextView) activity.getBinding().topConversationDetails.title;
                nameView.setText(displayName);
                nameView.setTextColor(com.bumptech.glide.d_2.getPrimaryTextColor(activity));
                nameView.setOnClickListener(new ViewClickListener(0, nameView, activity));
                // The long-click listener captures the display name resolved above, not the raw
                // title.
                nameView.setOnLongClickListener(new LongClickListener(2, activity, displayName));
                MyTextView numberView = activity.getBinding().conversationName;
                Resources resources = numberView.getResources();
                Resources.Theme theme = activity.getTheme();
                // mutate() gives this view its own drawable state, so tinting doesn't affect other
                // users of the same resource.
                Drawable drawable = resources.getDrawable(R.drawable.ic_edit_vector, theme);
                if (drawable != null) {
                    int tint = com.bumptech.glide.d_2.getPrimaryTextColor(activity);
                    drawable.mutate().setColorFilter(tint, PorterDuff.Mode.SRC_IN);
                    numberView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                }
                Conversation conversation3 = activity.conversation;
                // Shows the raw title, which may be null or empty, unlike the resolved displayName
                // used in the header.
                numberView.setText(conversation3 != null ? conversation3.title : null);
                numberView.setOnClickListener(new ViewClickListener(1, numberView, activity));
                LinearLayout layout = activity.getBinding().membersWrapper;
                ArrayList list = activity.participants;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("participants");
                    throw null;
                }
                // The members section is visible only when there is more than one participant.
                CallbackHelper.setVisibleIf(layout, list.size() > 1);
                ArrayList list1 = activity.participants;
                if (list1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("participants");
                    throw null;
                }
                MyRecyclerView view = activity.getBinding().participantsRecyclerview;
                ContactClickHandler onClick = new ContactClickHandler(activity, 1);
                ParticipantsAdapter adapter = new ParticipantsAdapter(activity, list1, view, onClick);
                activity.getBinding().participantsRecyclerview.setAdapter(adapter);
                ConversationDetailsBinding binding = activity.getBinding();
                int accent = com.bumptech.glide.d_2.getAccentColor(activity);
                View membersView = binding.topConversationDetails.rootView;
                TextView numberText = binding.conversationNumber;
                View numberContainer = binding.conversationNumberContainer;
                AppCompatButton blockButton = binding.blockButton;
                View unknownButton = binding.contactActionsHolder;
                ArrayList list2 = activity.participants;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("participants");
                    throw null;
                }
                // The header is fully opaque and clickable only for a single participant when the
                // activity isn't restricted. Otherwise it is dimmed to half alpha and gets no
                // listeners.
                membersView.setAlpha(list2.size() == 1 && !activity.isRestricted() ? 1.0f : 0.5f);
                ArrayList list3 = activity.participants;
                if (list3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("participants");
                    throw null;
                }
                membersView.setClickable(list3.size() == 1 && !activity.isRestricted());
                ArrayList list4 = activity.participants;
                if (list4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("participants");
                    throw null;
                }
                if (list4.size() == 1 && !activity.isRestricted()) {
                    membersView.setOnClickListener(new DetailsClickListener(activity, 3));
                    membersView.setOnLongClickListener(new DetailsLongClickListener(activity, 3));
                }
                ArrayList list5 = activity.participants;
                if (list5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("participants");
                    throw null;
                }
                // With exactly one participant, the first phone number is shown in the accent
                // colour and its type label is requested with a NumberCallback.
                if (list5.size() == 1) {
                    ArrayList list6 = activity.participants;
                    if (list6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("participants");
                        throw null;
                    }
                    SimpleContact contact = (SimpleContact) CollectionsKt.firstOrNull(list6);
                    if (contact != null) {
                        // first() throws NoSuchElementException when the contact has no phone
                        // numbers.
                        String normalizedNumber = ((PhoneNumber) CollectionsKt.first(contact.getPhoneNumbers())).getNormalizedNumber();
                        numberContainer.setVisibility(View.VISIBLE);
                        numberContainer.setOnClickListener(new NumberClickListener(activity, normalizedNumber));
                        numberText.setText(normalizedNumber);
                        numberText.setTextColor(accent);
                        com.bumptech.glide.c_2.getPhoneNumberTypeLabel(activity, normalizedNumber, new NumberCallback(activity, binding, normalizedNumber, accent, 1));
                    } else {
                        // With no contact or with several participants, the contact actions are
                        // dimmed and made unclickable.
                        unknownButton.setAlpha(0.5f);
                        unknownButton.setClickable(false);
                    }
                } else {
                    unknownButton.setAlpha(0.5f);
                    unknownButton.setClickable(false);
                }
                View notifications = binding.customNotificationsWrapper;
                notifications.setOnClickListener(new DetailsClickListener(activity, 4));
                notifications.setOnLongClickListener(new DetailsLongClickListener(activity, 0));
                // The block button is red while the number isn't blocked and uses the accent
                // colour once it is.
                int color = activity.getResources().getColor(R.color.red_missed, activity.getTheme());
                boolean blocked = activity.isBlocked();
                if (blocked) {
                    color = accent;
                }
                blockButton.setTextColor(color);
                ArrayList list6 = activity.participants;
                if (list6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("participants");
                    throw null;
                }
                // Singular or plural strings follow the participant count, and blocked state picks
                // the unblock wording.
                int unblockText = list6.size() == 1 ? R.string.unblock_number : R.string.unblock_numbers;
                ArrayList list7 = activity.participants;
                if (list7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("participants");
                    throw null;
                }
                int blockText = list7.size() == 1 ? R.string.block_number : R.string.block_numbers;
                blockButton.setText(blocked ? blockButton.getResources().getString(unblockText) : blockButton.getResources().getString(blockText));
                blockButton.setOnClickListener(new DetailsClickListener(activity, 0));
                ConversationDetailsBinding binding2 = activity.getBinding();
                int iconTint = com.bumptech.glide.d_2.getPrimaryTextColor(activity);
                binding2.notificationsIcon.setColorFilter(iconTint);
                binding2.customNotificationsButtonChevron.setColorFilter(iconTint);
                MyMaterialSwitch toggle = binding2.customNotifications;
                // The switch is checked when this thread id, as a string, is in the
                // custom-notifications set.
                toggle.setChecked(com.bumptech.glide.c_2.getSettings(activity).getCustomNotifications().contains(String.valueOf(activity.threadId)));
                boolean checked = toggle.isChecked();
                View chevronHolder = binding2.customNotificationsHolder;
                // The chevron row is enabled only while the switch is checked, and is shown at 0.6
                // alpha otherwise.
                if (checked) {
                    chevronHolder.setAlpha(1.0f);
                    chevronHolder.setEnabled(true);
                } else {
                    chevronHolder.setAlpha(0.6f);
                    chevronHolder.setEnabled(false);
                }
                binding2.customNotificationsButtonHolder.setOnClickListener(new ToggleClickListener(5, binding2, activity));
                chevronHolder.setOnClickListener(new DetailsClickListener(activity, 1));
                return;
            }
            case 24: {
                MainActivity activity = (MainActivity) this.target;
                // Hides the second text line and reruns the conversation search with an empty
                // query, passing true.
                activity.getBinding().text2.setVisibility(View.GONE);
                activity.searchConversations("", true);
                return;
            }
            case 25: {
                NewConversationActivity activity = (NewConversationActivity) this.target;
                // Passes the activity's own allContacts list back into showContacts.
                activity.showContacts(activity.allContacts);
                return;
            }
            case 27: {
                ((ActionHolder) this.target).runPending();
                return;
            }
        }
    }
}
