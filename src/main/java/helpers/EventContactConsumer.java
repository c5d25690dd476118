package helpers;

import android.database.Cursor;
import android.util.SparseArray;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called once per contact event row: adds the event's date (data1) to the dates of its raw
 * contact.
 */
public final class EventContactConsumer implements Function1<Cursor, Unit> {
    private final SparseArray<ArrayList<String>> events;

    public EventContactConsumer(SparseArray events, int kind) {
        this.events = events;
    }

    @Override
    public Unit invoke(Cursor cursor) {
        // Throws if the cursor lacks raw_contact_id or data1, so the query must project both.
        int rawId = cursor.getInt(cursor.getColumnIndexOrThrow("raw_contact_id"));
        ArrayList<String> dates = events.get(rawId);
        // The first event of a raw contact makes its list; later ones append, and duplicates are
        // kept.
        if (dates == null) {
            dates = new ArrayList<>();
            events.put(rawId, dates);
        }
        dates.add(cursor.getString(cursor.getColumnIndexOrThrow("data1")));
        return Unit.INSTANCE;
    }
}
