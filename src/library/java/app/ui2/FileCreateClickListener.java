/*
 * A click listener whose four untyped fields are cast according to mode. Only mode 1 acts on a
 * click: it treats the fields as an Entry, an ItemViewBinding, an EntryAdapter and a TextView and
 * hands them to EntryAdapter.handleClick. Every other mode ignores the click. The casts run at
 * click time, so wrongly typed constructor arguments fail only on a click, with a
 * ClassCastException.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import activities.BaseActivity;
import activities.FileCallback;
import adapters.EntryAdapter;
import app.dispatch.CreateFileDialog;
import app.pages.compose.CreateFileTask;
import appdialog.AlertDialog;
import bindings.ItemViewBinding;
import com.goodwy.dalvilor.R;
import databinding.FilenameDialogBinding;
import dialogs.SaveFileDialog;
import entities.Entry;
import extensions.Toasts;
import listeners.SaveCallback;
import strings.FileNames;
import threads.BackgroundThreads;
import views.EditTexts;

import java.io.File;

public final class FileCreateClickListener implements View.OnClickListener {
    public final int mode;
    public final Object source;
    public final Object owner;
    public final Object listener;
    public final KeyEvent.Callback target;

    public FileCreateClickListener(Object source, Object owner, Object listener, KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.source = source;
        this.owner = owner;
        this.listener = listener;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 1:
                // The clicked view is not passed on; the handler works only from the objects
                // stored at construction.
                EntryAdapter.handleClick((Entry) this.source, (ItemViewBinding) this.owner, (EntryAdapter) this.listener, (TextView) this.target);
                break;
        }
    }
}
