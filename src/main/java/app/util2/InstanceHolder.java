/*
 * Holds one SmsMmsHelper for the process, created on the first getHelper call. Each read and write
 * happens while holding the INSTANCE monitor, so concurrent first callers share a single helper.
 */
package app.util2;

import android.content.Context;

import smshelper.SmsMmsHelper;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE;
    public SmsMmsHelper cachedHelper;

    static {
        InstanceHolder instanceHolder = new InstanceHolder();
        instanceHolder.cachedHelper = null;
        INSTANCE = instanceHolder;
    }

    public static SmsMmsHelper getHelper(Context context) {
        SmsMmsHelper smsMmsHelper;
        InstanceHolder instanceHolder = INSTANCE;
        synchronized (instanceHolder) {
            if (instanceHolder.cachedHelper == null) {
                Context applicationContext = context.getApplicationContext();
                // If there is no application context, the context that was passed in is used
                // instead.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                instanceHolder.cachedHelper = new SmsMmsHelper(applicationContext, 14, false);
            }
            smsMmsHelper = instanceHolder.cachedHelper;
        }
        return smsMmsHelper;
    }
}
