// Stand-in for the commons library's square ImageView (com.goodwy.commons.views.MySquareImageView), which no registry serves: the plain
// Android view it extends.
package com.goodwy.commons.views;

import android.content.Context;
import android.util.AttributeSet;

public class MySquareImageView extends androidx.appcompat.widget.AppCompatImageView {
    public MySquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
