/*
 * Groups the views of one conversation row into fields so callers avoid repeated id lookups. The
 * static bind method finds each required child of an inflated row by id. It stops at the first
 * absent one by throwing a NullPointerException that names it, and otherwise builds a kind 0
 * instance whose root is the row itself. The second constructor builds kind 1 instances from views
 * the caller supplies, with different view types behind the same field names. getRoot reads kind
 * to choose which stored view to return, so kind must match the constructor that set the fields.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.goodwy.commons.views.MyEditText;
import com.goodwy.commons.views.MyTextView;
import com.goodwy.dalvilor.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import me.thanel.swipeactionview.SwipeActionView;

/**
 * Binding shared by two layouts: kind 0 is the swipeable conversation item,
 * kind 1 is rooted at a ConstraintLayout. getRoot() returns the root for the kind.
 */
public final class ConversationItemBinding implements ViewBinding {

    /**
     * Set only by the constructors: 0 by the SwipeActionView one and 1 by the ConstraintLayout
     * one. getRoot switches on it, and any value other than 0 falls to the rootLayout branch.
     */
    public final int kind;

    /**
     * Typed Object because the two constructors store unrelated types here: the row's
     * SwipeActionView for kind 0 and an IncludedLayoutBinding for kind 1. Only getRoot casts it,
     * and only in the kind 0 branch. Treating it as a SwipeActionView on a kind 1 instance throws
     * ClassCastException.
     */
    public final Object swipeActionView;
    public final ImageView chevronIcon;
    public final MyTextView addressText;
    public final MyTextView bodyShortText;
    public final ImageView dividerView;
    /**
     * Declared as View because kind 0 passes a MyTextView and kind 1 a LinearLayout, so check kind
     * before casting to a text type. The same widening covers draftIndicatorText (MyTextView or
     * RecyclerView), swipeLeftIcon and swipeRightIcon (ImageView or LinearLayout), unreadIndicator
     * (ImageView or MyEditText) and frameLayout (FrameLayout or ConstraintLayout).
     */
    public final View dateText;
    /**
     * For kind 0 this holds the row root itself, because bind passes the same SwipeActionView as
     * both the first and the swipeRoot argument. For kind 1 it holds a ScrollView. Both arguments
     * have to be FrameLayouts for these assignments to compile.
     */
    public final FrameLayout contentFrame;
    public final View draftIndicatorText;
    public final ImageView draftClearIcon;
    public final ImageView pinIndicatorIcon;
    public final View swipeLeftIcon;
    public final RelativeLayout swipeLeftIconHolder;
    public final View swipeRightIcon;
    public final RelativeLayout swipeRightIconHolder;
    public final ViewGroup frameLayout;
    public final ImageView avatarImage;
    public final View unreadIndicator;
    public final TextView unreadCountBadge;
    /**
     * For kind 0 this is the ConstraintLayout found under conversationFrameSelect, a child of the
     * row rather than the row root. For kind 1 it is the root that getRoot returns.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Used by bind, which passes the same view as the first and seventeenth arguments, so
     * swipeActionView and contentFrame refer to one object in a bound row. The parameter order
     * differs from the field order, so each argument's position must be matched by name, not by
     * where its field is declared.
     */
    public ConversationItemBinding(SwipeActionView swipeActionView, MyTextView addressText, MyTextView bodyShortText, ImageView chevronIcon, MyTextView dateText, FrameLayout frameLayout, ConstraintLayout rootLayout, ImageView avatarImage, ImageView dividerView, ImageView draftClearIcon, MyTextView draftIndicatorText, ImageView pinIndicatorIcon, ImageView swipeLeftIcon, RelativeLayout swipeLeftIconHolder, ImageView swipeRightIcon, RelativeLayout swipeRightIconHolder, SwipeActionView swipeRoot, TextView unreadCountBadge, ImageView unreadIndicator) {
        this.kind = 0;
        this.swipeActionView = swipeActionView;
        this.addressText = addressText;
        this.bodyShortText = bodyShortText;
        this.chevronIcon = chevronIcon;
        this.dateText = dateText;
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.dividerView = dividerView;
        this.draftClearIcon = draftClearIcon;
        this.draftIndicatorText = draftIndicatorText;
        this.pinIndicatorIcon = pinIndicatorIcon;
        this.swipeLeftIcon = swipeLeftIcon;
        this.swipeLeftIconHolder = swipeLeftIconHolder;
        this.swipeRightIcon = swipeRightIcon;
        this.swipeRightIconHolder = swipeRightIconHolder;
        this.contentFrame = swipeRoot;
        this.unreadCountBadge = unreadCountBadge;
        this.unreadIndicator = unreadIndicator;
    }

    /**
     * Stores caller-supplied views with no lookup and no null check. Each parameter lands in the
     * field of the same name, so its position in the call decides which view a field gets. Several
     * neighbours share a type, such as the three LinearLayout parameters and the many ImageViews,
     * and swapping two of them still compiles.
     */
    public ConversationItemBinding(ConstraintLayout rootLayout, IncludedLayoutBinding swipeActionView, ScrollView contentFrame, ImageView chevronIcon, MyTextView addressText, RelativeLayout swipeLeftIconHolder, ImageView avatarImage, RelativeLayout swipeRightIconHolder, ImageView dividerView, LinearLayout dateText, RecyclerView draftIndicatorText, MyTextView bodyShortText, ImageView draftClearIcon, LinearLayout swipeLeftIcon, TextView unreadCountBadge, ImageView pinIndicatorIcon, LinearLayout swipeRightIcon, MyEditText unreadIndicator, ConstraintLayout frameLayout) {
        this.kind = 1;
        this.rootLayout = rootLayout;
        this.swipeActionView = swipeActionView;
        this.contentFrame = contentFrame;
        this.chevronIcon = chevronIcon;
        this.addressText = addressText;
        this.swipeLeftIconHolder = swipeLeftIconHolder;
        this.avatarImage = avatarImage;
        this.swipeRightIconHolder = swipeRightIconHolder;
        this.dividerView = dividerView;
        this.dateText = dateText;
        this.draftIndicatorText = draftIndicatorText;
        this.bodyShortText = bodyShortText;
        this.draftClearIcon = draftClearIcon;
        this.swipeLeftIcon = swipeLeftIcon;
        this.unreadCountBadge = unreadCountBadge;
        this.pinIndicatorIcon = pinIndicatorIcon;
        this.swipeRightIcon = swipeRightIcon;
        this.unreadIndicator = unreadIndicator;
        this.frameLayout = frameLayout;
    }

