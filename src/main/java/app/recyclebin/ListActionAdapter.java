/*
 * Keeps the rows in selectionHolder.items and the picked conversations in selectedItems. Each bind
 * fills the row and attaches click, long-click and swipe listeners. Selection mode is tracked by
 * actionMode: a long click starts it when a menu exists, clicks then toggle rows, the title shows
 * the count, and emptying the selection or destroying the mode ends it and clears every pick. The
 * hooks for the menu, its preparation, swipes and item actions do nothing here; subclasses
 * override them.
 */
package app.recyclebin;

import android.content.res.Resources;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.goodwy.commons.views.MyRecyclerView;
import com.goodwy.dalvilor.R;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import activities.BaseActivity;
import app.binding.ConversationItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lists.SelectionHolder;
import me.thanel.swipeactionview.SwipeActionView;
import models.Conversation;

/**
 * Base of the conversation list adapters: shows each conversation in a row bound through
 * ConversationItemBinding, with its title, snippet, date and unread count. A swipe to the right
 * or the left of a row calls onSwipeStart or onSwipeEnd. Where getMenuResId names a menu, a long
 * click starts selecting rows under that menu, and its items go to onActionItemClicked.
 */
public class ListActionAdapter extends RecyclerView.Adapter<ListActionAdapter.ViewHolder> {
    public final BaseActivity activity;
    public final MyRecyclerView recyclerView;
    public final Resources resources;
    public final SelectionHolder selectionHolder = new SelectionHolder();
    /**
     * A set ordered by insertion, so each conversation counts once, matched by Conversation's
     * equals and hashCode.
     */
    public final LinkedHashSet<Conversation> selectedItems = new LinkedHashSet<>();
    public final Function1 itemClick;
    /**
     * Null whenever no selection is in progress; the click handlers use it to tell the two modes
     * apart.
     */
    private ActionMode actionMode;

    /**
     * onRefresh and id are accepted but not stored.
     */
    public ListActionAdapter(BaseActivity activity, MyRecyclerView recyclerView, Function0 onRefresh, Function1 itemClick, int id) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.resources = activity.getResources();
        this.itemClick = itemClick;
    }

    public void onSwipeStart(Conversation conversation) {
    }

    public void onSwipeEnd(Conversation conversation) {
    }

    public void onActionItemClicked(int id) {
    }

    /**
     * 0 means there is no menu, which turns off long-click selection entirely.
     */
    public int getMenuResId() {
        return 0;
    }

    public void prepareMenu(Menu menu) {
    }

    public final void submitList(List conversations) {
        // Replaces the list and redraws every row.
        selectionHolder.items = conversations;
        notifyDataSetChanged();
    }

    /**
     * Adds every row, but only retitles if a mode is already active; it does not start one.
     */
    public final void selectAll() {
        for (Object conversation : selectionHolder.items) {
            selectedItems.add((Conversation) conversation);
        }
        updateSelection();
    }

    /**
     * Finishing triggers onDestroyActionMode, which clears the selection.
     */
    public final void finishActMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    private void toggleSelection(Conversation conversation) {
        // remove returns false when the item was absent, so one call toggles it. For example, with
        // {A} picked, toggling A empties the set and ends the mode, while toggling B gives {A, B}
        // and the title "2".
        if (!selectedItems.remove(conversation)) {
            selectedItems.add(conversation);
        }
        if (selectedItems.isEmpty()) {
            finishActMode();
        } else {
            updateSelection();
        }
    }

    private void updateSelection() {
        if (actionMode != null) {
            // The title is the number of picked conversations.
            actionMode.setTitle(String.valueOf(selectedItems.size()));
        }
        notifyDataSetChanged();
    }

    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Only reached after the long-click check, so the menu id is nonzero here.
            mode.getMenuInflater().inflate(getMenuResId(), menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            prepareMenu(menu);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            ListActionAdapter.this.onActionItemClicked(item.getItemId());
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing the field lets the next long click start a fresh mode. Clearing the set and
            // redrawing removes the activated look from every row.
            actionMode = null;
            selectedItems.clear();
            notifyDataSetChanged();
        }
    };

    @Override
    public final int getItemCount() {
        return selectionHolder.items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params with attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation, parent, false);
        return new ViewHolder(ConversationItemBinding.bind(view));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        Conversation conversation = (Conversation) selectionHolder.items.get(position);
        ConversationItemBinding binding = holder.binding;
        binding.addressText.setText(conversation.title);
        binding.bodyShortText.setText(conversation.snippet);
        ((TextView) binding.dateText).setText(formatDate(conversation.date * 1000L));
        // The badge shows only when the count is above 0, though its text is set either way. The
        // dot follows the read flag, independently of the count.
        boolean unread = conversation.unreadCount > 0;
        binding.unreadCountBadge.setVisibility(unread ? View.VISIBLE : View.GONE);
        binding.unreadCountBadge.setText(String.valueOf(conversation.unreadCount));
        binding.unreadIndicator.setVisibility(conversation.read ? View.GONE : View.VISIBLE);
        // Marks picked rows. Each toggle redraws the whole list, so this stays current.
        binding.rootLayout.setActivated(selectedItems.contains(conversation));
        // root is cast to SwipeActionView below, so the root of item_conversation must be one.
        View root = binding.getRoot();
        root.setOnClickListener(v -> {
            // While selecting, a tap toggles the row instead of opening it.
            if (actionMode != null) {
                toggleSelection(conversation);
            } else if (itemClick != null) {
                itemClick.invoke(conversation);
            }
        });
        root.setOnLongClickListener(v -> {
            // Returning false leaves the long click unconsumed when there is no menu.
            if (getMenuResId() == 0) {
                return false;
            }
            if (actionMode == null) {
                // The first long click starts the mode, and the toggle below then picks this row,
                // so the mode opens with one item.
                actionMode = activity.startSupportActionMode(actionModeCallback);
            }
            toggleSelection(conversation);
            return true;
        });
        ((SwipeActionView) root).setSwipeGestureListener(new SwipeActionView.SwipeGestureListener() {
            @Override
            public void onSwipedLeft() {
                onSwipeEnd(conversation);
            }

            @Override
            public void onSwipedRight() {
                onSwipeStart(conversation);
            }
        });
    }

    /**
     * Takes milliseconds, so the row's date (in seconds) is multiplied by 1000 as a long before
     * the call. Today's rows show the time and older ones the date, both in the device's format.
     */
    private String formatDate(long millis) {
        java.text.DateFormat format = DateUtils.isToday(millis) ? DateFormat.getTimeFormat(activity) : DateFormat.getDateFormat(activity);
        return format.format(new Date(millis));
    }

    /**
     * Keeps the binding so binds reuse its views without looking them up again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ConversationItemBinding binding;

        public ViewHolder(ConversationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
