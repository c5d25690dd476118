/*
 * Runs one of several cursor, contact, dialog and export callbacks behind one Function1, selected
 * by the variant fixed at construction, with first, second and third cast to the types each case
 * needs. Case 0 builds a ThreadItem from an MMS row, reading its parts through
 * AttachmentCursorHandler and, for boxes other than 2 and 5, its sender address. Cases 1 and 8
 * merge contacts read from a cursor with a given list, and case 6 turns a contacts-data row into a
 * Contact keyed by raw id. Cases 5 and 11 wire a filename dialog's positive button, and case 12
 * writes export entries as JSON to a chosen file.
 */
package app.sms.tasks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import androidx.appcompat.app.AlertDialog;
import dialogs.ExportMessagesDialog;

import com.goodwy.commons.models.SimpleContact;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.activities.NewConversationActivity;
import com.goodwy.dalvilor.models.ExportEntry;
import com.goodwy.dalvilor.models.MessageAttachment;

import java.util.ArrayList;
import java.util.HashMap;
import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import activities.FileCallback;
import android.widget.Button;
import app.dispatch.CreateFileDialog;
import app.ui2.FileCreateClickListener;
import databinding.FilenameDialogBinding;
import dialogs.DialogUtils;
import dialogs.SaveFileDialog;
import listeners.SaveCallback;
import app.messaging.MessageUtils;
import extensions.DelayUtilsKt;
import com.goodwy.dalvilor.models.SenderInfo;
import helpers.MmsSupportChecker;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import contact.serialization.Contact;
import contact.serialization.Organization;
import android.util.SparseArray;
import android.widget.Toast;
import java.util.HashSet;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JvmStreamsKt;
import models.ThreadItem;

/**
 * The variant chooses the case; because the stored objects are cast per case, a wrong type shows
 * as ClassCastException only when invoke runs.
 */
