// Stand-in for the commons library's fingerprint tab of its security dialog
// (com.goodwy.commons.views.FingerprintTab), which no registry serves: a plain layout whose refresh
// has no fingerprint state to show.
package com.goodwy.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FingerprintTab extends RelativeLayout {
    public FingerprintTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
    }
}
