package app.ui2;

import dialogs.LineColorPickerDialog;
import com.goodwy.commons.views.LineColorPickerGrid;
import databinding.ColorPickerBinding;
import interfaces.ColorChangeListener;

import java.util.ArrayList;

/**
 * Listener for one row of a color picker. It refreshes the shared line picker with the palette for
 * the chosen index and records which row was last used.
 */
public final class ColorPickerListener implements ColorChangeListener {
    public final int mode;
    public final LineColorPickerDialog presenter;
    public final ColorPickerBinding pickerHolder;

    public ColorPickerListener(LineColorPickerDialog presenter, ColorPickerBinding pickerHolder, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.pickerHolder = pickerHolder;
    }

    @Override // interfaces.ColorChangeListener
    public final void colorChanged(int index, int color) {
        switch (this.mode) {
            case 0:
                LineColorPickerDialog presenter = this.presenter;
                ArrayList colors = presenter.getColors(index);
                ((LineColorPickerGrid) this.pickerHolder.lineColorPicker).updateColors(-1, colors);
                presenter.colorUpdated(color);
                // selectedPalette is static, so it is shared by every picker. It always equals
                // mode + 1, with modes 9 and above writing 10.
                LineColorPickerDialog.selectedPalette = 1;
                break;
            case 1:
                LineColorPickerDialog presenter2 = this.presenter;
                ArrayList colors2 = presenter2.getColors(index);
                ((LineColorPickerGrid) this.pickerHolder.lineColorPicker).updateColors(-1, colors2);
                presenter2.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 2;
                break;
            case 2:
                LineColorPickerDialog presenter3 = this.presenter;
                ArrayList colors3 = presenter3.getColors(index);
                ((LineColorPickerGrid) this.pickerHolder.lineColorPicker).updateColors(-1, colors3);
                presenter3.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 3;
                break;
            case 3:
                LineColorPickerDialog presenter4 = this.presenter;
                ArrayList colors4 = presenter4.getColors(index);
                ((LineColorPickerGrid) this.pickerHolder.lineColorPicker).updateColors(-1, colors4);
                presenter4.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 4;
                break;
            case 4:
                LineColorPickerDialog presenter5 = this.presenter;
                ArrayList colors5 = presenter5.getColors(index);
                ((LineColorPickerGrid) this.pickerHolder.lineColorPicker).updateColors(-1, colors5);
                presenter5.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 5;
                break;
            case 5:
                LineColorPickerDialog presenter6 = this.presenter;
                ArrayList colors6 = presenter6.getColors(index);
                ((LineColorPickerGrid) this.pickerHolder.lineColorPicker).updateColors(-1, colors6);
                presenter6.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 6;
                break;
            case 6:
                LineColorPickerDialog presenter7 = this.presenter;
                ArrayList colors7 = presenter7.getColors(index);
                ((LineColorPickerGrid) this.pickerHolder.lineColorPicker).updateColors(-1, colors7);
                presenter7.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 7;
                break;
            case 7:
                LineColorPickerDialog presenter8 = this.presenter;
                ArrayList colors8 = presenter8.getColors(index);
                ((LineColorPickerGrid) this.pickerHolder.lineColorPicker).updateColors(-1, colors8);
                presenter8.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 8;
                break;
            case 8:
                LineColorPickerDialog presenter9 = this.presenter;
                ArrayList colors9 = presenter9.getColors(index);
                ((LineColorPickerGrid) this.pickerHolder.lineColorPicker).updateColors(-1, colors9);
                presenter9.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 9;
                break;
            default:
                LineColorPickerDialog presenter10 = this.presenter;
                ArrayList colors10 = presenter10.getColors(index);
                ((LineColorPickerGrid) this.pickerHolder.lineColorPicker).updateColors(-1, colors10);
                presenter10.colorUpdated(color);
                LineColorPickerDialog.selectedPalette = 10;
                break;
        }
    }
}
