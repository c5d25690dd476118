/*
 * Shows the view when visible is true; otherwise sets it GONE, so it also stops taking layout
 * space.
 */
package helpers;

import android.view.View;

/**
 * View helpers.
 */
public final class CallbackHelper {
    private CallbackHelper() {
    }

    public static void setVisibleIf(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
