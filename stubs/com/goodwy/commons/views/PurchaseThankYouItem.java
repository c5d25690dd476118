// Stand-in for the commons library's settings item thanking a buyer (com.goodwy.commons.views.PurchaseThankYouItem), which no registry serves: the plain
// Android view it extends.
package com.goodwy.commons.views;

import android.content.Context;
import android.util.AttributeSet;

public class PurchaseThankYouItem extends android.widget.RelativeLayout {
    public PurchaseThankYouItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
