/*
 * Robolectric tests of MMS handling on the thread screen. One test seeds an MMS through the
 * content provider URIs and checks how its parts are shown. The others type and send through the
 * UI, then read the store back. setUp registers the SMS store before each test, and open builds
 * ThreadActivity from a thread_id extra. Tests poll with StartApp.runUntil before asserting, and
 * the insert, values, sentParts and mmsCount helpers wrap the ContentResolver.
 */
package com.goodwy.dalvilor.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.StartApp;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class MmsTest {
    /**
     * Every insert, query and stream in this class goes through this context's ContentResolver.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built once for the class. Both the seeded MMS and the picked attachment use these bytes, so
     * sentParts can compare the stored image with them byte for byte.
     */
    private static final byte[] IMAGE = png();

    /**
     * Encodes a freshly created 2 by 2 ARGB_8888 bitmap as PNG at quality 100 and returns the
     * bytes; only their exact value and that they form an image matter here.
     */
    private static byte[] png() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Before
    public void setUp() {
        // Runs before each test, so the store is registered before any thread id is created or any
        // activity is built.
        StartApp.registerSmsStore();
    }

    /**
     * Opens ThreadActivity on the given thread through the thread_id extra and runs it through
     * setup. It then calls runUntil with a condition that is true from the start.
     */
    private ThreadActivity open(long threadId) {
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class,
                new Intent(context, ThreadActivity.class).putExtra("thread_id", threadId)).setup().get();
        StartApp.runUntil(() -> true);
        return activity;
    }

    private Uri insert(String uri, ContentValues values) {
        return context.getContentResolver().insert(Uri.parse(uri), values);
    }

    /**
     * Builds ContentValues from alternating keys and values and stores every value as its
     * String.valueOf form; values("ct", "text/plain", "read", 1) gives ct="text/plain" and
     * read="1". An odd number of arguments throws at pairs[i + 1], and a key that isn't a String
     * throws ClassCastException.
     */
    private static ContentValues values(Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return values;
    }

    @Test
    public void aSeededMmsShowsItsTextImageAndSmilNamedFile() throws Exception {
        // The thread id comes from the platform helper for the single number, so the MMS row, its
        // addr row and the opened activity all refer to the same thread.
        long threadId = Telephony.Threads.getOrCreateThreadId(context, "+15550001111");
        // The new row's id is read from the last segment of the returned URI and used to build the
        // addr and part URIs below.
        long mmsId = Long.parseLong(insert("content://mms", values("thread_id", threadId, "date", 1796000000,
                "msg_box", 1, "read", 1, "sub_id", -1, "st", 0)).getLastPathSegment());
        insert("content://mms/" + mmsId + "/addr", values("address", "+15550001111", "type", 137));
        // The SMIL part places the image and the text, and refers to report.pdf. The pdf part
        // inserted later carries no name, and the assertion below expects "report.pdf" as its
        // shown name.
        insert("content://mms/" + mmsId + "/part", values("ct", "application/smil", "text",
                "<smil><body><par><img src=\"photo.png\"/><text src=\"text.txt\"/></par>"
                        + "<par><ref src=\"report.pdf\"/></par></body></smil>"));
        insert("content://mms/" + mmsId + "/part", values("ct", "text/plain", "text", "Look at this"));
        // The image part is inserted with only its content type; its data is written separately
        // through a stream.
        Uri image = insert("content://mms/" + mmsId + "/part", values("ct", "image/png"));
        Uri imageUri = Uri.parse("content://mms/part/" + image.getLastPathSegment());
        try (OutputStream out = context.getContentResolver().openOutputStream(imageUri)) {
            out.write(IMAGE);
        }
        insert("content://mms/" + mmsId + "/part", values("ct", "application/pdf"));

        ThreadActivity activity = open(threadId);
        LinearLayout list = activity.findViewById(R.id.thread_messages_list);
        // Four parts go in, but only three rows are expected: the text, the image and the pdf,
        // with no row for the SMIL part.
        StartApp.runUntil(() -> list.getChildCount() == 3);
        assertEquals("Look at this", ((TextView) list.getChildAt(0)).getText().toString());
        // Tag equality ties the image view to the exact part URI its data was written to.
        assertEquals(imageUri, list.getChildAt(1).getTag());
        assertTrue(list.getChildAt(1) instanceof ImageView);
        assertEquals("report.pdf", ((TextView) list.getChildAt(2)).getText().toString());
    }

    @Test
    public void aTextWithAnImageGoesAsOneMmsWithBoth() throws Exception {
        // Starts from an empty thread for the number; no MMS is seeded here.
        long threadId = Telephony.Threads.getOrCreateThreadId(context, "+15550001111");
        ThreadActivity activity = open(threadId);
        Uri picked = Uri.parse("content://com.example.photos/photo.png");
        // Registers the image bytes for the picked URI in the shadow resolver, so reading the
        // attachment returns IMAGE.
        shadowOf(context.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(IMAGE));
        activity.findViewById(R.id.thread_add_attachment).performClick();
        // The attach button must start a GET_CONTENT request for a result. Its intent is then
        // answered as if a picker had returned the photo URI.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        ((EditText) activity.findViewById(R.id.thread_type_message)).setText("see photo");
        activity.findViewById(R.id.thread_send_message).performClick();

        // The sending library keeps the MMS it sends in the store: one message, with the text and the image.
        StartApp.runUntil(() -> mmsCount(threadId) == 1 && shadowOf(SmsManager.getDefault()).getLastSentMultimediaMessageParams() != null
                && sentParts(threadId, false).size() >= 2);
        // Unlike the polling read above, this read passes readImage. Besides listing the parts, it
        // asserts that the stored image part holds exactly the picked bytes.
        List<String> parts = sentParts(threadId, true);
        // The list is printed as the failure message. Part order isn't checked, only that
        // "image/png" and "text/plain see photo" are both present.
        assertTrue(parts.toString(), parts.contains("image/png") && parts.contains("text/plain see photo"));
    }

    /** The parts of the thread's MMS as "type text"; with readImage, an image part's data must be the picked image. */
    private List<String> sentParts(long threadId, boolean readImage) {
        List<String> parts = new ArrayList<>();
        // Only the first MMS row of the thread is examined. With none, an empty list comes back,
        // which keeps the polling condition false.
        try (Cursor mms = context.getContentResolver().query(Telephony.Mms.CONTENT_URI, new String[]{"_id"}, "thread_id = ?",
                new String[]{String.valueOf(threadId)}, null)) {
            if (!mms.moveToFirst()) {
                return parts;
            }
            // Parts are tied to their message through the mid column, matched to the MMS _id.
            try (Cursor part = context.getContentResolver().query(Uri.parse("content://mms/part"), new String[]{"_id", "ct", "text"},
                    "mid = ?", new String[]{mms.getString(0)}, null)) {
                while (part.moveToNext()) {
                    if (readImage && part.getString(1).equals("image/png")) {
                        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse("content://mms/part/" + part.getLong(0)))) {
                            assertArrayEquals(IMAGE, in.readAllBytes());
                        } catch (java.io.IOException e) {
                            throw new AssertionError(e);
                        }
                    }
                    // Each entry is the content type, plus a space and the text column when that
                    // column isn't null, e.g. "image/png" or "text/plain see photo".
                    parts.add(part.getString(1) + (part.isNull(2) ? "" : " " + part.getString(2)));
                }
            }
        }
        return parts;
    }

    @Test
    public void withGroupAsMmsOnAGroupTextGoesAsOneMms() {
        // commit writes the preference synchronously, so the flag is in place before the activity
        // is opened below.
        context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("send_group_message_mms", true).commit();
        // Two numbers give one group thread.
        long threadId = Telephony.Threads.getOrCreateThreadId(context, Set.of("+15550001111", "+15550002222"));
        ThreadActivity activity = open(threadId);
        ((EditText) activity.findViewById(R.id.thread_type_message)).setText("hi all");
        activity.findViewById(R.id.thread_send_message).performClick();
        // Passing needs one MMS in the thread and no row at all in the SMS table, so the group
        // text must not also go out as SMS.
        StartApp.runUntil(() -> mmsCount(threadId) == 1);
        try (Cursor sms = context.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, sms.getCount());
        }
    }

    /**
     * Counts the thread's MMS rows; it serves both as a polling condition and in assertions.
     */
    private int mmsCount(long threadId) {
        try (Cursor mms = context.getContentResolver().query(Telephony.Mms.CONTENT_URI, new String[]{"_id"}, "thread_id = ?",
                new String[]{String.valueOf(threadId)}, null)) {
            return mms.getCount();
        }
    }

    @Test
    public void withLongAsMmsOnALongTextGoesAsOneMms() {
        // The same check as the group case, but with the long-message flag and a single recipient.
        context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("send_long_message_mms", true).commit();
        long threadId = Telephony.Threads.getOrCreateThreadId(context, "+15550001111");
        ThreadActivity activity = open(threadId);
        ((EditText) activity.findViewById(R.id.thread_type_message)).setText("0123456789".repeat(20));
        activity.findViewById(R.id.thread_send_message).performClick();
        StartApp.runUntil(() -> mmsCount(threadId) == 1);
        try (Cursor sms = context.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, sms.getCount());
        }
    }
}
