/*
 * Drives the app's dialogs under Robolectric, with a fully set-up main activity as their host.
 * Each test builds a dialog object, fetches what it showed through ShadowDialog.getLatestDialog,
 * clicks its buttons and checks either the views or the callback. The tests cover the what's-new
 * list, file creation, the permission prompt and the line colour picker. Work that follows a click
 * may land later, so StartApp.runUntil polls for the expected state before the asserts run.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.goodwy.commons.views.LineColorPickerGrid;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.StartApp;
import com.goodwy.dalvilor.activities.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.compat.CompatWrapper;
import app.dispatch.CreateFileDialog;
import app.model.Release;
import dialogs.LineColorPickerDialog;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own freshly
     * created and resumed activity to host the dialogs.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static String cardText(CardView card, int line) {
        return ((TextView) ((LinearLayout) card.getChildAt(0)).getChildAt(line)).getText().toString();
    }

    @Test
    public void whatsNewListsTheReleasesNewestFirst() {
        // Releases are passed oldest first (11, then 12). The constructor's side effect is the
        // shown dialog, so the object itself is not kept.
        new Wrapper(activity, new ArrayList(List.of(new Release(11, R.string.send), new Release(12, R.string.attach))));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        LinearLayout holder = dialog.findViewById(R.id.whats_new_holder);
        // The newest card is child 0, but the next card is child 2, not 1, so the holder has
        // another view between two cards.
        CardView newest = (CardView) holder.getChildAt(0);
        assertEquals("12", cardText(newest, 0));
        // Each change line is the string resource text with a bullet and a space in front of it.
        assertEquals("• " + activity.getString(R.string.attach), cardText(newest, 1));
        CardView older = (CardView) holder.getChildAt(2);
        assertEquals("11", cardText(older, 0));
        assertEquals("• " + activity.getString(R.string.send), cardText(older, 1));
    }

    @Test
    public void createFileWritesTheNamedFileAndRefusesAnEmptyName() throws Exception {
        // A fresh temp directory makes sure notes.txt cannot exist before the dialog writes it.
        File folder = Files.createTempDirectory("files").toFile();
        // A one-element array lets the lambda record the created file, because a lambda can only
        // capture effectively final locals.
        File[] created = new File[1];
        new CreateFileDialog(activity, folder.getPath(), file -> created[0] = file);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.filename_value);
        // The name field is still empty on this first click, so the dialog must refuse it: a toast
        // appears and the dialog stays open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The toast can be posted after the click returns, so poll until one exists before reading
        // its text.
        StartApp.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.empty_name), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        name.setText("notes");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.runUntil(() -> created[0] != null);
        // The typed name "notes" must come back as notes.txt inside the given folder, exist as a
        // real file, and the dialog must close.
        assertEquals(new File(folder, "notes.txt"), created[0]);
        assertTrue(created[0].isFile());
        assertFalse(dialog.isShowing());
    }

    /**
     * Opens the prompt with R.string.send as its message and a callback that counts grants in
     * granted[0]. The Kotlin function type requires the lambda to return Unit.INSTANCE.
     */
    private AlertDialog permissionDialog(int[] granted) {
        new CompatWrapper(activity, R.string.send, () -> {
            granted[0]++;
            return Unit.INSTANCE;
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.send), ((TextView) dialog.findViewById(R.id.message_view)).getText().toString());
        return dialog;
    }

    @Test
    public void thePermissionDialogsGrantRunsItsCallbackAndCancelDoesNot() {
        int[] granted = new int[1];
        AlertDialog dialog = permissionDialog(granted);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.runUntil(() -> !dialog.isShowing());
        assertEquals(1, granted[0]);
        AlertDialog cancelled = permissionDialog(granted);
        cancelled.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StartApp.runUntil(() -> !cancelled.isShowing());
        // Cancelling a second prompt must leave the count at the 1 left by the earlier grant.
        assertEquals(1, granted[0]);
    }

    @Test
    public void theColourPickerReportsTheColourPickedAndCancelReportsNone() {
        // Slot 0 receives whether a colour was chosen and slot 1 receives the colour.
        Object[] result = new Object[2];
        LineColorPickerDialog picker = new LineColorPickerDialog(activity, 0xFF000000, (chosen, color) -> {
            result[0] = chosen;
            result[1] = color;
        });
        // Clicks the fifth swatch of palette grid 3. After the click, the line picker must hold 10
        // children.
        LineColorPickerGrid row = picker.binding.paletteGrid(3);
        row.getChildAt(4).performClick();
        assertEquals(10, picker.binding.lineColorPicker.getChildCount());
        picker.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.runUntil(() -> result[0] != null);
        assertEquals(Boolean.TRUE, result[0]);
        assertEquals(row.getCurrentColor(), result[1]);
        // OK must report true with the grid's current colour, and that colour must equal entry 2
        // of getColors(4).
        assertEquals(picker.getColors(4).get(2), result[1]);

        LineColorPickerDialog cancelled = new LineColorPickerDialog(activity, 0xFF000000, (chosen, color) -> result[0] = chosen);
        cancelled.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // result[0] still holds TRUE from the first picker, so the wait cannot end early. The
        // identity check against Boolean.FALSE works because autoboxing a boolean yields the
        // cached Boolean constants.
        StartApp.runUntil(() -> result[0] == Boolean.FALSE);
    }
}
