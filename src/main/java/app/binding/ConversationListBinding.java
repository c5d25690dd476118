/*
 * Gathers the views of a screen built from a CoordinatorLayout root with an app bar, toolbar,
 * RecyclerView, fast scroller and floating action button into one object created by bind. bind
 * looks up each required view under the root and casts it to its field type. It ends at the first
 * missing id with a NullPointerException that names it. Three included sections get nested
 * bindings: the view under itemBinding goes through ConversationItemBinding.bind, the listHeader
 * view is wrapped by ConversationListHeaderBinding, and TopDetailsBinding is built from two views
 * found inside topDetails. getRoot hands back the root the binding was created from.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.goodwy.commons.views.MyAppBarLayout;
import com.goodwy.commons.views.MyAutoCompleteTextView;
import com.goodwy.commons.views.MyFloatingActionButton;
import com.goodwy.commons.views.MyRecyclerView;
import com.goodwy.commons.views.MyTextView;
import com.goodwy.dalvilor.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import app.include.ConversationListHeaderBinding;
import app.include.TopDetailsBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ConversationListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MyAutoCompleteTextView autoCompleteTextView;
    public final ImageView icon1;
    public final ImageView icon2;
    /**
     * A nested binding. When bind creates it, it comes from ConversationItemBinding.bind and so is
     * a kind 0 instance whose root is the view found under itemBinding.
     */
    public final ConversationItemBinding itemBinding;
    public final MyFloatingActionButton floatingActionButton;
    public final LinearLayout linearLayout;
    public final MyTextView text1;
    public final MyTextView text2;
    public final ImageView icon3;
    /**
     * bind only checks that the listHeader view exists before passing it to the
     * ConversationListHeaderBinding constructor.
     */
    public final ConversationListHeaderBinding listHeader;
    public final RelativeLayout conversationListHolder;
    public final MyAppBarLayout appBarLayout;
    public final ConstraintLayout constraintLayout1;
    public final RecyclerViewFastScroller fastScroller;
    public final MyRecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    /**
     * Built from the topDetails view cast to ConstraintLayout, together with the image and name
     * views that bind finds inside it.
     */
    public final TopDetailsBinding topDetails;
    public final ConstraintLayout constraintLayout2;

    /**
     * Stores every argument as given and checks none for null. A caller that builds an instance
     * without bind must supply every view itself.
     */
    public ConversationListBinding(CoordinatorLayout rootView, MyAutoCompleteTextView autoCompleteTextView,
            ImageView icon1, ImageView icon2, ConversationItemBinding itemBinding,
            MyFloatingActionButton floatingActionButton, LinearLayout linearLayout, MyTextView text1,
            MyTextView text2, ImageView icon3, ConversationListHeaderBinding listHeader,
            RelativeLayout conversationListHolder, MyAppBarLayout appBarLayout, ConstraintLayout constraintLayout1,
            RecyclerViewFastScroller fastScroller, MyRecyclerView recyclerView, MaterialToolbar toolbar,
            TopDetailsBinding topDetails, ConstraintLayout constraintLayout2) {
        this.rootView = rootView;
        this.autoCompleteTextView = autoCompleteTextView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.itemBinding = itemBinding;
        this.floatingActionButton = floatingActionButton;
        this.linearLayout = linearLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.icon3 = icon3;
        this.listHeader = listHeader;
        this.conversationListHolder = conversationListHolder;
        this.appBarLayout = appBarLayout;
        this.constraintLayout1 = constraintLayout1;
        this.fastScroller = fastScroller;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.topDetails = topDetails;
        this.constraintLayout2 = constraintLayout2;
    }


    /**
     * Builds the binding from an inflated main screen. The included item, header and top section
     * are bound through their own bindings; the first view that is missing ends the attempt.
     */
    public static ConversationListBinding bind(View rootView) {
        // Plain views are looked up first and the three included sections last. A missing plain
        // view is therefore reported before any problem inside an included section.
        MyAutoCompleteTextView autoCompleteTextView = (MyAutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.autoCompleteTextView);
        if (autoCompleteTextView == null) {
            return bindMissing(rootView, R.id.autoCompleteTextView);
        }
        ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon1);
        if (icon1 == null) {
            return bindMissing(rootView, R.id.icon1);
        }
        ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon2);
        if (icon2 == null) {
            return bindMissing(rootView, R.id.icon2);
        }
        MyFloatingActionButton floatingActionButton = (MyFloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.floatingActionButton);
        if (floatingActionButton == null) {
            return bindMissing(rootView, R.id.floatingActionButton);
        }
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout);
        if (linearLayout == null) {
            return bindMissing(rootView, R.id.linearLayout);
        }
        MyTextView text1 = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.text1);
        if (text1 == null) {
            return bindMissing(rootView, R.id.text1);
        }
        MyTextView text2 = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.text2);
        if (text2 == null) {
            return bindMissing(rootView, R.id.text2);
        }
        ImageView icon3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon3);
        if (icon3 == null) {
            return bindMissing(rootView, R.id.icon3);
        }
        RelativeLayout conversationListHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.conversationListHolder);
        if (conversationListHolder == null) {
            return bindMissing(rootView, R.id.conversationListHolder);
        }
        MyAppBarLayout appBarLayout = (MyAppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        if (appBarLayout == null) {
            return bindMissing(rootView, R.id.appBarLayout);
        }
        ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout1);
        if (constraintLayout1 == null) {
            return bindMissing(rootView, R.id.constraintLayout1);
        }
        RecyclerViewFastScroller fastScroller = (RecyclerViewFastScroller) ViewBindings.findChildViewById(rootView, R.id.fastScroller);
        if (fastScroller == null) {
            return bindMissing(rootView, R.id.fastScroller);
        }
        MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            return bindMissing(rootView, R.id.recyclerView);
        }
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            return bindMissing(rootView, R.id.toolbar);
        }
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
        if (constraintLayout2 == null) {
            return bindMissing(rootView, R.id.constraintLayout2);
        }
        View itemView = ViewBindings.findChildViewById(rootView, R.id.itemBinding);
        if (itemView == null) {
            return bindMissing(rootView, R.id.itemBinding);
        }
        // Runs the row binding's own seventeen lookups inside itemView and casts itemView to
        // SwipeActionView. A failure there comes out of this call, with the row's missing id or a
        // ClassCastException, before listHeader and topDetails are examined.
        ConversationItemBinding itemBinding = ConversationItemBinding.bind(itemView);
        View listHeader = ViewBindings.findChildViewById(rootView, R.id.listHeader);
        if (listHeader == null) {
            return bindMissing(rootView, R.id.listHeader);
        }
        View topDetails = ViewBindings.findChildViewById(rootView, R.id.topDetails);
        if (topDetails == null) {
            return bindMissing(rootView, R.id.topDetails);
        }
        // Searched under topDetails rather than rootView, so only views inside that section match.
        // The failure message is built from topDetails as well.
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(topDetails, R.id.conversationDetailsImage);
        if (avatar == null) {
            return bindMissing(topDetails, R.id.conversationDetailsImage);
        }
        MyTextView title = (MyTextView) ViewBindings.findChildViewById(topDetails, R.id.conversation_details_name);
        if (title == null) {
            return bindMissing(topDetails, R.id.conversation_details_name);
        }
        // The CoordinatorLayout cast is the first argument evaluated here, after every lookup has
        // succeeded, so a root of another type fails only at this point. The header and
        // top-details bindings are constructed inline in the same call.
        return new ConversationListBinding((CoordinatorLayout) rootView, autoCompleteTextView, icon1, icon2, itemBinding,
                floatingActionButton, linearLayout, text1, text2, icon3, new ConversationListHeaderBinding(listHeader),
                conversationListHolder, appBarLayout, constraintLayout1, fastScroller, recyclerView, toolbar,
                new TopDetailsBinding((ConstraintLayout) topDetails, avatar, title, 4), constraintLayout2);
    }

    /**
     * Same failure helper as in ConversationItemBinding: throwJavaNpe always throws, and the null
     * return only satisfies the compiler so that bind can return the call's result.
     */
    private static ConversationListBinding bindMissing(View rootView, int id) {
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the CoordinatorLayout that bind received and cast, with no further lookup.
        return rootView;
    }
}
