package smshelper;

import android.content.Context;

/**
 * The app's SMS/MMS and contact helper, over a context; mode picks the role it was made for.
 */
public final class SmsMmsHelper {
    public final int mode;

    public final Context context;

    public SmsMmsHelper(Context context, int mode, boolean unused) {
        this.mode = mode;
        this.context = context;
    }

    public SmsMmsHelper(Context context, int mode) {
        this.mode = mode;
        // Modes 15 and 16 keep the application context rather than the given one. Every other mode
        // keeps the Context as passed.
        switch (mode) {
            case 15:
                this.context = context.getApplicationContext();
                break;
            case 16:
                this.context = context.getApplicationContext();
                break;
            default:
                this.context = context;
                break;
        }
    }
}
