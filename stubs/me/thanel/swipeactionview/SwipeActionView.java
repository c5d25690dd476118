// Stand-in for the swipe-action view library's SwipeActionView, which no registry serves: a
// FrameLayout holding the row that a swipe would reveal actions behind.
package me.thanel.swipeactionview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeActionView extends FrameLayout {
    public SwipeActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
