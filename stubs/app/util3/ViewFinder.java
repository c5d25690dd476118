// Stand-in for androidx.core ShortcutManagerCompat's shortcut-info saver and its listeners
// (app.util3.ViewFinder), which the AndroidX core used here lacks: nothing is saved and no
// listener is registered.
package app.util3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static Object instanceFor(Context context) {
        return context.getApplicationContext();
    }

    public static List listenersFor(Context context) {
        return new ArrayList();
    }
}
