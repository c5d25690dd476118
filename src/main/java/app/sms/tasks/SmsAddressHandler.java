/*
 * Each call handles one cursor row, reading its "address" column, and grows the suggestions list
 * that the caller owns and passes in. The row is dropped if matches finds the address among the
 * blocked numbers, or if it is already among the suggestions. Otherwise the address is looked up
 * in the contacts list. Rows are handled in cursor order, so the first row seen for a number
 * decides its entry.
 */
package app.sms.tasks;

import android.content.Context;
import android.database.Cursor;
import android.telephony.PhoneNumberUtils;

import com.goodwy.commons.models.SimpleContact;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called once per recent SMS address: adds to the suggestions the contact with that number, or the
 * bare number, unless the number is blocked or already suggested.
 */
public final class SmsAddressHandler implements Function1<Cursor, Object> {
    private final ArrayList<String> blockedNumbers;
    private final ArrayList contacts;
    /**
     * Grown in place and shared with the caller; its items are cast to SimpleContact, so it must
     * hold only those.
     */
    private final ArrayList suggestions;

    public SmsAddressHandler(Context context, ArrayList blockedNumbers, ArrayList contacts, ArrayList suggestions, int kind) {
        this.blockedNumbers = blockedNumbers;
        this.contacts = contacts;
        this.suggestions = suggestions;
    }

    @Override
    public Object invoke(Cursor cursor) {
        String address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
        if (address == null || address.isEmpty() || matches(blockedNumbers, address)) {
            return Unit.INSTANCE;
        }
        // The check uses PhoneNumberUtils.compare rather than string equality, so the same number
        // written in two formats is suggested once.
        for (Object suggestion : suggestions) {
            if (PhoneNumberUtils.compare(((SimpleContact) suggestion).phoneNumber, address)) {
                return Unit.INSTANCE;
            }
        }
        // Kept when no contact has the number: id 0, with the address as both its name and its
        // number.
        SimpleContact found = new SimpleContact(0, address, address);
        for (Object contact : contacts) {
            if (PhoneNumberUtils.compare(((SimpleContact) contact).phoneNumber, address)) {
                // The first matching contact wins; any later contact with the same number is
                // ignored.
                found = (SimpleContact) contact;
                break;
            }
        }
        suggestions.add(found);
        return Unit.INSTANCE;
    }

    private static boolean matches(ArrayList<String> numbers, String address) {
        for (String number : numbers) {
            if (PhoneNumberUtils.compare(number, address)) {
                return true;
            }
        }
        return false;
    }
}
