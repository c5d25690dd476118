/*
 * Exports one MMS per cursor row. It reads the row's _id, runs two more content queries keyed on
 * it, and appends one ExportEntry to the list given to the constructor. Parts and addresses are
 * gathered into local lists first, so the entry is added only after both queries have returned.
 */
package mms;

import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.sms.tasks.IdCollector;
import extensions.DelayUtilsKt;
import com.goodwy.dalvilor.models.ExportEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import smshelper.SmsMmsHelper;

/**
 * Called once per MMS row: adds it as an export entry with its columns by name, its parts'
 * columns (content type, name, text) and its addresses' (address, type).
 */
public final class MmsPartCollector implements Function1<Cursor, Unit> {
    private final SmsMmsHelper helper;
    private final ArrayList list;

    public MmsPartCollector(SmsMmsHelper helper, ArrayList list, int kind) {
        this.helper = helper;
        this.list = list;
    }

    @Override
    public Unit invoke(Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        List<Map<String, String>> parts = new ArrayList<>();
        DelayUtilsKt.queryCursorDefault(helper.context, Uri.parse("content://mms/part"), new String[]{"ct", "name", "text"}, "mid = ?",
                new String[]{id}, part -> parts.add(IdCollector.columns((Cursor) part)), 16);
        List<Map<String, String>> addresses = new ArrayList<>();
        DelayUtilsKt.queryCursorDefault(helper.context, Uri.parse("content://mms/" + id + "/addr"), new String[]{"address", "type"},
                null, null, address -> addresses.add(IdCollector.columns((Cursor) address)), 16);
        // The MMS row's own columns are read last, from the cursor that is still on this row.
        list.add(new ExportEntry("mms", IdCollector.columns(cursor), parts, addresses));
        return Unit.INSTANCE;
    }
}
