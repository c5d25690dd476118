package dialogs;

import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

import com.goodwy.dalvilor.R;

import java.util.ArrayList;

import activities.BaseActivity;
import activities.ColorResultCallback;
import app.ui2.ColorPickerDialogListener;
import app.ui2.ColorPickerListener;
import databinding.ColorPickerBinding;

/**
 * The colour picker: ten palette rows, each the ten hues at one lightness, and a line with the
 * picked hue's ten lightnesses. OK reports the colour picked in the last palette row used,
 * Cancel reports none, and the neutral button the default primary colour.
 */
public final class LineColorPickerDialog {
    /** The palette row used last, 1 to 10, or 0 before any. */
    public static int selectedPalette;

    public final BaseActivity activity;
    public final int originalColor;
    public final ColorResultCallback callback;
    public final ColorPickerBinding binding;
    public final AlertDialog dialog;

    public LineColorPickerDialog(BaseActivity activity, int originalColor, ColorResultCallback callback) {
        this.activity = activity;
        this.originalColor = originalColor;
        this.callback = callback;
        // Static, so it is reset here, or a row picked in an earlier dialog would carry over into
        // this one.
        selectedPalette = 0;
        binding = ColorPickerBinding.inflate(activity.getLayoutInflater());
        for (int palette = 1; palette <= 10; palette++) {
            ArrayList<Integer> colors = new ArrayList<>();
            for (int hue = 0; hue < 10; hue++) {
                // Palette row n is lightness n - 1 across hues 0 to 9.
                colors.add(color(hue, palette - 1));
            }
            binding.paletteGrid(palette).updateColors(-1, colors);
            // The listener gets the 0-based row index, not the 1-based palette number.
            binding.paletteGrid(palette).listener = new ColorPickerListener(this, binding, palette - 1);
        }
        dialog = DialogUtils.getAlertDialogBuilder(activity).setView(binding.getRoot())
                .setPositiveButton(R.string.ok, new ColorPickerDialogListener(this, 0))
                .setNegativeButton(R.string.cancel, new ColorPickerDialogListener(this, 1))
                .setNeutralButton(R.string.default_color, new ColorPickerDialogListener(this, 2))
                .show();
    }

    private static int color(int hue, int lightness) {
        // Hue steps 36 degrees, 0 to 324. Lightness 2 gives saturation 0.25 + 0.15 = 0.40 and
        // value 1 - 0.12 = 0.88. Lightness 9 gives 0.925 and 0.46.
        return Color.HSVToColor(new float[]{hue * 36f, 0.25f + 0.075f * lightness, 1f - 0.06f * lightness});
    }

    /** The ten lightnesses of the hue at the index. */
    public ArrayList getColors(int index) {
        ArrayList<Integer> colors = new ArrayList<>();
        for (int lightness = 0; lightness < 10; lightness++) {
            // Here index is the hue, 0 to 9, and the line runs through the same ten lightnesses as
            // the palette rows.
            colors.add(color(index, lightness));
        }
        return colors;
    }

    /** Shows the picked colour on the OK button. */
    public void colorUpdated(int color) {
        // Relies on the dialog being shown, since getButton gives no button before then.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
    }
}
