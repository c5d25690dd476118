package app.recyclebin;

import android.content.res.Resources;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.goodwy.commons.views.MyRecyclerView;
import com.goodwy.dalvilor.R;

import java.util.Date;
import java.util.List;

import activities.BaseActivity;
import app.binding.ConversationItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lists.SelectionHolder;
import models.Conversation;

/**
 * Base of the conversation list adapters: shows each conversation in a row bound through
 * ConversationItemBinding, with its title, snippet, date and unread count.
 */
public class ListActionAdapter extends RecyclerView.Adapter<ListActionAdapter.ViewHolder> {
    public final BaseActivity activity;
    public final MyRecyclerView recyclerView;
    public final Resources resources;
    public final SelectionHolder selectionHolder = new SelectionHolder();
    public final Function1 itemClick;

    public ListActionAdapter(BaseActivity activity, MyRecyclerView recyclerView, Function0 onRefresh, Function1 itemClick, int id) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.resources = activity.getResources();
        this.itemClick = itemClick;
    }

    public final void submitList(List conversations) {
        selectionHolder.items = conversations;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return selectionHolder.items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
        boolean unread = conversation.unreadCount > 0;
        binding.unreadCountBadge.setVisibility(unread ? View.VISIBLE : View.GONE);
        binding.unreadCountBadge.setText(String.valueOf(conversation.unreadCount));
        binding.unreadIndicator.setVisibility(conversation.read ? View.GONE : View.VISIBLE);
        binding.getRoot().setOnClickListener(itemClick == null ? null : v -> itemClick.invoke(conversation));
    }

    private String formatDate(long millis) {
        java.text.DateFormat format = DateUtils.isToday(millis) ? DateFormat.getTimeFormat(activity) : DateFormat.getDateFormat(activity);
        return format.format(new Date(millis));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ConversationItemBinding binding;

        public ViewHolder(ConversationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
