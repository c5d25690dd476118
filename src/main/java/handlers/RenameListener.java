package handlers;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.goodwy.dalvilor.R;

import app.text.Source;
import bindings.RenameBinding;
import callbacks.ResultCallback;
import extensions.DelayUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the shown rename dialog: its OK button refuses an empty name with a toast, else hands the
 * name to the dialog's callback and closes it.
 */
public final class RenameListener implements Function1<Object, Unit> {
    private final Source source;
    private final RenameBinding binding;

    public RenameListener(int kind, Source source, RenameBinding binding) {
        this.source = source;
        this.binding = binding;
    }

    @Override
    public Unit invoke(Object shown) {
        AlertDialog dialog = (AlertDialog) shown;
        // Setting the button's listener after show keeps the dialog open on an empty name, because
        // a builder listener would close it on any click.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Trimmed, so a name of only spaces counts as empty, and a name that is kept has no
            // outer spaces.
            String name = binding.editText.getText().toString().trim();
            if (name.isEmpty()) {
                DelayUtilsKt.toast((Activity) source.source, R.string.empty_name, Toast.LENGTH_SHORT);
                return;
            }
            ((ResultCallback) source.data).onResult(name);
            dialog.dismiss();
        });
        return Unit.INSTANCE;
    }
}
