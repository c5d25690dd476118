// Stand-in for the commons library's LineColorPickerGrid, which no registry serves: a row of
// colour swatches, one of them picked; a tap picks a swatch and reports its index and colour to
// the listener.
package com.goodwy.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import interfaces.ColorChangeListener;

public class LineColorPickerGrid extends LinearLayout {
    private ArrayList<Integer> colors = new ArrayList<>();
    private int selected = -1;
    public ColorChangeListener listener;

    public LineColorPickerGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the colours, with the one at selectedIndex picked (-1 for none). */
    public void updateColors(int selectedIndex, ArrayList colors) {
        this.colors = new ArrayList<>(colors);
        selected = selectedIndex;
        removeAllViews();
        for (int i = 0; i < this.colors.size(); i++) {
            View swatch = new View(getContext());
            swatch.setBackgroundColor(this.colors.get(i));
            swatch.setActivated(i == selected);
            int index = i;
            swatch.setOnClickListener(v -> pick(index));
            addView(swatch, new LayoutParams(0, 96, 1f));
        }
    }

    private void pick(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setActivated(i == index);
        }
        if (listener != null) {
            listener.colorChanged(index, colors.get(index));
        }
    }

    /** The picked colour, or 0 when none is picked. */
    public int getCurrentColor() {
        return selected < 0 ? 0 : colors.get(selected);
    }
}
