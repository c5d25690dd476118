// Stand-in for the commons library's search bar (com.goodwy.commons.views.MySearchMenu), which no
// registry serves: a plain app bar whose state update has nothing to redraw.
package com.goodwy.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class MySearchMenu extends AppBarLayout {
    public MySearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void updateState(MySearchMenu menu) {
    }
}
