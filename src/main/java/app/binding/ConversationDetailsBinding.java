/*
 * Gathers typed references to the views of one inflated layout, so callers can use those views
 * without doing their own id lookups. The static bind method takes the layout's root and finds
 * each required view by resource id in a fixed order. It casts each view to the expected class and
 * hands the results to the constructor, which only stores them in public final fields. A nested
 * TopDetailsBinding is built inside bind from the children of an included section rather than from
 * the root. The layout must be inflated before bind is called, and getRoot then returns the stored
 * CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.goodwy.commons.views.MyMaterialSwitch;
import com.goodwy.commons.views.MyRecyclerView;
import com.goodwy.commons.views.MySquareImageView;
import com.goodwy.commons.views.MyTextView;
import com.goodwy.dalvilor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.include.TopDetailsBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the root through
 * getRoot without knowing this class or its fields.
 */
public final class ConversationDetailsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CoordinatorLayout; getRoot returns this object, so whatever
     * attaches the binding to a screen works with it.
     */
    public final CoordinatorLayout rootView;

    /**
     * Found under R.id.blockButton, the first lookup in bind, so a layout without it fails before
     * any other view is checked.
     */
    public final AppCompatButton blockButton;

    /**
     * bind requires the view under R.id.collapsingToolbar to be a CollapsingToolbarLayout; any
     * other class there throws ClassCastException rather than the missing-view error.
     */
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Looked up directly under the root like every other view, so bind never checks that the
     * action buttons actually sit inside this holder.
     */
    public final ConstraintLayout contactActionsHolder;

    /**
     * MyTextView found under R.id.conversation_birthdays; it and the three birthday fields after
     * it are all required, so a layout without that whole group cannot be bound.
     */
    public final MyTextView conversationBirthdays;

    /**
     * The cast in bind accepts only a LinearLayout under R.id.conversation_birthdays_container;
     * swapping it for another layout class in the XML makes bind throw.
     */
    public final LinearLayout conversationBirthdaysContainer;

    public final RelativeLayout conversationBirthdaysPress;

    public final MyTextView conversationBirthdaysTitle;

    /**
     * Found under R.id.conversationDetailsAppbar, the last lookup before bind casts the root, so
     * failures up to here report a missing view even when the root has the wrong class.
     */
    public final AppBarLayout conversationDetailsAppbar;

    public final LinearLayout conversationDetailsHolder;

    /**
     * Checked as a NestedScrollView; the binding only holds the reference and sets no scroll
     * behaviour of its own.
     */
    public final NestedScrollView conversationDetailsNestedScrollview;

    /**
     * MaterialToolbar under R.id.conversationDetailsToolbar; bind stores it but does not install
     * it as an action bar or set any menu.
     */
    public final MaterialToolbar conversationDetailsToolbar;

    /**
     * Cast to plain ImageView, so any ImageView subclass under R.id.conversation_favorite_icon
     * passes the check in bind.
     */
    public final ImageView conversationFavoriteIcon;

    public final MyTextView conversationName;

    /**
     * Typed as plain TextView, unlike the MyTextView fields around it, so any TextView subclass
     * under R.id.conversation_name_heading passes the cast in bind.
     */
    public final TextView conversationNameHeading;

    public final MyTextView conversationNumber;

    public final RelativeLayout conversationNumberContainer;

    public final MyTextView conversationNumberType;

    public final LinearLayout conversationNumberTypeContainer;

    /**
     * MyMaterialSwitch under R.id.custom_notifications; bind only finds it and attaches no
     * listener, so its checked state stays as the layout sets it until a caller changes it.
     */
    public final MyMaterialSwitch customNotifications;

    public final MySquareImageView customNotificationsButtonChevron;

    public final RelativeLayout customNotificationsButtonHolder;

    public final RelativeLayout customNotificationsHolder;

    /**
     * Outer container of the custom notifications group; bind also requires the group's button
     * text, divider and text views, but keeps no field for them, so code that changes that group
     * reaches them only through these holders.
     */
    public final RelativeLayout customNotificationsWrapper;

    /**
     * Filled from R.id.fourButton; together with oneButton and threeButton, these are the three
     * numbered buttons bind requires besides blockButton.
     */
    public final AppCompatButton fourButton;

    public final TextView membersHeading;

    /**
     * LinearLayout under R.id.members_wrapper; the list of participants is the separate
     * participantsRecyclerview field, which bind looks up directly under the root rather than
     * inside this wrapper.
     */
    public final LinearLayout membersWrapper;

    /**
     * ImageView under R.id.notifications_icon; the heading looked up just before it in bind is
     * required as well, but gets no field here.
     */
    public final ImageView notificationsIcon;

    public final AppCompatButton oneButton;

    /**
     * MyRecyclerView under R.id.participantsRecyclerview; bind sets no adapter on it, so the list
     * shows nothing until a caller supplies one.
     */
    public final MyRecyclerView participantsRecyclerview;

    public final AppCompatButton threeButton;

    /**
     * Nested binding for the section under R.id.top_conversation_details; bind builds it from that
     * section's own children, so its two views are found only inside that section.
     */
    public final TopDetailsBinding topConversationDetails;

    /**
     * Stores each argument in its field with no checks; bind passes only non-null views, but a
     * direct caller can pass null and nothing here rejects it. Several parameters share a type,
     * such as the four AppCompatButton and the four RelativeLayout ones, so swapped arguments
     * compile and bind views to the wrong fields.
     */
    public ConversationDetailsBinding(CoordinatorLayout rootView,AppCompatButton blockButton,
            CollapsingToolbarLayout collapsingToolbar,ConstraintLayout contactActionsHolder,
            MyTextView conversationBirthdays,LinearLayout conversationBirthdaysContainer,
            RelativeLayout conversationBirthdaysPress,MyTextView conversationBirthdaysTitle,
            AppBarLayout conversationDetailsAppbar,LinearLayout conversationDetailsHolder,
            NestedScrollView conversationDetailsNestedScrollview,MaterialToolbar conversationDetailsToolbar,
            ImageView conversationFavoriteIcon,MyTextView conversationName,TextView conversationNameHeading,
            MyTextView conversationNumber,RelativeLayout conversationNumberContainer,
            MyTextView conversationNumberType,LinearLayout conversationNumberTypeContainer,
            MyMaterialSwitch customNotifications,
            MySquareImageView customNotificationsButtonChevron,
            RelativeLayout customNotificationsButtonHolder,
            RelativeLayout customNotificationsHolder,RelativeLayout customNotificationsWrapper,
            AppCompatButton fourButton,TextView membersHeading,LinearLayout membersWrapper,
            ImageView notificationsIcon,AppCompatButton oneButton,
            MyRecyclerView participantsRecyclerview,AppCompatButton threeButton,
            TopDetailsBinding topConversationDetails) {
        // Plain assignments: no view is measured, changed or given a listener while the binding is
        // built.
        this.rootView = rootView;
        this.blockButton = blockButton;
        this.collapsingToolbar = collapsingToolbar;
        this.contactActionsHolder = contactActionsHolder;
        this.conversationBirthdays = conversationBirthdays;
        this.conversationBirthdaysContainer = conversationBirthdaysContainer;
        this.conversationBirthdaysPress = conversationBirthdaysPress;
        this.conversationBirthdaysTitle = conversationBirthdaysTitle;
        this.conversationDetailsAppbar = conversationDetailsAppbar;
        this.conversationDetailsHolder = conversationDetailsHolder;
        this.conversationDetailsNestedScrollview = conversationDetailsNestedScrollview;
        this.conversationDetailsToolbar = conversationDetailsToolbar;
        this.conversationFavoriteIcon = conversationFavoriteIcon;
        this.conversationName = conversationName;
        this.conversationNameHeading = conversationNameHeading;
        this.conversationNumber = conversationNumber;
        this.conversationNumberContainer = conversationNumberContainer;
        this.conversationNumberType = conversationNumberType;
        this.conversationNumberTypeContainer = conversationNumberTypeContainer;
        this.customNotifications = customNotifications;
        this.customNotificationsButtonChevron = customNotificationsButtonChevron;
        this.customNotificationsButtonHolder = customNotificationsButtonHolder;
        this.customNotificationsHolder = customNotificationsHolder;
        this.customNotificationsWrapper = customNotificationsWrapper;
        this.fourButton = fourButton;
        this.membersHeading = membersHeading;
        this.membersWrapper = membersWrapper;
        this.notificationsIcon = notificationsIcon;
        this.oneButton = oneButton;
        this.participantsRecyclerview = participantsRecyclerview;
        this.threeButton = threeButton;
        this.topConversationDetails = topConversationDetails;
    }

    /**
     * Declared to return View, as ViewBinding requires, though the stored root is always the
     * CoordinatorLayout field; callers that need the layout type can read rootView directly.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up each required view under rootView, in a fixed order. The first one that is missing
     * ends the walk with a NullPointerException that names it. Every later check is skipped, so one
     * call reports only one missing view. A view found with the wrong class throws
     * ClassCastException from the cast instead.
     */
    public static ConversationDetailsBinding bind(View rootView) {
        // id is reassigned before every lookup so that, when a check fails and control drops to
        // the shared throw at the end, it still holds the id that failed. Any new lookup must set
        // id first, or the message names the wrong view.
        int id = R.id.blockButton;
        // findChildViewById searches the views below rootView, not rootView itself, and returns
        // null when rootView is not a ViewGroup; in that case this first check fails and the error
        // names blockButton.
        AppCompatButton blockButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        // Each passed check opens one more nested block; a failed check skips every block inside
        // it and falls straight to the throw at the end, with id still holding the failed lookup's
        // id.
        if (blockButton != null) {
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar != null) {
                id = R.id.contact_actions_holder;
                ConstraintLayout contactActionsHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (contactActionsHolder != null) {
                    id = R.id.conversation_birthdays;
                    // Cast to MyTextView; a view of another class under this id throws
                    // ClassCastException at the cast, before the null check can report it as
                    // missing.
                    MyTextView conversationBirthdays = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                    if (conversationBirthdays != null) {
                        id = R.id.conversation_birthdays_container;
                        LinearLayout conversationBirthdaysContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (conversationBirthdaysContainer != null) {
                            id = R.id.conversation_birthdays_press;
                            RelativeLayout conversationBirthdaysPress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (conversationBirthdaysPress != null) {
                                id = R.id.conversation_birthdays_title;
                                MyTextView conversationBirthdaysTitle = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                if (conversationBirthdaysTitle != null) {
                                    id = R.id.conversationDetailsAppbar;
                                    AppBarLayout conversationDetailsAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (conversationDetailsAppbar != null) {
                                        // The root is cast here, after the app bar check passes. A
                                        // layout whose root is not a CoordinatorLayout throws
                                        // ClassCastException here instead of the
                                        // NullPointerException that names a missing view.
                                        CoordinatorLayout view = (CoordinatorLayout) rootView;
                                        id = R.id.conversation_details_holder;
                                        // Lookups go on against rootView rather than the cast copy
                                        // view; both names point at the same object, so results do
                                        // not differ.
                                        LinearLayout conversationDetailsHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (conversationDetailsHolder != null) {
                                            id = R.id.conversation_details_nested_scrollview;
                                            NestedScrollView conversationDetailsNestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                            if (conversationDetailsNestedScrollview != null) {
                                                id = R.id.conversationDetailsToolbar;
                                                MaterialToolbar conversationDetailsToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                if (conversationDetailsToolbar != null) {
                                                    id = R.id.conversation_favorite_icon;
                                                    ImageView conversationFavoriteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (conversationFavoriteIcon != null) {
                                                        id = R.id.conversation_name;
                                                        MyTextView conversationName = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (conversationName != null) {
                                                            id = R.id.conversation_name_heading;
                                                            TextView conversationNameHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (conversationNameHeading != null) {
                                                                id = R.id.conversationNumber;
                                                                MyTextView conversationNumber = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (conversationNumber != null) {
                                                                    id = R.id.conversationNumberContainer;
                                                                    RelativeLayout conversationNumberContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (conversationNumberContainer != null) {
                                                                        id = R.id.conversationNumberType;
                                                                        MyTextView conversationNumberType = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (conversationNumberType != null) {
                                                                            id = R.id.conversation_number_type_container;
                                                                            LinearLayout conversationNumberTypeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (conversationNumberTypeContainer != null) {
                                                                                id = R.id.custom_notifications;
                                                                                MyMaterialSwitch customNotifications = (MyMaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                                                if (customNotifications != null) {
                                                                                    id = R.id.custom_notifications_button;
                                                                                    // Checked for presence only: the constructor takes
                                                                                    // no argument for this view, so the reference is
                                                                                    // dropped once the check passes, yet a layout
                                                                                    // without it still makes bind throw.
                                                                                    MyTextView view1 = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (view1 != null) {
                                                                                        id = R.id.custom_notifications_button_chevron;
                                                                                        MySquareImageView customNotificationsButtonChevron = (MySquareImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (customNotificationsButtonChevron != null) {
                                                                                            id = R.id.custom_notifications_button_holder;
                                                                                            RelativeLayout customNotificationsButtonHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (customNotificationsButtonHolder != null) {
                                                                                                id = R.id.custom_notifications_divider;
                                                                                                // Fetched as plain View with no cast, so a view of
                                                                                                // any class under R.id.custom_notifications_divider
                                                                                                // passes; only its absence fails.
                                                                                                View view2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (view2 != null) {
                                                                                                    id = R.id.custom_notifications_holder;
                                                                                                    RelativeLayout customNotificationsHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (customNotificationsHolder != null) {
                                                                                                        id = R.id.custom_notifications_text;
                                                                                                        // Like the button text above, this view must exist
                                                                                                        // for bind to succeed even though no field receives
                                                                                                        // it.
                                                                                                        MyTextView view3 = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (view3 != null) {
                                                                                                            id = R.id.custom_notifications_wrapper;
                                                                                                            RelativeLayout customNotificationsWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (customNotificationsWrapper != null) {
                                                                                                                id = R.id.fourButton;
                                                                                                                AppCompatButton fourButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (fourButton != null) {
                                                                                                                    id = R.id.members_heading;
                                                                                                                    TextView membersHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (membersHeading != null) {
                                                                                                                        id = R.id.members_wrapper;
                                                                                                                        LinearLayout membersWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (membersWrapper != null) {
                                                                                                                            id = R.id.notifications_heading;
                                                                                                                            // The heading under R.id.notifications_heading is
                                                                                                                            // required but not stored; only the icon found next
                                                                                                                            // gets a field.
                                                                                                                            MyTextView view4 = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (view4 != null) {
                                                                                                                                id = R.id.notifications_icon;
                                                                                                                                ImageView notificationsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (notificationsIcon != null) {
                                                                                                                                    id = R.id.oneButton;
                                                                                                                                    AppCompatButton oneButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (oneButton != null) {
                                                                                                                                        id = R.id.participantsRecyclerview;
                                                                                                                                        MyRecyclerView participantsRecyclerview = (MyRecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (participantsRecyclerview != null) {
                                                                                                                                            id = R.id.threeButton;
                                                                                                                                            AppCompatButton threeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (threeButton != null) {
                                                                                                                                                id = R.id.top_conversation_details;
                                                                                                                                                // Root of the included section, kept as plain View
                                                                                                                                                // here; it is cast to ConstraintLayout only when the
                                                                                                                                                // nested binding is built, so a section root of
                                                                                                                                                // another class fails there with ClassCastException.
                                                                                                                                                View view5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (view5 != null) {
                                                                                                                                                    // The failures inside the included section throw and
                                                                                                                                                    // return here instead of falling through. They set
                                                                                                                                                    // id only so it matches the message; the shared
                                                                                                                                                    // throw at the end never sees these ids.
                                                                                                                                                    ImageView conversationDetailsImage = (ImageView) ViewBindings.findChildViewById(view5, R.id.conversationDetailsImage);
                                                                                                                                                    if (conversationDetailsImage == null) {
                                                                                                                                                        id = R.id.conversationDetailsImage;
                                                                                                                                                        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view5.getResources().getResourceName(id)));
                                                                                                                                                        // The call above throws, so this return only lets
                                                                                                                                                        // the method compile; the same holds for the return
                                                                                                                                                        // after the second nested check.
                                                                                                                                                        return null;
                                                                                                                                                    }
                                                                                                                                                    // Searched under view5, so a view with this id
                                                                                                                                                    // elsewhere in the tree but outside the included
                                                                                                                                                    // section does not satisfy the check.
                                                                                                                                                    MyTextView conversationDetailsName = (MyTextView) ViewBindings.findChildViewById(view5, R.id.conversation_details_name);
                                                                                                                                                    if (conversationDetailsName == null) {
                                                                                                                                                        id = R.id.conversation_details_name;
                                                                                                                                                        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view5.getResources().getResourceName(id)));
                                                                                                                                                        return null;
                                                                                                                                                    }
                                                                                                                                                    // Built only after both children of the section are
                                                                                                                                                    // found, from the section root cast to
                                                                                                                                                    // ConstraintLayout and those two views.
                                                                                                                                                    TopDetailsBinding topConversationDetails = new TopDetailsBinding((ConstraintLayout) view5, conversationDetailsImage, conversationDetailsName, 4);
                                                                                                                                                    // These two guideline checks run after the nested
                                                                                                                                                    // binding already exists, so a missing guideline
                                                                                                                                                    // still throws and the nested binding is discarded
                                                                                                                                                    // with everything else; neither guideline is stored.
                                                                                                                                                    id = R.id.x33;
                                                                                                                                                    Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (guideline1 != null) {
                                                                                                                                                        id = R.id.x66;
                                                                                                                                                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (guideline2 != null) {
                                                                                                                                                            // Reached only when every lookup above found its
                                                                                                                                                            // view. The arguments follow the constructor's field
                                                                                                                                                            // order, with the root first even though it was cast
                                                                                                                                                            // partway through the walk, so a new field needs a
                                                                                                                                                            // matching parameter in the same slot.
                                                                                                                                                            return new ConversationDetailsBinding(view, blockButton, collapsingToolbar,
                                                                                                                                                                    contactActionsHolder, conversationBirthdays,
                                                                                                                                                                    conversationBirthdaysContainer, conversationBirthdaysPress,
                                                                                                                                                                    conversationBirthdaysTitle, conversationDetailsAppbar,
                                                                                                                                                                    conversationDetailsHolder, conversationDetailsNestedScrollview,
                                                                                                                                                                    conversationDetailsToolbar, conversationFavoriteIcon, conversationName,
                                                                                                                                                                    conversationNameHeading, conversationNumber, conversationNumberContainer,
                                                                                                                                                                    conversationNumberType, conversationNumberTypeContainer,
                                                                                                                                                                    customNotifications, customNotificationsButtonChevron,
                                                                                                                                                                    customNotificationsButtonHolder, customNotificationsHolder,
                                                                                                                                                                    customNotificationsWrapper, fourButton, membersHeading, membersWrapper,
                                                                                                                                                                    notificationsIcon, oneButton, participantsRecyclerview, threeButton,
                                                                                                                                                                    topConversationDetails);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared end for every failed lookup under the root: id holds the last id assigned, which
        // belongs to the check that failed. Example: if conversation_name is missing, id was set
        // to R.id.conversation_name just before that lookup, no later assignment ran, and the
        // message names that view. getResourceName turns the number into its package:type/name
        // form, so the message reads as a name.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
