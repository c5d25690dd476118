package app.pages.compose;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import activities.BaseActivity;
import activities.FileCallback;
import app.dispatch.CreateFileDialog;
import dialogs.SaveFileDialog;
import extensions.DelayUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import listeners.SaveCallback;

/**
 * Writes a dialog's file off the main thread: kind 4 creates it empty (CreateFileDialog), kind 8
 * writes the save dialog's text into it (SaveFileDialog). Then, on the main thread, the dialog
 * closes and the callback gets the file; a failure shows the error instead.
 */
public final class CreateFileTask implements Function0<Unit> {
    private final Object owner;
    private final File file;
    private final Object callback;
    private final AlertDialog dialog;
    private final int kind;

    public CreateFileTask(Object owner, File file, Object callback, AlertDialog dialog, int kind) {
        this.owner = owner;
        this.file = file;
        this.callback = callback;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any kind but 8 is taken as a CreateFileDialog; any other owner fails this cast.
        BaseActivity activity = kind == 8 ? ((SaveFileDialog) owner).activity : ((CreateFileDialog) owner).activity;
        // FileOutputStream creates or truncates the file. Kind 4 leaves it empty; kind 8 replaces
        // old content.
        try (FileOutputStream output = new FileOutputStream(file)) {
            if (kind == 8) {
                output.write(((SaveFileDialog) owner).text.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // On failure the dialog stays open and the callback never runs.
            DelayUtilsKt.showErrorToast(activity, e);
            return Unit.INSTANCE;
        }
        // invoke runs off the main thread, so dismissing and the callback are posted to it.
        activity.runOnUiThread(() -> {
            dialog.dismiss();
            if (kind == 8) {
                ((SaveCallback) callback).onSaved(file);
            } else {
                ((FileCallback) callback).onFile(file);
            }
        });
        return Unit.INSTANCE;
    }
}
