package app.dispatch;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import contact.serialization.ContactRow;
import dao.ContactsDaoImpl;
import java.lang.reflect.Type;
import java.util.ArrayList;
import helpers.AppSettings;
import k2.ContactConverter;
import q8.PasswordLock;

import com.goodwy.dalvilor.activities.ArchivedConversationsActivity;
import com.goodwy.dalvilor.activities.ThreadActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.Conversation;

/** Several small one-argument callbacks in one class; {@code index} selects which one runs. */
public final class IntCallback implements Function1 {
    /**
     * Selects the callback that invoke runs; any value other than 0 to 28 falls through to the
     * default branch. Case 21 is the app lock's countdown, case 22 reads the local contacts
     * database's contacts; the other cases 0 to 28 are left out of the build.
     */
    public final int index;
    public final Object target;

    public IntCallback(int i10, Object obj) {
        this.index = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 21:
                int intValue = ((Number) obj).intValue();
                PasswordLock passwordLock = (PasswordLock) this.target;
                passwordLock.setRetryCount(intValue);
                // Only a count of zero clears both stored preference values and ends the
                // countdown; any other value only updates the lock.
                if (intValue == 0) {
                    AppSettings settings = passwordLock.settings;
                    SharedPreferences.Editor editor = settings.getPrefs().edit();
                    editor.putInt("password_retry_count", 0);
                    editor.apply();
                    SharedPreferences.Editor editor2 = settings.getPrefs().edit();
                    editor2.putLong("password_count_down_start_ms", 0L);
                    editor2.apply();
                    passwordLock.setCountDownActive(false);
                }
                return Unit.INSTANCE;
            case 22:
                SQLiteConnection supportDatabase = (SQLiteConnection) obj;
                ContactsDaoImpl contactLoader = (ContactsDaoImpl) this.target;
                supportDatabase.getClass();
                SQLiteStatement query = supportDatabase.prepare("SELECT * FROM contacts");
                ArrayList arrayList;
                try {
                    // Column indexes are resolved once, before the row loop.
                    int column = SQLiteStatementUtil.getColumnIndexOrThrow(query, "id");
                    int column2 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "prefix");
                    int column3 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "first_name");
                    int column4 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "middle_name");
                    int column5 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "surname");
                    int column6 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "suffix");
                    int column7 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "nickname");
                    int column8 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "photo");
                    int column9 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "photo_uri");
                    int column10 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "phone_numbers");
                    int column11 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "emails");
                    int column12 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "events");
                    int column13 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "starred");
                    int column14 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "addresses");
                    int column15 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "notes");
                    int column16 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "groups");
                    int column17 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "company");
                    int column18 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "job_position");
                    int column19 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "websites");
                    int column20 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "relations");
                    int column21 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "ims");
                    int column22 = SQLiteStatementUtil.getColumnIndexOrThrow(query, "ringtone");
                    arrayList = new ArrayList();
                    while (query.step()) {
                        // id, photo and ringtone go through isNull and may be null. The JSON
                        // columns checked with getClass must hold a non-null string that parses to
                        // a non-null list, or the whole load throws.
                        Integer valueOf = query.isNull(column) ? null : Integer.valueOf((int) query.getLong(column));
                        String g10 = query.getText(column2);
                        String g11 = query.getText(column3);
                        String g12 = query.getText(column4);
                        String g13 = query.getText(column5);
                        String g14 = query.getText(column6);
                        String g15 = query.getText(column7);
                        byte[] blob = query.isNull(column8) ? null : query.getBlob(column8);
                        String g16 = query.getText(column9);
                        String phoneNumbersJson = query.getText(column10);
                        ContactConverter converter = contactLoader.converter;
                        ArrayList f4 = converter.jsonToPhoneNumbers(phoneNumbersJson);
                        Gson gson = converter.gson;
                        String emailsJson = query.getText(column11);
                        emailsJson.getClass();
                        Object emails = gson.fromJson(emailsJson, (Type) converter.emailsType);
                        emails.getClass();
                        ArrayList arrayList2 = (ArrayList) emails;
                        String eventsJson = query.getText(column12);
                        eventsJson.getClass();
                        Object events = gson.fromJson(eventsJson, (Type) converter.eventsType);
                        events.getClass();
                        ArrayList arrayList3 = (ArrayList) events;
                        // starred is read as a long and narrowed to int.
                        int i11 = (int) query.getLong(column13);
                        ArrayList e10 = converter.jsonToAddresses(query.getText(column14));
                        String g17 = query.getText(column15);
                        String groupsJson = query.getText(column16);
                        groupsJson.getClass();
                        Object groups = gson.fromJson(groupsJson, (Type) converter.groupsType);
                        groups.getClass();
                        ArrayList arrayList4 = (ArrayList) groups;
                        String g18 = query.getText(column17);
                        String g19 = query.getText(column18);
                        String websitesJson = query.getText(column19);
                        websitesJson.getClass();
                        Object websites = gson.fromJson(websitesJson, (Type) converter.websitesType);
                        websites.getClass();
                        ArrayList arrayList5 = (ArrayList) websites;
                        String relationsJson = query.getText(column20);
                        relationsJson.getClass();
                        ArrayList h11 = (ArrayList) gson.fromJson(relationsJson, (Type) converter.relationsType);
                        // relations is the only JSON list where a null parse result is tolerated;
                        // it is replaced with an empty list.
                        if (h11 == null) {
                            h11 = new ArrayList();
                        }
                        String imsJson = query.getText(column21);
                        imsJson.getClass();
                        Object ims = gson.fromJson(imsJson, (Type) converter.imsType);
                        ims.getClass();
                        ArrayList a4 = (ArrayList) ims;
                        String ringtone = query.isNull(column22) ? null : query.getText(column22);
                        arrayList.add(new ContactRow(valueOf, g10, g11, g12, g13, g14, g15, blob, g16, f4, arrayList2, arrayList3, i11, e10, g17, arrayList4, g18, g19, arrayList5, h11, a4, ringtone));
                    }
                } finally {
                    // Closing in finally releases the cursor even when a row fails to parse. The
                    // exception then propagates and no partial list is returned.
                    query.close();
                }
                return arrayList;            default:
                // Every index not matched above, including out-of-range ones, lands here and casts
                // target to ArchivedConversationsActivity.
                ArchivedConversationsActivity archivedConversationsActivity = (ArchivedConversationsActivity) this.target;
                int i14 = ArchivedConversationsActivity.CLASS_MARKER;
                obj.getClass();
                Intent intent = new Intent(archivedConversationsActivity, ThreadActivity.class);
                Conversation threadItem = (Conversation) obj;
                intent.putExtra("thread_id", threadItem.id);
                intent.putExtra("thread_title", threadItem.title);
                archivedConversationsActivity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
