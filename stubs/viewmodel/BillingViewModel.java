// Stand-in for the billing SDK's view model (viewmodel.BillingViewModel), which no registry
// serves: its state answers unpaid. Only a test's own call to answerWith gives another answer.
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0;

public final class BillingViewModel extends ViewModel {
    /** The billing states that the screen can end with. */
    public enum State {
        UNPAID, PAID
    }

    private static State answer = State.UNPAID;

    public final i0 state = new i0();

    public BillingViewModel() {
        state.setValue(answer);
    }

    /** For tests: the state that the next view model answers. */
    public static void answerWith(State state) {
        answer = state;
    }
}
