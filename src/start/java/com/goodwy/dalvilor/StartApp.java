package com.goodwy.dalvilor;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.android.providers.blockednumber.BlockedNumberStore;
import com.android.providers.contacts.ContactsStore;
import com.android.providers.telephony.SmsStore;
import com.goodwy.dalvilor.activities.MainActivity;

import java.io.FileReader;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import p8.ContactUriHolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * Starts the app in Robolectric, its host here, with the SMS/MMS store seeded from
 * stubs/sample-messages.tsv and the contacts from stubs/sample-contacts.tsv, and prints what the launcher screen shows once it has loaded: the
 * texts of the visible views, in order. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws IOException {
        // The SMS store is registered first, because its context seeds both stores.
        SmsStore store = registerSmsStore();
        try (FileReader sample = new FileReader("stubs/sample-messages.tsv")) {
            SmsStore.seed(store.getContext(), sample);
        }
        // The contacts and blocked-number providers exist before the activity starts, so its first
        // queries find them.
        registerContactsStore();
        registerBlockedNumberStore();
        try (FileReader sample = new FileReader("stubs/sample-contacts.tsv")) {
            ContactsStore.seed(store.getContext(), ContactsContract.AUTHORITY, sample);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // text2 going out of view is taken as the end of loading.
        runUntil(() -> activity.getBinding().text2.getVisibility() != View.VISIBLE);
        StringBuilder out = new StringBuilder("--- " + activity.getClass().getSimpleName() + " ---\n");
        print(activity.getWindow().getDecorView(), out);
        System.out.print(out);
    }

    /**
     * Registers the SMS/MMS store stand-in for the device's sms, mms and mms-sms authorities, and
     * gives the device a SIM (subscription 1) that sends SMS.
     */
    public static SmsStore registerSmsStore() {
        // Default SMS subscription 1, so a request for the default subscription resolves to this
        // SIM.
        ShadowSmsManager.setDefaultSmsSubscriptionId(1);
        ProviderInfo info = new ProviderInfo();
        // Semicolon-separated authorities, so one provider serves all three.
        info.authority = "sms;mms;mms-sms";
        return Robolectric.buildContentProvider(SmsStore.class).create(info).get();
    }

    /** Registers the contacts provider stand-in, and that of the maker's private contacts. */
    public static void registerContactsStore() {
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(ContactsStore.class).create(info);
        ProviderInfo privateInfo = new ProviderInfo();
        privateInfo.authority = ContactUriHolder.AUTHORITY;
        Robolectric.buildContentProvider(ContactsStore.Private.class).create(privateInfo);
    }

    /** Registers the blocked-number store stand-in. */
    public static void registerBlockedNumberStore() {
        ProviderInfo info = new ProviderInfo();
        info.authority = BlockedNumberContract.AUTHORITY;
        Robolectric.buildContentProvider(BlockedNumberStore.class).create(info);
    }

    /** Runs the main looper until the condition holds, while background threads do their work. */
    public static void runUntil(BooleanSupplier condition) {
        // A 10-second deadline. nanoTime does not jump with wall-clock changes.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out");
            }
            // idle() runs the main looper's queued work. The sleep gives background threads time
            // to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle() runs whatever the final check's work queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(View view, StringBuilder out) {
        // Skips GONE and INVISIBLE views together with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with empty text print nothing. Buttons are TextViews, so their labels print.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, which fixes the printed order.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), out);
            }
        }
    }
}
