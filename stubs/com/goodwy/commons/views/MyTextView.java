// Stand-in for the commons library's themed TextView (com.goodwy.commons.views.MyTextView), which no registry serves: the plain
// Android view it extends.
package com.goodwy.commons.views;

import android.content.Context;
import android.util.AttributeSet;

public class MyTextView extends androidx.appcompat.widget.AppCompatTextView {
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
