package app.sms.tasks;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import com.goodwy.dalvilor.models.ExportEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called once per row of a query: kind 0 adds the row's thread id ("_id") to the list, kind 1
 * adds the SMS row, its columns by name, as an export entry.
 */
public final class IdCollector implements Function1<Cursor, Unit> {
    private final int kind;
    private final ArrayList list;

    public IdCollector(int kind, ArrayList list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Unit invoke(Cursor cursor) {
        if (kind == 0) {
            // getColumnIndexOrThrow throws when the query has no "_id" column. The id is added as
            // a boxed Long.
            list.add(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        } else {
            // The entry's two other parts are empty lists.
            list.add(new ExportEntry("sms", columns(cursor), List.of(), List.of()));
        }
        return Unit.INSTANCE;
    }

    /** The row's non-null columns, as text by name. */
    public static LinkedHashMap<String, String> columns(Cursor cursor) {
        LinkedHashMap<String, String> values = new LinkedHashMap<>();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            // Null and blob columns are skipped, so they are left out of the map rather than
            // stored as null. Numbers are kept as their text.
            if (!cursor.isNull(i) && cursor.getType(i) != Cursor.FIELD_TYPE_BLOB) {
                values.put(cursor.getColumnName(i), cursor.getString(i));
            }
        }
        return values;
    }
}
