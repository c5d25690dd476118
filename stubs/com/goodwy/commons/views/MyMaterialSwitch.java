// Stand-in for the commons library's themed switch (com.goodwy.commons.views.MyMaterialSwitch), which no registry serves: the plain
// Android view it extends.
package com.goodwy.commons.views;

import android.content.Context;
import android.util.AttributeSet;

public class MyMaterialSwitch extends com.google.android.material.switchmaterial.SwitchMaterial {
    public MyMaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