    /**
     * Lookups run in a fixed order and the first missing id ends the call, so a row lacking both
     * conversationDate and divider reports only conversationDate. Each result is cast to the
     * field's type, so an id that exists but carries another view type throws ClassCastException
     * instead of the NullPointerException. The method does not return null, because every failure
     * path throws.
     */
    public static ConversationItemBinding bind(View rootView) {
        // findChildViewById searches the views below rootView, so an id carried only by rootView
        // itself is not found here.
        MyTextView addressText = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.conversationAddress);
        if (addressText == null) {
            return bindMissing(rootView, R.id.conversationAddress);
        }
        MyTextView bodyShortText = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.conversationBodyShort);
        if (bodyShortText == null) {
            return bindMissing(rootView, R.id.conversationBodyShort);
        }
        ImageView chevronIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.conversationChevron);
        if (chevronIcon == null) {
            return bindMissing(rootView, R.id.conversationChevron);
        }
        MyTextView dateText = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.conversationDate);
        if (dateText == null) {
            return bindMissing(rootView, R.id.conversationDate);
        }
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.conversationFrame);
        if (frameLayout == null) {
            return bindMissing(rootView, R.id.conversationFrame);
        }
        ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.conversationFrameSelect);
        if (rootLayout == null) {
            return bindMissing(rootView, R.id.conversationFrameSelect);
        }
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.conversationImage);
        if (avatarImage == null) {
            return bindMissing(rootView, R.id.conversationImage);
        }
        ImageView dividerView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.divider);
        if (dividerView == null) {
            return bindMissing(rootView, R.id.divider);
        }
        ImageView draftClearIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.draftClear);
        if (draftClearIcon == null) {
            return bindMissing(rootView, R.id.draftClear);
        }
        MyTextView draftIndicatorText = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.draftIndicator);
        if (draftIndicatorText == null) {
            return bindMissing(rootView, R.id.draftIndicator);
        }
        ImageView pinIndicatorIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pinIndicator);
        if (pinIndicatorIcon == null) {
            return bindMissing(rootView, R.id.pinIndicator);
        }
        ImageView swipeLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.swipeLeftIcon);
        if (swipeLeftIcon == null) {
            return bindMissing(rootView, R.id.swipeLeftIcon);
        }
        RelativeLayout swipeLeftIconHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.swipeLeftIconHolder);
        if (swipeLeftIconHolder == null) {
            return bindMissing(rootView, R.id.swipeLeftIconHolder);
        }
        ImageView swipeRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.swipeRightIcon);
        if (swipeRightIcon == null) {
            return bindMissing(rootView, R.id.swipeRightIcon);
        }
        RelativeLayout swipeRightIconHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRightIconHolder);
        if (swipeRightIconHolder == null) {
            return bindMissing(rootView, R.id.swipeRightIconHolder);
        }
        // The root cast comes only after the first fifteen ids are found, so a missing earlier id
        // is reported first. A row whose root is not a SwipeActionView fails here with
        // ClassCastException rather than at the start.
        SwipeActionView swipeRoot = (SwipeActionView) rootView;
        TextView unreadCountBadge = (TextView) ViewBindings.findChildViewById(rootView, R.id.unreadCountBadge);
        if (unreadCountBadge == null) {
            return bindMissing(rootView, R.id.unreadCountBadge);
        }
        ImageView unreadIndicator = (ImageView) ViewBindings.findChildViewById(rootView, R.id.unreadIndicator);
        if (unreadIndicator == null) {
            return bindMissing(rootView, R.id.unreadIndicator);
        }
        // swipeRoot is passed twice, which fills both swipeActionView and contentFrame with the
        // row root that getRoot returns for this kind 0 instance.
        return new ConversationItemBinding(
            swipeRoot,
            addressText,
            bodyShortText,
            chevronIcon,
            dateText,
            frameLayout,
            rootLayout,
            avatarImage,
            dividerView,
            draftClearIcon,
            draftIndicatorText,
            pinIndicatorIcon,
            swipeLeftIcon,
            swipeLeftIconHolder,
            swipeRightIcon,
            swipeRightIconHolder,
            swipeRoot,
            unreadCountBadge,
            unreadIndicator
        );
    }

    /**
     * Throws a NullPointerException that names a required id that is absent; the return type lets
     * bind() return it directly.
     * getResourceName throws if the id is not a valid resource, but every id passed in comes from
     * R.id.
     */
    private static ConversationItemBinding bindMissing(View rootView, int id) {
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable id instead of a number.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Never reached, since throwJavaNpe always throws; the compiler still requires a return
        // statement.
        return null;
    }

    @Override
    public final View getRoot() {
        // Kind 0 returns the SwipeActionView kept in the Object field, restoring its type with a
        // cast. Every other kind returns rootLayout.
        switch (kind) {
            case 0:
                return (SwipeActionView) swipeActionView;
            default:
                return rootLayout;
        }
    }
}
