/*
 * Wraps a context and an integer selector into a no-argument callback. Invoke picks one of three
 * actions by the selector: show a message looked up through a resource id, hand the context to a
 * helper, or fetch blocked numbers.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;

import com.goodwy.commons.activities.ManageBlockedNumbersActivity;

import helpers.DelayUtilsKt;

import core.Unit;

import utils.Utils;

import functions.Consumer2;

public final class ActionTask implements Consumer2 {

    public final Context context;
    public final int type;

    public ActionTask(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {

        // Only 0 and 1 are matched exactly; every other value, negatives included, falls through
        // to the blocked-numbers branch.
        switch (this.type) {
            case 0:
                Activity activity = Utils.getActivity(this.context);
                // The resource id is chosen for this context and then resolved through getString,
                // so the text follows the context's locale.
                String message = this.context.getString(DelayUtilsKt.getMessageResId(this.context));
                Utils.showMessage(activity, message);
                return Unit.INSTANCE;
           case 1:
                return com.bumptech.glide.d_2.A(this.context);

            default:
                int requestCode = ManageBlockedNumbersActivity.REQUEST_CODE;
                return DelayUtilsKt.getBlockedNumbers(this.context);
        }
    }
}
