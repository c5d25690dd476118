/*
 * Holds the views of the color_picker layout, each found by id once when the layout is inflated,
 * so callers reach them as fields. paletteGrid maps a palette number from 1 to 10 onto its grid.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.goodwy.commons.views.LineColorPickerGrid;
import com.goodwy.dalvilor.R;

import androidx.viewbinding.ViewBinding;

/**
 * The colour picker's views (color_picker): ten palette rows and the line of the picked colour's
 * shades.
 */
public final class ColorPickerBinding implements ViewBinding {
    private final View root;
    public final LineColorPickerGrid palette1Grid;
    public final LineColorPickerGrid palette2Grid;
    public final LineColorPickerGrid palette3Grid;
    public final LineColorPickerGrid palette4Grid;
    public final LineColorPickerGrid palette5Grid;
    public final LineColorPickerGrid palette6Grid;
    public final LineColorPickerGrid palette7Grid;
    public final LineColorPickerGrid palette8Grid;
    public final LineColorPickerGrid palette9Grid;
    public final LineColorPickerGrid palette10Grid;
    public final LineColorPickerGrid lineColorPicker;

    private ColorPickerBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout lacks the id, so a missing view leaves its
        // field null.
        palette1Grid = root.findViewById(R.id.palette_1_grid);
        palette2Grid = root.findViewById(R.id.palette_2_grid);
        palette3Grid = root.findViewById(R.id.palette_3_grid);
        palette4Grid = root.findViewById(R.id.palette_4_grid);
        palette5Grid = root.findViewById(R.id.palette_5_grid);
        palette6Grid = root.findViewById(R.id.palette_6_grid);
        palette7Grid = root.findViewById(R.id.palette_7_grid);
        palette8Grid = root.findViewById(R.id.palette_8_grid);
        palette9Grid = root.findViewById(R.id.palette_9_grid);
        palette10Grid = root.findViewById(R.id.palette_10_grid);
        lineColorPicker = root.findViewById(R.id.line_color_picker);
    }

    @Override
    public View getRoot() {
        // The inflated top view, the one to hand to a dialog or container.
        return root;
    }

    /**
     * Palette numbers are 1-based: paletteGrid(1) reads index 0 and returns palette1Grid, and
     * paletteGrid(10) returns palette10Grid. A value of 0 or 11 throws
     * ArrayIndexOutOfBoundsException. A fresh array is built on each call.
     */
    public LineColorPickerGrid paletteGrid(int palette) {
        return new LineColorPickerGrid[]{palette1Grid, palette2Grid, palette3Grid, palette4Grid, palette5Grid, palette6Grid,
                palette7Grid, palette8Grid, palette9Grid, palette10Grid}[palette - 1];
    }

    public static ColorPickerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return new ColorPickerBinding(inflater.inflate(R.layout.color_picker, null, false));
    }
}
