/*
 * Undoes a registration when run: the int kind picks which pair of stored objects to cast and how
 * to detach the second from the first. The actions include removing a lifecycle observer,
 * unregistering component callbacks, dropping a registry child or entry, and cancelling a press
 * that is still held. The two fields are cast only inside run, so each kind must be built with
 * objects of the types its branch expects, or run throws ClassCastException. Kinds 0 to 8 have
 * their own branches, and every other value removes targetImpl as an Entry from the target's
 * entries.
 */
package app.lifecycle;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import activityresult.RegistrationPair;

import anchors.Entry;
import anchors.EntryInfo;
import anchors.EntryState;
import anchors.NodeRegistry;

import app.compat.InsetsAnimationCompat;
import app.compat.ViewCompatHelper;
import app.dispatch.CoroutineChecks;

import focus.FocusController;

import interaction.InteractionSource;
import interaction.Press;
import interaction.PressCancel;

import java.util.WeakHashMap;

import layout.InsetsHolder;

import platform.ConfigurationCallbacks;
import platform.TrimMemoryCallbacks;

import results.Choice;

import runtime.Resettable;
import runtime.SnapshotState;

public final class CleanupAction implements Resettable {
    public final int kind;
    public final Object target;
    public final Object targetImpl;

    public CleanupAction(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.targetImpl = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleEventHandler) this.targetImpl);
                break;
            case 1:
                Choice choice = (Choice) this.target;
                RegistrationPair registrationPair = (RegistrationPair) this.targetImpl;
                // Exactly one side of the choice is expected to be set. A non-null first closes
                // the pair's secondary; otherwise a non-null second releases the primary; and both
                // null reaches the failure call.
                if (choice.first != null) {
                    registrationPair.secondary.close();
                } else if (choice.second != null) {
                    registrationPair.primary.release();
                } else {
                    CoroutineChecks.fail("Unreachable");
                }
                break;
            case 2:
                InsetsHolder insetsHolder = (InsetsHolder) this.target;
                View view = (View) this.targetImpl;
                // The count is shared by every user of the holder: with a count of 2, the first
                // run leaves 1 and keeps the listeners, and the second leaves 0 and detaches them.
                int remaining = insetsHolder.accessCount - 1;
                insetsHolder.accessCount = remaining;
                // the last user of the insets detaches all listeners from the view
                if (remaining == 0) {
                    WeakHashMap viewMap = ViewCompatHelper.viewMap;
                    InsetsAnimationCompat.setCallback(view, null);
                    ViewCompatHelper.setInsetsListener(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.attachListener);
                    break;
                }
                break;
            case 3:
                ((FocusController) this.target).observers.remove(this.targetImpl);
                break;
            case 4:
                SnapshotState pressState = (SnapshotState) this.target;
                Press press = (Press) pressState.getValue();
                // With no press held nothing is emitted, and because the state is cleared
                // afterward, a second run sends no further cancel.
                if (press != null) {
                    PressCancel pressCancel = new PressCancel(press);
                    InteractionSource interactionSource = (InteractionSource) this.targetImpl;
                    if (interactionSource != null) {
                        interactionSource.tryEmit(pressCancel);
                    }
                    pressState.setValue(null);
                    break;
                }
                break;
            case 5:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) this.targetImpl);
                break;
            case 6:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((TrimMemoryCallbacks) this.targetImpl);
                break;
            case 7:
                ((NodeRegistry) this.target).children.remove((NodeRegistry) this.targetImpl);
                break;
            case 8:
                NodeRegistry nodeRegistry = (NodeRegistry) this.target;
                // The entry is read at run time, so whatever entry the state holds then is the one
                // removed; a null value removes nothing.
                EntryInfo entryInfo = (EntryInfo) ((EntryState) this.targetImpl).state.getValue();
                if (entryInfo != null) {
                    Entry entry = entryInfo.entry;
                    nodeRegistry.entries.remove(entry);
                }
                break;
            default:
                ((NodeRegistry) this.target).entries.remove((Entry) this.targetImpl);
                break;
        }
    }
}
