/*
 * Checks small date, random, colour, number-finding, MIME and sender helpers by calling them
 * directly with fixed inputs and comparing exact outputs. It runs under Robolectric so that
 * android.graphics.Color returns real values. Only the random-range test repeats a call, to see
 * both ends of the range.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.random.XorShiftRandom;
import app.util.ViewHelper;
import dates.DateParts;
import kotlin.ranges.IntRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * In the date tests, month 3 must come out as "March", so the array is read with January
     * first.
     */
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June", "July", "August",
            "September", "October", "November", "December"};

    @Test
    public void theDateTextFallbackKeepsTheMonthNameWhole() {
        // "mmmm" is no java.time date pattern, so the text fallback formats it.
        assertEquals("5 March 2026, 03/05/26", e_2.formatDate(new DateParts(2026, 3, 5, MONTHS), "d mmmm yyyy, MM/dd/yy"));
        // With plain java.time letters, the same date still gives the whole month name.
        assertEquals("5 March 2026", e_2.formatDate(new DateParts(2026, 3, 5, MONTHS), "d MMMM yyyy"));
    }

    @Test
    public void randomInRangeReturnsBothEndsAndTakesOneValue() {
        // A range whose two ends are equal must return that one value, which shows the upper end
        // is inclusive.
        assertEquals(5, ViewHelper.randomInRange(new IntRange(5, 5)));
        Set<Integer> seen = new HashSet<>();
        // With 200 fair draws, the chance of missing one of two values is about 2 in 2^200. Seeing
        // exactly {3, 4} therefore shows that both ends are reachable and nothing outside the
        // range comes out.
        for (int i = 0; i < 200; i++) {
            seen.add(ViewHelper.randomInRange(new IntRange(3, 4)));
        }
        assertEquals(Set.of(3, 4), seen);
    }

    @Test
    public void aNewXorShiftRandomDrawsMoreThanItsCounter() {
        XorShiftRandom random = new XorShiftRandom();
        int first = random.nextInt2();
        assertNotEquals(362437, random.nextInt2() - first);
    }

    @Test
    public void lighteningALightColourStopsAtWhite() {
        // A near-white colour lightened by 20 must saturate to white, and a near-black colour
        // darkened by 20 must saturate to black.
        assertEquals(Color.WHITE, ViewHelper.lightenColor(0xFFEEEEEE, 20));
        assertEquals(Color.BLACK, ViewHelper.darkenColor(0xFF111111, 20));
        // Lightening by 10 must raise the red channel above its starting 0x33.
        assertTrue(Color.red(ViewHelper.lightenColor(0xFF336699, 10)) > 0x33);
    }

    @Test
    public void theCodeFinderSkipsYearsStarredAndGluedDigits() {
        // A six-digit run counts as the code even when a period follows it.
        assertEquals("482913", e_2.findCode("Your code is 482913. Valid 10 min"));
        // Digits after a star, a four-digit year-like number and a ten-digit run are all rejected,
        // so the text yields no code at all.
        assertNull(e_2.findCode("Call *1234 or see 2024 and 1234567890"));
        // Comma-grouped and leading-zero numbers are kept, in text order, while the two-digit page
        // number is dropped.
        assertEquals(List.of("12,345", "0123"), e_2.findNumbers("Pay 12,345. Ref 0123, page 12"));
    }

    @Test
    public void theMimeAndSenderChecks() {
        // The MIME checks ignore case, and getExtensionFromMimeType maps heic to .jpg.
        assertTrue(e_2.isImageMimeType("IMAGE/PNG") && e_2.isVideoMimeType("video/mp4") && e_2.isVCardMimeType("text/x-vcard"));
        assertEquals(".png", e_2.getExtensionFromMimeType("image/PNG"));
        assertEquals(".jpg", e_2.getExtensionFromMimeType("image/heic"));
        assertTrue(f_2.isAlphanumericSender("BANK"));
        // A sender made of letters counts as alphanumeric, but a phone number or an email address
        // does not.
        assertFalse(f_2.isAlphanumericSender("+15550001111") || f_2.isAlphanumericSender("ann@example.com"));
    }
}
