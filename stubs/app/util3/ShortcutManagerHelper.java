// Stand-in for androidx.core ShortcutManagerCompat's shortcut-info saver, its listeners and its
// dynamic-shortcut push, which the AndroidX core used here lacks: nothing is saved, no listener is
// registered, and a push goes to the platform's ShortcutManager (API 30 on).
package app.util3;

import android.content.Context;
import android.content.pm.ShortcutManager;

import androidx.core.content.pm.ShortcutInfoCompat;

import java.util.ArrayList;
import java.util.List;

public final class ShortcutManagerHelper {
    private ShortcutManagerHelper() {
    }

    public static Object instanceFor(Context context) {
        return context.getApplicationContext();
    }

    public static List listenersFor(Context context) {
        return new ArrayList();
    }

    public static void pushShortcut(Context context, ShortcutInfoCompat shortcut) {
        context.getSystemService(ShortcutManager.class).pushDynamicShortcut(shortcut.toShortcutInfo());
    }

    /** A shortcut that the launcher can show: it has a label and an intent. */
    public static boolean isPushable(Context context, ShortcutInfoCompat shortcut) {
        return shortcut.getShortLabel() != null && shortcut.getIntent() != null;
    }
}
