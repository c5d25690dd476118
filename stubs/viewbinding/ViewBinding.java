// Stand-in for androidx.viewbinding.ViewBinding (viewbinding.ViewBinding), which no registry serves.
package viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
