package com.bumptech.glide;

import android.database.Cursor;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

import codes.DigitRunMapper;
import codes.NumberTokenMapper;
import dates.DateParts;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * The app's text helpers: cursor readers, mime checks, the number and code finders of a message
 * and the date text. The library members of this class are left out of the build.
 */
public abstract class e_2 {
    /**
     * Throws when the column is absent.
     */
    public static final String getStringValue(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * Returns null for SQL NULL instead of reading the column as a string.
     */
    public static final String getStringValueOrNull(Cursor cursor, String columnName) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(columnName)) ? null : cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    public static final boolean isImageMimeType(String mimeType) {
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        String lowerCase = mimeType.toLowerCase(Locale.ROOT);
        return StringsKt.startsWith(lowerCase, "image", false);
    }

    public static final boolean isVCardMimeType(String mimeType) {
        String lowerCase = mimeType.toLowerCase(Locale.ROOT);
        // Matches any type ending in vcard, for example text/x-vcard and text/vcard.
        return StringsKt.endsWith(lowerCase, "x-vcard", false) || StringsKt.endsWith(lowerCase, "vcard", false);
    }

    public static final boolean isVideoMimeType(String mimeType) {
        String lowerCase = mimeType.toLowerCase(Locale.ROOT);
        return StringsKt.startsWith(lowerCase, "video", false);
    }

    /**
     * Formats with java.time first. Any exception, such as an invalid date or a bad pattern, falls
     * back to plain text replacement.
     */
    public static final String formatDate(DateParts date, String pattern) {
        String[] monthNames = date.monthNames;
        try {
            LocalDate localDate = LocalDate.of(date.year, date.month, date.day);
            return DateTimeFormatter.ofPattern(pattern).format(localDate);
        } catch (Exception e) {
            // Fall back to replacing the pattern letters by hand
            int month = date.month;
            String shortMonth = "";
            String fullMonth;
            // A month past the end of monthNames gives an empty name.
            if (month > monthNames.length) {
                fullMonth = "";
            } else {
                fullMonth = monthNames[month - 1];
            }
            // The month names go in last, through placeholders, so that the "M" and "d"
            // replacements below do not change their letters ("March" would become "3arch").
            String replaced = replace(pattern, "MMMM", "\u0001");
            int monthAgain = date.month;
            if (monthAgain <= monthNames.length) {
                shortMonth = monthNames[monthAgain - 1];
            }
            // Longer tokens are replaced before their shorter forms (MM before M, yyyy before yy,
            // dd before d), so a two-letter token is not split into two one-letter ones. mmmm
            // takes the month name just like MMMM. yy and YY keep the last two year digits. MM, dd
            // and DD pad to two digits.
            return replace(replace(replace(replace(replace(replace(replace(
                    replace(replace(replace(replace(replace(replaced,
                    "mmmm", "\u0002"), "yyyy", String.valueOf(date.year)), "yy",
                    StringsKt.takeLast(String.valueOf(date.year), 2)), "MM",
                    StringsKt.padStart(String.valueOf(date.month), 2, '0')), "M", String.valueOf(date.month)), "dd",
                    StringsKt.padStart(String.valueOf(date.day), 2, '0')), "d", String.valueOf(date.day)), "YYYY",
                    String.valueOf(date.year)), "YY", StringsKt.takeLast(String.valueOf(date.year), 2)), "DD",
                    StringsKt.padStart(String.valueOf(date.day), 2, '0')), "\u0001", fullMonth), "\u0002", shortMonth);
        }
    }

    /**
     * The match is case-insensitive. Any other type, including image/jpeg, gives .jpg.
     */
    public static final String getExtensionFromMimeType(String mimeType) {
        String lowerCase = mimeType.toLowerCase(Locale.ROOT);
        switch (lowerCase) {
            case "image/gif":
                return ".gif";
            case "image/png":
                return ".png";
            case "image/webp":
                return ".webp";
            case "image/svg+xml":
                return ".svg";
            case "image/apng":
                return ".apng";
            default:
                return ".jpg";
        }
    }

    public static final ArrayList findNumbers(String text) {
        // The lookahead only needs some digit later on the same line, not inside the match itself.
        Sequence matches = new Regex("(?=.*\\d)[\\d.,]+").findAll(text, 0);
        NumberTokenMapper mapper = NumberTokenMapper.INSTANCE;
        Iterable tokens = SequencesKt.toList(SequencesKt.map(matches, mapper));
        ArrayList list = new ArrayList<>();
        for (Object token : tokens) {
            int length = ((String) token).length();
            // Keeps tokens of 4 to 30 characters, measured after NumberTokenMapper.
            if (4 <= length && length < 31) {
                list.add(token);
            }
        }
        return list;
    }

    // Returns the first run of 4-8 digits that is not glued to other digits, not starred and not a year
    public static final String findCode(String text) {
        Sequence matches = new Regex("\\d{4,8}").findAll(text, 0);
        DigitRunMapper firstMapper = new DigitRunMapper(0);
        Sequence mapped = SequencesKt.map(matches, firstMapper);
        DigitRunMapper secondMapper = new DigitRunMapper(1);
        Iterator iterator = SequencesKt.toList(SequencesKt.map(mapped, secondMapper)).iterator();
        while (iterator.hasNext()) {
            String candidate = (String) iterator.next();
            // indexOf finds the first occurrence in the whole text, which can sit inside a longer
            // digit run; the neighbour checks below then reject it. For example, in 1234567890 the
            // match 12345678 is followed by 9 and is skipped.
            int index = text.indexOf(candidate);
            if (index == -1 || index > 0 && text.charAt(index - 1) == '*') {
                continue;
            }
            Character before = index > 0 ? text.charAt(index - 1) : null;
            Character after = null;
            if (candidate.length() + index < text.length()) {
                after = text.charAt(candidate.length() + index);
            }
            if (before != null && Character.isDigit(before.charValue())
                    || after != null && Character.isDigit(after.charValue())
                    || candidate.length() == 4 && StringsKt.startsWith(candidate, "19", false)
                    || candidate.length() == 4 && StringsKt.startsWith(candidate, "20", false)) {
                continue;
            }
            if (candidate.length() == 8) {
                Pattern pattern = Pattern.compile("[/.-]");
                if (pattern.matcher(candidate).find()) {
                    continue;
                }
            }
            return candidate;
        }
        return null;
    }

    /** The text with every occurrence of the target replaced. */
    private static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
