/*
 * Opens the dialer with the number given at construction filled in. ACTION_DIAL only fills the
 * number and leaves placing the call to the user.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.goodwy.dalvilor.activities.ConversationDetailsActivity;

/**
 * Dials the number shown on the details screen.
 */
public final class NumberClickListener implements View.OnClickListener {
    private final ConversationDetailsActivity activity;
    private final String number;

    public NumberClickListener(ConversationDetailsActivity activity, String number) {
        this.activity = activity;
        this.number = number;
    }

    @Override
    public void onClick(View view) {
        // The "tel" scheme with a null fragment forms a tel: URI from the number.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)));
    }
}
