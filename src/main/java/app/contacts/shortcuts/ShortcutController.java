package app.contacts.shortcuts;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import androidx.core.content.pm.ShortcutInfoCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dispatch.CoroutineChecks;
import app.util3.ViewFinder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import smshelper.SmsMmsHelper;

/**
 * The app's conversation launcher shortcuts (kind 3, built from a Context): finds and removes the
 * dynamic shortcut of a thread.
 */
public final class ShortcutController {
    public final int kind;
    public Object holder;
    public Object payload;

    /**
     * A null context fails with NullPointerException before anything is stored. The helper in
     * holder supplies the context for group placeholders in buildShortcut.
     */
    public ShortcutController(Context context) {
        this.kind = 3;
        context.getClass();
        this.payload = context;
        this.holder = new SmsMmsHelper(context, 13);
    }

    public ShortcutInfoCompat findDynamicShortcut(long threadId) {
        Context context = (Context) this.payload;
        List<ShortcutInfo> dynamicShortcuts = context.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        ArrayList result = new ArrayList(dynamicShortcuts.size());
        for (ShortcutInfo shortcutInfo : dynamicShortcuts) {
            result.add(new ShortcutInfoCompat.Builder(context, shortcutInfo).build());
        }
        int size = result.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                return null;
            }
            Object element = result.get(index);
            index++;
            ShortcutInfoCompat shortcutSpec = (ShortcutInfoCompat) element;
            if (Intrinsics.areEqual(shortcutSpec.getId(), String.valueOf(threadId))) {
                return shortcutSpec;
            }
        }
    }

    /**
     * Does nothing when the thread has no dynamic shortcut.
     */
    public void removeDynamicShortcut(long threadId) {
        ShortcutInfoCompat dynamicShortcut = findDynamicShortcut(threadId);
        if (dynamicShortcut != null) {
            Context context = (Context) this.payload;
            String[] ids = {dynamicShortcut.getId()};
            ArrayList idList = CollectionsKt.arrayListOf(ids);
            context.getSystemService(ShortcutManager.class).removeDynamicShortcuts(idList);
            ViewFinder.instanceFor(context).getClass();
            List listeners = ViewFinder.listenersFor(context);
            Iterator it = ((ArrayList) listeners).iterator();
            if (it.hasNext()) {
                throw CoroutineChecks.unexpected(it);
            }
        }
    }
}
