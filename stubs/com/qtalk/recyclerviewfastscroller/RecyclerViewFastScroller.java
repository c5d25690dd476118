// Stand-in for the fast-scroller library's RecyclerViewFastScroller, which no registry serves: a
// FrameLayout around the list it would scroll.
package com.qtalk.recyclerviewfastscroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RecyclerViewFastScroller extends FrameLayout {
    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
