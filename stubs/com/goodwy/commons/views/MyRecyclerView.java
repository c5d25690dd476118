// Stand-in for the commons library's RecyclerView (com.goodwy.commons.views.MyRecyclerView), which no registry serves: the plain
// Android view it extends.
package com.goodwy.commons.views;

import android.content.Context;
import android.util.AttributeSet;

public class MyRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
