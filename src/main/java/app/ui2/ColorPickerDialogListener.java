/*
 * Turns a button press on a LineColorPickerDialog into a single ColorResultCallback.onResult call
 * carrying a boolean and a color. The kind fixed at construction decides what is reported. Kind 0
 * reports the current color of the grid for the selected palette. Kind 1 reports false with 0. Any
 * other kind reports true with the default_primary_color resource. The which index passed to
 * onClick is never read, so the outcome depends only on kind and on dialog state.
 */
package app.ui2;

import android.content.DialogInterface;

import activities.ColorResultCallback;
import com.goodwy.dalvilor.R;
import databinding.ColorPickerBinding;
import dialogs.LineColorPickerDialog;

public final class ColorPickerDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final LineColorPickerDialog holder;

    public ColorPickerDialogListener(LineColorPickerDialog holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                ColorPickerBinding binding = holder.binding;
                ColorResultCallback callback = holder.callback;
                // Report the color of the grid that belongs to the selected palette
                int palette = LineColorPickerDialog.selectedPalette;
                if (palette == 1) {
                    callback.onResult(Boolean.TRUE, binding.palette1Grid.getCurrentColor());
                } else if (palette == 2) {
                    callback.onResult(Boolean.TRUE, binding.palette2Grid.getCurrentColor());
                } else if (palette == 3) {
                    callback.onResult(Boolean.TRUE, binding.palette3Grid.getCurrentColor());
                } else if (palette == 4) {
                    callback.onResult(Boolean.TRUE, binding.palette4Grid.getCurrentColor());
                } else if (palette == 5) {
                    callback.onResult(Boolean.TRUE, binding.palette5Grid.getCurrentColor());
                } else if (palette == 6) {
                    callback.onResult(Boolean.TRUE, binding.palette6Grid.getCurrentColor());
                } else if (palette == 7) {
                    callback.onResult(Boolean.TRUE, binding.palette7Grid.getCurrentColor());
                } else if (palette == 8) {
                    callback.onResult(Boolean.TRUE, binding.palette8Grid.getCurrentColor());
                } else if (palette == 9) {
                    callback.onResult(Boolean.TRUE, binding.palette9Grid.getCurrentColor());
                } else if (palette == 10) {
                    callback.onResult(Boolean.TRUE, binding.palette10Grid.getCurrentColor());
                } else {
                    callback.onResult(Boolean.FALSE, holder.originalColor);
                }
                return;
            case 1:
                holder.callback.onResult(Boolean.FALSE, 0);
                return;
            default:
                // Looks up the color through the holder's activity resources at click time, so the
                // reported value follows the resource rather than any grid.
                holder.callback.onResult(Boolean.TRUE, holder.activity.getResources().getColor(R.color.default_primary_color));
                return;
        }
    }
}
