/*
 * Starts RuStoreBillingClientActivity under Robolectric and checks that setup alone makes it
 * finish with RESULT_CANCELED.
 */
package ru.rustore.sdk.billingclient.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingScreenTest {
    @Test
    public void theBillingScreenReadsUnpaidAndEnds() {
        RuStoreBillingClientActivity activity = Robolectric.buildActivity(RuStoreBillingClientActivity.class).setup().get();
        // No intent extras are given; starting is enough for the activity to end itself.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
