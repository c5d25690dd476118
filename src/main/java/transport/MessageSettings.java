package transport;

import com.klinker.android.send_message.Settings;

/**
 * The settings a message is sent with, read from the app's preferences. They are the sending
 * library's Settings too, so an MMS is sent with them.
 */
public final class MessageSettings extends Settings {
    /**
     * Plain fields the caller fills. Each getter below returns its field, so the sending library
     * reads these values.
     */
    public boolean deliveryReports;
    public boolean longAsMms;
    public int segmentLimit;
    public boolean groupAsMms;
    /**
     * Holds the library's default subscription until set.
     */
    public int subscriptionId = Settings.DEFAULT_SUBSCRIPTION_ID;

    @Override
    public boolean getDeliveryReports() {
        return deliveryReports;
    }

    @Override
    public boolean getSendLongAsMms() {
        return longAsMms;
    }

    @Override
    public int getSendLongAsMmsAfter() {
        return segmentLimit;
    }

    @Override
    public boolean getGroup() {
        return groupAsMms;
    }

    @Override
    public int getSubscriptionId() {
        return subscriptionId;
    }
}
