/*
 * Runs one of three callbacks on invoke, chosen by index. Index 21 handles a countdown tick for
 * the password lock, index 22 reads every contacts row into ContactRow objects, and any other
 * index opens the thread screen for a conversation from the archived-conversations activity.
 * Target and argument are cast to the types the chosen case expects, so a mismatched pair fails
 * with ClassCastException. Case 22 closes only its own statement; the connection belongs to the
 * caller.
 */
package app.dispatch;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import contact.serialization.ContactRow;
import dao.ContactsDaoImpl;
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
    /**
     * Object each case casts and acts on: a PasswordLock, a ContactsDaoImpl, or the
     * archived-conversations activity.
     */
    public final Object target;

    public IntCallback(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        // Only 21 and 22 have cases of their own; every other index runs the default branch.
        switch (this.index) {
            case 21:
                int secondsLeft = ((Number) argument).intValue();
                PasswordLock passwordLock = (PasswordLock) this.target;
                // The count is stored first on every tick, so a final 0 is recorded before the
                // reset below.
                passwordLock.setRetryCount(secondsLeft);
                // At zero, the stored retry count and the countdown start are both reset to 0 and
                // the countdown flag is cleared. For example, ticks 3, 2 and 1 only update the
                // count, while 0 also clears the preferences.
                if (secondsLeft == 0) {
                    AppSettings settings = passwordLock.settings;
                    SharedPreferences.Editor editor = settings.getPrefs().edit();
                    editor.putInt("password_retry_count", 0);
                    editor.apply();
                    // Separate editor, so the two keys are committed in two apply calls rather
                    // than one; apply writes asynchronously.
                    SharedPreferences.Editor startEditor = settings.getPrefs().edit();
                    startEditor.putLong("password_count_down_start_ms", 0L);
                    startEditor.apply();
                    passwordLock.setCountDownActive(false);
                }
                return Unit.INSTANCE;
            case 22:
                SQLiteConnection connection = (SQLiteConnection) argument;
                ContactsDaoImpl contactsDao = (ContactsDaoImpl) this.target;
                connection.getClass();
                // Reads every row with no filter or ordering clause.
                SQLiteStatement query = connection.prepare("SELECT * FROM contacts");
                ArrayList contacts;
                try {
                    // Column indices are resolved once, before the loop. A missing column throws
                    // before any row is read, and the finally block still closes the statement.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "id");
                    int prefixColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "prefix");
                    int firstNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "first_name");
                    int middleNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "middle_name");
                    int surnameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "surname");
                    int suffixColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "suffix");
                    int nicknameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "nickname");
                    int photoColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "photo");
                    int photoUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "photo_uri");
                    int phoneNumbersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "phone_numbers");
                    int emailsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "emails");
                    int eventsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "events");
                    int starredColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "starred");
                    int addressesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "addresses");
                    int notesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "notes");
                    int groupsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "groups");
                    int companyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "company");
                    int jobPositionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "job_position");
                    int websitesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "websites");
                    int relationsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "relations");
                    int imsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "ims");
                    int ringtoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(query, "ringtone");
                    contacts = new ArrayList();
                    while (query.step()) {
                        // A null id is kept as null instead of being read with getLong.
                        Integer id = query.isNull(idColumn) ? null : Integer.valueOf((int) query.getLong(idColumn));
                        String prefix = query.getText(prefixColumn);
                        String firstName = query.getText(firstNameColumn);
                        String middleName = query.getText(middleNameColumn);
                        String surname = query.getText(surnameColumn);
                        String suffix = query.getText(suffixColumn);
                        String nickname = query.getText(nicknameColumn);
                        // Photo, id and ringtone are the only columns checked for null before
                        // reading; the other columns are read directly.
                        byte[] photo = query.isNull(photoColumn) ? null : query.getBlob(photoColumn);
                        String photoUri = query.getText(photoUriColumn);
                        String phoneNumbersJson = query.getText(phoneNumbersColumn);
                        ContactConverter converter = contactsDao.converter;
                        ArrayList phoneNumbers = converter.jsonToPhoneNumbers(phoneNumbersJson);
                        Gson gson = converter.gson;
                        String emailsJson = query.getText(emailsColumn);
                        emailsJson.getClass();
                        // Emails, events, groups, websites and ims must decode to non-null lists.
                        // Null column text or a null Gson result throws NullPointerException at
                        // getClass and aborts the whole read.
                        Object emails = gson.fromJson(emailsJson, converter.emailsType);
                        emails.getClass();
                        ArrayList emailList = (ArrayList) emails;
                        String eventsJson = query.getText(eventsColumn);
                        eventsJson.getClass();
                        Object events = gson.fromJson(eventsJson, converter.eventsType);
                        events.getClass();
                        ArrayList eventList = (ArrayList) events;
                        // Stored as a long and narrowed to int.
                        int starred = (int) query.getLong(starredColumn);
                        ArrayList addresses = converter.jsonToAddresses(query.getText(addressesColumn));
                        String notes = query.getText(notesColumn);
                        String groupsJson = query.getText(groupsColumn);
                        groupsJson.getClass();
                        Object groups = gson.fromJson(groupsJson, converter.groupsType);
                        groups.getClass();
                        ArrayList groupList = (ArrayList) groups;
                        String company = query.getText(companyColumn);
                        String jobPosition = query.getText(jobPositionColumn);
                        String websitesJson = query.getText(websitesColumn);
                        websitesJson.getClass();
                        Object websites = gson.fromJson(websitesJson, converter.websitesType);
                        websites.getClass();
                        ArrayList websiteList = (ArrayList) websites;
                        String relationsJson = query.getText(relationsColumn);
                        relationsJson.getClass();
                        ArrayList relations = (ArrayList) gson.fromJson(relationsJson, converter.relationsType);
                        // Unlike the other lists, a null decoded result here becomes an empty
                        // list; null column text still throws at the getClass above.
                        if (relations == null) {
                            relations = new ArrayList();
                        }
                        String imsJson = query.getText(imsColumn);
                        imsJson.getClass();
                        Object ims = gson.fromJson(imsJson, converter.imsType);
                        ims.getClass();
                        ArrayList imList = (ArrayList) ims;
                        String ringtone = query.isNull(ringtoneColumn) ? null : query.getText(ringtoneColumn);
                        contacts.add(new ContactRow(id, prefix, firstName, middleName, surname, suffix, nickname, photo, photoUri, phoneNumbers, emailList, eventList, starred, addresses, notes, groupList, company, jobPosition, websiteList, relations, imList, ringtone));
                    }
                } finally {
                    // Closes the statement on success and on any exception from column lookup,
                    // decoding or stepping.
                    query.close();
                }
                // An empty table gives an empty list, not null.
                return contacts;
            default:
                ArchivedConversationsActivity activity = (ArchivedConversationsActivity) this.target;
                // A null conversation throws here, before the intent is built.
                argument.getClass();
                Intent intent = new Intent(activity, ThreadActivity.class);
                Conversation conversation = (Conversation) argument;
                // The thread screen receives the conversation's id and title under "thread_id" and
                // "thread_title", and is started from the archived activity.
                intent.putExtra("thread_id", conversation.id);
                intent.putExtra("thread_title", conversation.title);
                activity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
