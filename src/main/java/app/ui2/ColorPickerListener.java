/*
 * Responds to a palette choice in a line color picker. It loads the colors for the chosen index
 * into the picker, reports the chosen color to the dialog, and then records a palette number in a
 * static field of LineColorPickerDialog. All ten branches repeat the same two calls and differ
 * only in the number written. The static write comes after colorUpdated, so any code that runs
 * inside colorUpdated still sees the previous palette number.
 */
package app.ui2;

import dialogs.LineColorPickerDialog;
import databinding.ColorPickerBinding;
import interfaces.ColorChangeListener;

public final class ColorPickerListener implements ColorChangeListener {
    /**
     * Mode selects only the palette number that is written; negative values also fall to the
     * default branch and write 10.
     */
    public final int mode;
    public final LineColorPickerDialog dialog;
    public final ColorPickerBinding binding;

    public ColorPickerListener(LineColorPickerDialog dialog, ColorPickerBinding binding, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override // interfaces.ColorChangeListener
    public final void colorChanged(int index, int color) {
        switch (this.mode) {
            case 0:
                // The picker receives the new color set before the dialog is notified, and -1 is
                // passed as given.
                binding.lineColorPicker.updateColors(-1, dialog.getColors(index));
                dialog.colorUpdated(color);
                // selectedPalette is static, so it is shared by every picker. It always equals
                // mode + 1, with modes 9 and above writing 10.
                LineColorPickerDialog.selectedPalette = 1;
                break;
            case 1:
                binding.lineColorPicker.updateColors(-1, dialog.getColors(index));
                dialog.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 2;
                break;
            case 2:
                binding.lineColorPicker.updateColors(-1, dialog.getColors(index));
                dialog.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 3;
                break;
            case 3:
                binding.lineColorPicker.updateColors(-1, dialog.getColors(index));
                dialog.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 4;
                break;
            case 4:
                binding.lineColorPicker.updateColors(-1, dialog.getColors(index));
                dialog.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 5;
                break;
            case 5:
                binding.lineColorPicker.updateColors(-1, dialog.getColors(index));
                dialog.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 6;
                break;
            case 6:
                binding.lineColorPicker.updateColors(-1, dialog.getColors(index));
                dialog.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 7;
                break;
            case 7:
                binding.lineColorPicker.updateColors(-1, dialog.getColors(index));
                dialog.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 8;
                break;
            case 8:
                binding.lineColorPicker.updateColors(-1, dialog.getColors(index));
                dialog.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 9;
                break;
            default:
                // For example, mode 12 reaches this branch and writes 10, the same as mode 9.
                binding.lineColorPicker.updateColors(-1, dialog.getColors(index));
                dialog.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 10;
                break;
        }
    }
}
