package app.binding;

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
import com.google.android.material.appbar.MaterialToolbar;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import app.include.ConversationListHeaderBinding;
import app.include.TopDetailsBinding;

/**
 * Typed view holder for the conversation list screen. Two members are nested bindings rather than
 * single views, so one instance also carries the views of those included layouts.
 */
public final class ConversationListBinding implements f6.a_2 {
    public final CoordinatorLayout rootView;
    public final MyAutoCompleteTextView autoCompleteTextView;
    public final ImageView icon1;
    public final ImageView icon2;
    /**
     * A nested item binding. Through its own getRoot() it exposes one of two possible roots
     * depending on the kind it was built as.
     */
    public final ConversationItemBinding itemBinding;
    public final MyFloatingActionButton floatingActionButton;
    public final LinearLayout linearLayout;
    public final MyTextView text1;
    public final MyTextView text2;
    public final ImageView icon3;
    /**
     * Nested binding for an included header layout. Its views are reached through this field, not
     * through direct fields on this class.
     */
    public final ConversationListHeaderBinding listHeader;
    public final RelativeLayout conversationListHolder;
    public final MyAppBarLayout appBarLayout;
    public final ConstraintLayout constraintLayout1;
    /**
     * Stored separately from recyclerView. Code that swaps or replaces the list must keep the two
     * paired, since they are passed in as independent arguments.
     */
    public final RecyclerViewFastScroller fastScroller;
    public final MyRecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final TopDetailsBinding topDetails;
    public final ConstraintLayout constraintLayout2;

    /**
     * Arguments are positional. Several share a type: two ConstraintLayouts, three ImageViews and
     * two MyTextViews. Reordering them compiles but misassigns views.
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

    @Override
    public final View getRoot() {
        return rootView;
    }
}
