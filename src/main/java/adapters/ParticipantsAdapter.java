/*
 * Shows each participant in a plain TextView built in code and binds a tap listener that passes
 * that row's contact to onClick. The list is used as given, so the row count follows its current
 * size.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.goodwy.commons.models.SimpleContact;
import com.goodwy.commons.views.MyRecyclerView;

import java.util.ArrayList;

import activities.BaseActivity;
import kotlin.jvm.functions.Function1;

/**
 * The members of a conversation, each by name and number; a tap hands the member to onClick.
 */
public final class ParticipantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final BaseActivity activity;
    private final ArrayList participants;
    private final Function1 onClick;

    /**
     * The recycler view is accepted but not stored.
     */
    public ParticipantsAdapter(BaseActivity activity, ArrayList participants, MyRecyclerView recyclerView, Function1 onClick) {
        this.activity = activity;
        this.participants = participants;
        this.onClick = onClick;
    }

    @Override
    public int getItemCount() {
        return participants.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // setPadding takes pixels, so rows get 16 px above and below regardless of screen density.
        TextView row = new TextView(activity);
        row.setPadding(0, 16, 0, 16);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleContact contact = (SimpleContact) participants.get(position);
        TextView row = (TextView) holder.itemView;
        // When the name equals the number, the number shows once; otherwise the row reads the
        // name, a line break, then the number.
        row.setText(contact.getName().equals(contact.phoneNumber) ? contact.phoneNumber : contact.getName() + "\n" + contact.phoneNumber);
        // Rebound on every bind, so a recycled row hands over the contact it currently shows.
        row.setOnClickListener(v -> onClick.invoke(contact));
    }
}
