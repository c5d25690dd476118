package app.dispatch;

import android.widget.RelativeLayout;

import com.goodwy.commons.views.FingerprintTab;
import com.goodwy.commons.views.MySearchMenu;
import com.goodwy.commons.views.MyTextView;

import com.goodwy.dalvilor.activities.MainActivity;
import com.goodwy.dalvilor.activities.NewConversationActivity;

import bindings.LabelBinding;
import deferred.DeferredTask;

/**
 * One Runnable that multiplexes many small posted tasks: kind selects the branch in run() and
 * target is the object that branch casts and acts on. A kind/target mismatch fails with
 * ClassCastException at run time, so the pair must be created together.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns on its own; no branch falls through into the next.
        switch (this.kind) {
            case 5: {
                ((MyTextView) ((LabelBinding) this.target).label).setVisibility(8);
                return;
            }
            case 17: {
                ((RelativeLayout) this.target).setVisibility(0);
                return;
            }
            case 20: {
                FingerprintTab state = (FingerprintTab) this.target;
                int tabState = FingerprintTab.companionState;
                state.refresh();
                return;
            }
            case 21: {
                MySearchMenu.updateState((MySearchMenu) this.target);
                return;
            }
            case 22: {
                DeferredTask.execute((DeferredTask) this.target);
                return;
            }
            case 24: {
                MainActivity activity = (MainActivity) this.target;
                int mainState = MainActivity.companionState;
                activity.getBinding().text2.setVisibility(8);
                activity.searchConversations("", true);
                return;
            }
            case 25: {
                NewConversationActivity activity = (NewConversationActivity) this.target;
                activity.showContacts(activity.allContacts);
                return;
            }
        }
    }
}
