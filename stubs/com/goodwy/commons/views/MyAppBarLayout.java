// Stand-in for the commons library's app bar (com.goodwy.commons.views.MyAppBarLayout), which no registry serves: the plain
// Android view it extends.
package com.goodwy.commons.views;

import android.content.Context;
import android.util.AttributeSet;

public class MyAppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public MyAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
