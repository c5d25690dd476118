/*
 * Adapts openContact to a one-argument callback, such as the tap callback of ParticipantsAdapter.
 * The argument must be a SimpleContact or the cast fails.
 */
package actions;

import com.goodwy.commons.models.SimpleContact;
import com.goodwy.dalvilor.activities.ConversationDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a member of the details screen: opens its contact.
 */
public final class ContactClickHandler implements Function1<Object, Unit> {
    private final ConversationDetailsActivity activity;

    /**
     * kind is not stored.
     */
    public ContactClickHandler(ConversationDetailsActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object contact) {
        DetailsClickListener.openContact(activity, (SimpleContact) contact);
        return Unit.INSTANCE;
    }
}
