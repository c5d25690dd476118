// Stand-in for the commons library's MyTextInputLayout, which no registry serves: Material's
// TextInputLayout, which it extends.
package com.goodwy.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class MyTextInputLayout extends TextInputLayout {
    public MyTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
