// Stand-in for the commons library's themed search field (com.goodwy.commons.views.MyAutoCompleteTextView), which no registry serves: the plain
// Android view it extends.
package com.goodwy.commons.views;

import android.content.Context;
import android.util.AttributeSet;

public class MyAutoCompleteTextView extends androidx.appcompat.widget.AppCompatAutoCompleteTextView {
    public MyAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
