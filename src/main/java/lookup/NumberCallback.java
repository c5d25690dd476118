/*
 * Receives a number's type label, possibly off the main thread, writes it into the details
 * screen's binding and makes its container visible.
 */
package lookup;

import com.goodwy.dalvilor.activities.ConversationDetailsActivity;

import app.binding.ConversationDetailsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows on the details screen the type label under which a contact keeps the number.
 */
public final class NumberCallback implements Function1<Object, Unit> {
    private final ConversationDetailsActivity activity;
    private final ConversationDetailsBinding binding;

    public NumberCallback(ConversationDetailsActivity activity, ConversationDetailsBinding binding, String number, int accent, int kind) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public Unit invoke(Object label) {
        // Views may be touched only on the main thread: runOnUiThread runs the block at once when
        // already there and posts it from any other thread. The String cast of the label happens
        // inside that block.
        activity.runOnUiThread(() -> {
            binding.conversationNumberType.setText((String) label);
            binding.conversationNumberTypeContainer.setVisibility(android.view.View.VISIBLE);
        });
        return Unit.INSTANCE;
    }
}
