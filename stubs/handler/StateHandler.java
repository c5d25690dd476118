// Stand-in for the billing SDK's state handler (handler.StateHandler, kind 5), which no registry
// serves: ends the billing screen as the state says, RESULT_OK when paid, RESULT_CANCELED else.
package handler;

import android.app.Activity;

import viewmodel.BillingViewModel;

public final class StateHandler {
    private final Activity activity;

    public StateHandler(int kind, Activity activity) {
        this.activity = activity;
    }

    public void handle(Object state) {
        activity.setResult(state == BillingViewModel.State.PAID ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        activity.finish();
    }
}