public final class MultiTask implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTask(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            Unit element = Unit.INSTANCE;
            switch (variant) {
                case 0: {
                    Context context = (Context) first;
                    HashMap privateCachedContacts = (HashMap) second;
                    ArrayList threadItems = (ArrayList) third;
                    Cursor cursor = (Cursor) argument;
                    cursor.getClass();
                    long messageId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    int messageBox = cursor.getInt(cursor.getColumnIndexOrThrow("msg_box"));
                    // The date is read as a long and narrowed to int by the cast, which keeps only
                    // its low 32 bits.
                    int date = (int) cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                    int read = cursor.getInt(cursor.getColumnIndexOrThrow("read"));
                    long threadId = cursor.getLong(cursor.getColumnIndexOrThrow("thread_id"));
                    int subscriptionId = cursor.getInt(cursor.getColumnIndexOrThrow("sub_id"));
                    int status = cursor.getInt(cursor.getColumnIndexOrThrow("st"));
                    // The cache passed here is the same map this case fills with the participants
                    // at the end.
                    ArrayList participants = com.bumptech.glide.c_2.getThreadParticipants(context, threadId, privateCachedContacts);
                    // The platform part URI is used when MmsSupportChecker reports support;
                    // otherwise a URI parsed from a fixed string is used.
                    Uri uri = MmsSupportChecker.isSupported() ? Telephony.Mms.Part.CONTENT_URI : Uri.parse("content://mms/part");
                    uri.getClass();
                    MessageAttachment messageAttachment = new MessageAttachment(messageId, "", new ArrayList());
                    // Parts whose mid equals this message id are fed row by row to the handler; a
                    // fresh ObjectRef and IntRef per message keep SMIL names and their index from
                    // carrying over to another message.
                    DelayUtilsKt.queryCursorDefault(context, uri, new String[]{"_id", "ct", "text"}, "mid = ?", new String[]{String.valueOf(messageId)}, new AttachmentCursorHandler(messageAttachment, uri, messageId, new Ref.ObjectRef(), new Ref.IntRef()), 16);
                    // Read only after the part query, since the handler sets it; it stays empty
                    // when no text/plain part exists.
                    String messageText = messageAttachment.getText();
                    String senderNumber = "";
                    String senderName = "";
                    String senderPhoto = "";
                    // Sender fields stay empty for boxes 2 and 5; for any other box the first
                    // address row of type 137 on this message is looked up.
                    if (messageBox != 2 && messageBox != 5) {
                        // Look up the sender address of this MMS
                        Uri addressUri = Uri.parse(Telephony.Mms.CONTENT_URI + "/" + messageId + "/addr");
                        try {
                            Cursor query = context.getContentResolver().query(addressUri, new String[]{"address"}, "type = ?", new String[]{"137"}, null);
                            if (query != null) {
                                try {
                                    if (query.moveToFirst()) {
                                        String address = query.getString(query.getColumnIndexOrThrow("address"));
                                        address.getClass();
                                        senderNumber = address;
                                    }
                                } catch (Throwable thrown) {
                                    MessageUtils.closeSuppressing(query, thrown);
                                    throw thrown;
                                }
                                query.close();
                            }
                        } catch (Exception exception) {
                            senderNumber = "";
                        }
                        // getSenderInfo runs even when the number is empty; a null photo URI
                        // leaves senderPhoto empty.
                        SenderInfo senderInfo = com.bumptech.glide.c_2.getSenderInfo(context, senderNumber);
                        senderName = senderInfo.name;
                        String photoUri = senderInfo.photoUri;
                        if (photoUri != null) {
                            senderPhoto = photoUri;
                        }
                    }
                    // Read is true only when the column equals 1; each invocation appends one item
                    // to the caller's list.
                    threadItems.add(new ThreadItem(messageId, messageText, messageBox, status, participants, date, read == 1, threadId, true, messageAttachment, senderNumber, senderName, senderPhoto, subscriptionId, false));
                    Iterator iterator = participants.iterator();
                    while (iterator.hasNext()) {
                        SimpleContact simpleContact = (SimpleContact) iterator.next();
                        // Contacts are cached by raw id, so a duplicate raw id replaces the
                        // earlier entry.
                        privateCachedContacts.put(simpleContact.getRawId(), simpleContact);
                    }
                    return element;
                }
                case 1: {
                    Context context = (Context) first;
                    Cursor cursor = (Cursor) second;
                    Ref.ObjectRef contactsRef = (Ref.ObjectRef) third;
                    ArrayList contacts = (ArrayList) argument;
                    contacts.getClass();
                    // The result is the given contacts followed by those read from the cursor,
                    // copied into a new ArrayList and left in contactsRef for the caller.
                    contactsRef.element = new ArrayList(CollectionsKt.plus(contacts, com.bumptech.glide.d_2.getContactsFromCursor(context, cursor)));
                    return element;
                }
                case 5: {
                    FilenameDialogBinding binding = (FilenameDialogBinding) first;
                    CreateFileDialog createFileDialog = (CreateFileDialog) second;
                    FileCallback callback = (FileCallback) third;
                    AlertDialog alertDialog = (AlertDialog) argument;
                    // The dialog is prepared first, and only then is its positive button
                    // looked up and given its listener. Cases 5 and 11 differ only in the
                    // listener's captured values and variant.
                    DialogUtils.prepareDialog(alertDialog, binding.filenameValue);
                    final Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    button.setOnClickListener(new FileCreateClickListener(binding, createFileDialog, callback, alertDialog, 0));
                    return element;
                }
                case 6: {
                    final HashSet ignoredAccounts = (HashSet) first;
                    final String mimetype = (String) second;
                    final SparseArray contacts = (SparseArray) third;
                    final Cursor cursor = (Cursor) argument;
                    cursor.getClass();
                    String accountName = cursor.getString(cursor.getColumnIndexOrThrow("account_name"));
                    String accountTypeOrEmpty = "";
                    if (accountName == null) {
                        accountName = "";
                    }
                    String accountType = cursor.getString(cursor.getColumnIndexOrThrow("account_type"));
                    if (accountType != null) {
                        accountTypeOrEmpty = accountType;
                    }
                    // Rows from ignored accounts are skipped; the key is name, colon, type with
                    // nulls made empty, so an account named a with no type matches the entry "a:".
                    if (!ignoredAccounts.contains(accountName + ':' + accountTypeOrEmpty)) {
                        final int rawId = cursor.getInt(cursor.getColumnIndexOrThrow("raw_contact_id"));
                        String prefix = "";
                        String firstName = "";
                        String middleName = "";
                        String surname = "";
                        String suffix = "";
                        // Name parts are read only for structured-name rows; for any other
                        // mimetype they stay empty.
                        if (Intrinsics.areEqual(mimetype, "vnd.android.cursor.item/name")) {
                            String prefixValue = cursor.getString(cursor.getColumnIndexOrThrow("data4"));
                            if (prefixValue == null) {
                                prefixValue = "";
                            }
                            String firstNameValue = cursor.getString(cursor.getColumnIndexOrThrow("data2"));
                            if (firstNameValue == null) {
                                firstNameValue = "";
                            }
                            String middleNameValue = cursor.getString(cursor.getColumnIndexOrThrow("data5"));
                            if (middleNameValue == null) {
                                middleNameValue = "";
                            }
                            String surnameValue = cursor.getString(cursor.getColumnIndexOrThrow("data3"));
                            if (surnameValue == null) {
                                surnameValue = "";
                            }
                            String suffixValue = cursor.getString(cursor.getColumnIndexOrThrow("data6"));
                            if (suffixValue == null) {
                                suffixValue = "";
                            }
                            prefix = prefixValue;
                            firstName = firstNameValue;
                            middleName = middleNameValue;
                            surname = surnameValue;
                            suffix = suffixValue;
                        }
                        String photoValue = cursor.getString(cursor.getColumnIndexOrThrow("photo_uri"));
                        String photoUri = photoValue == null ? "" : photoValue;
                        int starred = cursor.getInt(cursor.getColumnIndexOrThrow("starred"));
                        int contactId = cursor.getInt(cursor.getColumnIndexOrThrow("contact_id"));
                        String thumbnailValue = cursor.getString(cursor.getColumnIndexOrThrow("photo_thumb_uri"));
                        String thumbnailUri = thumbnailValue == null ? "" : thumbnailValue;
                        // Unlike the photo URIs, a null ringtone stays null.
                        String ringtone = cursor.getString(cursor.getColumnIndexOrThrow("custom_ringtone"));
                        ArrayList phoneNumbers = new ArrayList();
                        ArrayList emails = new ArrayList();
                        ArrayList addresses = new ArrayList();
                        ArrayList events = new ArrayList();
                        ArrayList groups = new ArrayList();
                        Organization organization = new Organization("", "");
                        ArrayList websites = new ArrayList();
                        ArrayList relations = new ArrayList();
                        ArrayList ims = new ArrayList();
                        // Only the fields read above are filled; the collections and organization
                        // start empty, and a later row with the same raw id replaces this Contact.
                        contacts.put(rawId, new Contact(rawId, prefix, firstName, middleName, surname, suffix, "", photoUri, phoneNumbers, emails, addresses, events, accountName, starred, contactId, thumbnailUri, null, "", groups, organization, websites, relations, ims, mimetype, ringtone));
                    }
                    return element;
                }
                case 8: {
                    final NewConversationActivity activity = (NewConversationActivity) first;
                    Cursor cursor = (Cursor) second;
                    v8.ResultCallback callback = (v8.ResultCallback) third;
                    final ArrayList contacts = (ArrayList) argument;
                    contacts.getClass();
                    // The cursor's contacts are kept on the activity as privateContacts before
                    // being merged after the given list.
                    activity.privateContacts = com.bumptech.glide.d_2.getContactsFromCursor(activity, cursor);
                    ArrayList allContacts = new ArrayList(CollectionsKt.plus(contacts, activity.privateContacts));
                    final ArrayList suggestions = new ArrayList();
                    final ArrayList numbers = DelayUtilsKt.getNumberList(activity);
                    // The 50 most recent SMS addresses, newest first, are matched by the handler
                    // into suggestions. The result is then handed to the UI thread, because views
                    // may only be changed there.
                    DelayUtilsKt.queryCursor(activity, Telephony.Sms.CONTENT_URI, new String[]{"address"}, null, null, "date DESC LIMIT 50", true, new SmsAddressHandler(activity, numbers, allContacts, suggestions, 0));
                    // The runnable receives the original contacts list, not the merged one,
                    // together with the suggestions the handler gathered.
                    activity.runOnUiThread(new g9.UiRunnable(activity, suggestions, callback, contacts));
                    return element;
                }
                case 11: {
                    FilenameDialogBinding binding = (FilenameDialogBinding) first;
                    SaveFileDialog saveDialog = (SaveFileDialog) second;
                    SaveCallback callback = (SaveCallback) third;
                    AlertDialog alertDialog = (AlertDialog) argument;
                    DialogUtils.prepareDialog(alertDialog, binding.filenameValue);
                    Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    button.setOnClickListener(new FileCreateClickListener(binding, saveDialog, callback, alertDialog, 2));
                    return element;
                }
                case 12: {
                    final ExportMessagesDialog exportDialog = (ExportMessagesDialog) first;
                    final Uri fileUri = (Uri) second;
                    final Ref.BooleanRef toastRef = (Ref.BooleanRef) third;
                    final List<Object> entries = (List) argument;
                    entries.getClass();
                    // An empty list shows a toast and dismisses the dialog if present, without
                    // opening the file.
                    if (entries.isEmpty()) {
                        DelayUtilsKt.toast(exportDialog.activity, R.string.no_entries_for_exporting, Toast.LENGTH_SHORT);
                        AlertDialog alertDialog = exportDialog.dialog;
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                    } else {
                        OutputStream stream = exportDialog.activity.getContentResolver().openOutputStream(fileUri);
                        // openOutputStream may return null; getClass then throws before anything
                        // is written.
                        stream.getClass();
                        // A stream that is already buffered is used as is; any other gets an
                        // 8192-byte buffer.
                        final OutputStream outputStream = stream instanceof BufferedOutputStream ? stream : new BufferedOutputStream(stream, 8192);
                        try {
                            Json json = JsonKt.Json(Json.Default, builder -> {
                                // encodeDefaults makes fields equal to their default values appear
                                // in the JSON as well.
                                builder.setEncodeDefaults(true);
                                return Unit.INSTANCE;
                            });
                            // The whole list is written as one JSON array of ExportEntry objects.
                            JvmStreamsKt.encodeToStream(json, BuiltinSerializersKt.ListSerializer(ExportEntry.Companion.serializer()), entries, outputStream);
                        } catch (Throwable thrown) {
                            // On failure the stream is closed with close errors suppressed and the
                            // original rethrown, so toastRef is left unset.
                            MessageUtils.closeSuppressing(outputStream, thrown);
                            throw thrown;
                        }
                        outputStream.close();
                        // The flag is set only after close succeeds, marking a completed write.
                        toastRef.element = true;
                        DelayUtilsKt.toast(exportDialog.activity, R.string.exporting_successful, Toast.LENGTH_SHORT);
                    }
                    return element;
                }
            }
            // Any variant without a case, such as 2, 3, 4, 7, 9 or 10, falls through and returns
            // Unit without using the stored objects.
            return element;
        } catch (Throwable thrown) {
            // Checked exceptions, such as an I/O failure while exporting, reach the caller
            // unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast cannot fail and the original throwable propagates; the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
