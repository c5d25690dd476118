// Stand-in for the commons library's themed FAB (com.goodwy.commons.views.MyFloatingActionButton), which no registry serves: the plain
// Android view it extends.
package com.goodwy.commons.views;

import android.content.Context;
import android.util.AttributeSet;

public class MyFloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {
    public MyFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
