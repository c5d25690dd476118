package sms;

import android.telephony.SmsManager;

/**
 * The platform's SMS manager for a SIM subscription, or for the default SMS subscription for -1.
 */
public final class SmsHelper {
    private SmsHelper() {
    }

    public static SmsManager getSmsManager(int subId) {
        // Any negative id, not only -1, selects the default subscription.
        return SmsManager.getSmsManagerForSubscriptionId(subId < 0 ? SmsManager.getDefaultSmsSubscriptionId() : subId);
    }
}
