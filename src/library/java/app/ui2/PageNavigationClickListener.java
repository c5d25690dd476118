/*
 * Turns a click on a view into a PageNavigator.openPage call, with the page number chosen by the
 * kind fixed at construction.
 */
package app.ui2;

import android.view.View;

public final class PageNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final PageNavigator owner;

    public PageNavigationClickListener(PageNavigator owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        PageNavigator owner = this.owner;
        // Kinds map to pages as follows: 0 to 1, 1 through 6 to 7 through 12, 7 through 10 to 2
        // through 5, and any other kind, such as 11 or a negative value, to 6. For example, kind 3
        // opens page 9 and kind 8 opens page 3.
        switch (kind) {
            case 0:
                owner.openPage(1);
                break;
            case 1:
                owner.openPage(7);
                break;
            case 2:
                owner.openPage(8);
                break;
            case 3:
                owner.openPage(9);
                break;
            case 4:
                owner.openPage(10);
                break;
            case 5:
                owner.openPage(11);
                break;
            case 6:
                owner.openPage(12);
                break;
            case 7:
                owner.openPage(2);
                break;
            case 8:
                owner.openPage(3);
                break;
            case 9:
                owner.openPage(4);
                break;
            case 10:
                owner.openPage(5);
                break;
            default:
                owner.openPage(6);
                break;
        }
    }
}
