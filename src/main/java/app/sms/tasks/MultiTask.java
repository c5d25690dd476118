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
import com.goodwy.dalvilor.models.MessageAttachment;

import java.util.ArrayList;
import java.util.HashMap;
import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import activities.BaseActivity;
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
import f9.SenderInfo;
import helpers.MmsSupportChecker;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import p8.ContactUriHolder;
import contact.serialization.Contact;
import contact.serialization.Organization;
import android.util.SparseArray;
import java.util.HashSet;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JvmStreamsKt;
import models.ThreadItem;

/**
 * Each instance is one of several callbacks, chosen by variant. The meaning and type of first,
 * second and third depend on variant, and each case casts them to what it expects. A wrong
 * combination fails with ClassCastException only when execute runs.
 */
public final class MultiTask implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTask(Object obj, Object obj2, Object obj3, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every throwable, checked ones included, is rethrown unchanged through rethrowUnchecked.
        // Case 12 can therefore raise IOException without wrapping.
        try {
        int i2 = this.variant;
        Object obj2 = this.third;
        Object fragmentActivity = this.second;
        Object dialog = this.first;
        Unit element = Unit.INSTANCE;
        switch (i2) {
            case 0:
                Context context = (Context) dialog;
                HashMap privateCachedContacts = (HashMap) fragmentActivity;
                ArrayList threadItems = (ArrayList) obj2;
                // Case 0 is called once per MMS row. It builds a ThreadItem and adds it to
                // threadItems (third).
                Cursor cursor = (Cursor) obj;
                cursor.getClass();
                long longValue = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                int longValue2 = cursor.getInt(cursor.getColumnIndexOrThrow("msg_box"));
                int longValue3 = (int) cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                int longValue4 = cursor.getInt(cursor.getColumnIndexOrThrow("read"));
                long longValue5 = cursor.getLong(cursor.getColumnIndexOrThrow("thread_id"));
                int longValue6 = cursor.getInt(cursor.getColumnIndexOrThrow("sub_id"));
                int longValue7 = cursor.getInt(cursor.getColumnIndexOrThrow("st"));
                // privateCachedContacts is passed here and refilled below, so participants
                // found for one row are in the map for later rows.
                ArrayList u0 = com.bumptech.glide.c_2.getThreadParticipants(context, longValue5, privateCachedContacts);
                Uri uri = MmsSupportChecker.isSupported() ? Telephony.Mms.Part.CONTENT_URI : Uri.parse("content://mms/part");
                uri.getClass();
                MessageAttachment messageAttachment = new MessageAttachment(longValue, "", new ArrayList());
                // AttachmentCursorHandler runs once per part row and fills messageAttachment.
                // The message text is read only after this query, so the text comes from the
                // text/plain part.
                DelayUtilsKt.queryCursorDefault(context, uri, new String[]{"_id", "ct", "text"}, "mid = ?", new String[]{String.valueOf(longValue)}, new AttachmentCursorHandler(messageAttachment, uri, longValue, new Ref.ObjectRef(), new Ref.IntRef()), 16);
                String messageText = messageAttachment.getText();
                String senderNumber = "";
                String senderName = "";
                String senderPhoto = "";
                // The sender lookup runs only when msg_box is neither 2 nor 5. Otherwise the
                // sender number, name and photo stay empty strings.
                if (longValue2 != 2 && longValue2 != 5) {
                    // Look up the sender address of this MMS
                    Uri parse = Uri.parse(Telephony.Mms.CONTENT_URI + "/" + longValue + "/addr");
                    try {
                        Cursor query = context.getContentResolver().query(parse, new String[]{"address"}, "type = ?", new String[]{"137"}, null);
                        if (query != null) {
                            try {
                                if (query.moveToFirst()) {
                                    String string = query.getString(query.getColumnIndexOrThrow("address"));
                                    string.getClass();
                                    senderNumber = string;
                                }
                            } catch (Throwable th) {
                                MessageUtils.closeSuppressing(query, th);
                                throw th;
                            }
                            query.close();
                        }
                    } catch (Exception unused) {
                        senderNumber = "";
                    }
                    SenderInfo l0 = com.bumptech.glide.c_2.getSenderInfo(context, senderNumber);
                    senderName = l0.name;
                    String str4 = l0.photoUri;
                    // A null photo URI from the lookup becomes the empty string.
                    if (str4 != null) {
                        senderPhoto = str4;
                    }
                }
                threadItems.add(new ThreadItem(longValue, messageText, longValue2, longValue7, u0, longValue3, longValue4 == 1, longValue5, true, messageAttachment, senderNumber, senderName, senderPhoto, longValue6, false));
                // Participants are cached by raw id after the item is built. A repeated raw id
                // replaces the earlier entry.
                Iterator it = u0.iterator();
                while (it.hasNext()) {
                    SimpleContact simpleContact = (SimpleContact) it.next();
                    privateCachedContacts.put(simpleContact.getRawId(), simpleContact);
                }
                return element;
                case 1:
                    Context context2 = (Context) dialog;
                    Cursor cursor2 = (Cursor) fragmentActivity;
                    Ref.ObjectRef v_2Var = (Ref.ObjectRef) obj2;
                    ArrayList list = (ArrayList) obj;
                    list.getClass();
                    Uri contactsUri = ContactUriHolder.uri;
                    // A new list is built from the given list followed by the contacts read from
                    // the cursor, and stored in the shared ref.
                    v_2Var.element = new ArrayList(CollectionsKt.plus(list, com.bumptech.glide.d_2.getContactsFromCursor(context2, cursor2)));
                    return element;

                case 5:
                    FilenameDialogBinding f_2Var = (FilenameDialogBinding) dialog;
                    CreateFileDialog dispatcher = (CreateFileDialog) fragmentActivity;
                    FileCallback v_2Var3 = (FileCallback) obj2;
                    AlertDialog f_2Var2 = (AlertDialog) obj;
                    // The dialog is prepared first, and only then is its positive button (-1)
                    // looked up and given its listener. Cases 5 and 11 differ only in the
                    // listener's captured values and variant.
                    DialogUtils.prepareDialog(f_2Var2, f_2Var.filenameValue);
                    final Button g = f_2Var2.getButton(-1);
                    g.setOnClickListener(new FileCreateClickListener(f_2Var, dispatcher, v_2Var3, f_2Var2, 0));
                    return element;

                case 6:
                    final HashSet hashSet = (HashSet) dialog;
                    final String str5 = (String) fragmentActivity;
                    final SparseArray sparseArray = (SparseArray) obj2;
                    // Case 6 is called once per contact data row. Rows whose
                    // "account_name:account_type" key is in the set are skipped. Null parts become
                    // empty, so two null columns give the key ":".
                    final Cursor cursor3 = (Cursor) obj;
                    cursor3.getClass();
                    String t = cursor3.getString(cursor3.getColumnIndexOrThrow("account_name"));
                    String str6 = "";
                    if (t == null) {
                        t = "";
                    }
                    String t2 = cursor3.getString(cursor3.getColumnIndexOrThrow("account_type"));
                    if (t2 != null) {
                        str6 = t2;
                    }
                    if (!hashSet.contains(t + ':' + str6)) {
                        final int longValue8 = cursor3.getInt(cursor3.getColumnIndexOrThrow("raw_contact_id"));
                        String str7 = "";
                        String str8 = str7;
                        String str9 = str8;
                        String str10 = str9;
                        String str11 = str10;
                        // Name columns are read only for structured-name rows. data4, data2,
                        // data5, data3 and data6 go in as prefix, given, middle, family and
                        // suffix, in the constructor's order. Other mimetypes leave all five
                        // empty.
                        if (Intrinsics.areEqual(str5, "vnd.android.cursor.item/name")) {
                            String t3 = cursor3.getString(cursor3.getColumnIndexOrThrow("data4"));
                            if (t3 == null) {
                                t3 = "";
                            }
                            String t4 = cursor3.getString(cursor3.getColumnIndexOrThrow("data2"));
                            if (t4 == null) {
                                t4 = "";
                            }
                            String t5 = cursor3.getString(cursor3.getColumnIndexOrThrow("data5"));
                            if (t5 == null) {
                                t5 = "";
                            }
                            String t6 = cursor3.getString(cursor3.getColumnIndexOrThrow("data3"));
                            if (t6 == null) {
                                t6 = "";
                            }
                            String t7 = cursor3.getString(cursor3.getColumnIndexOrThrow("data6"));
                            if (t7 == null) {
                                t7 = "";
                            }
                            str7 = t3;
                            str8 = t4;
                            str9 = t5;
                            str10 = t6;
                            str11 = t7;
                        }
                        String t8 = cursor3.getString(cursor3.getColumnIndexOrThrow("photo_uri"));
                        String str12 = t8 == null ? "" : t8;
                        int longValue9 = cursor3.getInt(cursor3.getColumnIndexOrThrow("starred"));
                        int longValue10 = cursor3.getInt(cursor3.getColumnIndexOrThrow("contact_id"));
                        String t9 = cursor3.getString(cursor3.getColumnIndexOrThrow("photo_thumb_uri"));
                        String str13 = t9 == null ? "" : t9;
                        // custom_ringtone is passed as read, so it may stay null, unlike the other
                        // strings.
                        String t10 = cursor3.getString(cursor3.getColumnIndexOrThrow("custom_ringtone"));
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList arrayList3 = new ArrayList();
                        ArrayList arrayList4 = new ArrayList();
                        ArrayList arrayList5 = new ArrayList();
                        ArrayList arrayList6 = new ArrayList();
                        Organization organization = new Organization("", "");
                        ArrayList arrayList7 = new ArrayList();
                        ArrayList arrayList8 = new ArrayList();
                        ArrayList arrayList9 = new ArrayList();
                        // Entries are keyed by raw_contact_id, so a later row for the same raw
                        // contact replaces the earlier one.
                        sparseArray.put(longValue8, new Contact(longValue8, str7, str8, str9, str10, str11, "", str12, arrayList2, arrayList3, arrayList4, arrayList5, t, longValue9, longValue10, str13, null, "", arrayList6, organization, arrayList7, arrayList8, arrayList9, str5, t10));
                    }
                    return element;

                case 8:
                    final NewConversationActivity activity = (NewConversationActivity) dialog;
                    Cursor cursor4 = (Cursor) fragmentActivity;
                    v8.ResultCallback differResult = (v8.ResultCallback) obj2;
                    final ArrayList annotatedSlice = (ArrayList) obj;
                    annotatedSlice.getClass();
                    // The activity's private contacts are replaced by the ones from the cursor,
                    // then added after the given list for matching.
                    activity.privateContacts = com.bumptech.glide.d_2.getContactsFromCursor(activity, cursor4);
                    ArrayList arrayList10 = new ArrayList(CollectionsKt.plus(annotatedSlice, activity.privateContacts));
                    final ArrayList arrayList11 = new ArrayList();
                    final ArrayList q = DelayUtilsKt.getNumberList(activity);
                    // The 50 most recent SMS addresses, newest first, are matched by the handler
                    // into arrayList11. The result is then handed to the UI thread, because views
                    // may only be changed there.
                    DelayUtilsKt.queryCursor(activity, Telephony.Sms.CONTENT_URI, new String[]{"address"}, null, null, "date DESC LIMIT 50", true, new SmsAddressHandler(activity, q, arrayList10, arrayList11, 0));
                    activity.runOnUiThread(new g9.UiRunnable(activity, arrayList11, differResult, annotatedSlice));
                    return element;
                case 11:
                    FilenameDialogBinding f_2Var3 = (FilenameDialogBinding) dialog;
                    SaveFileDialog fieldRef = (SaveFileDialog) fragmentActivity;
                    SaveCallback v_2Var4 = (SaveCallback) obj2;
                    AlertDialog f_2Var4 = (AlertDialog) obj;
                    DialogUtils.prepareDialog(f_2Var4, f_2Var3.filenameValue);
                    Button button = f_2Var4.getButton(-1);
                    button.setOnClickListener(new FileCreateClickListener(f_2Var3, fieldRef, v_2Var4, f_2Var4, 2));
                    return element;

                case 12:
                    final ExportMessagesDialog exportDialog = (ExportMessagesDialog) dialog;
                    final Uri directory = (Uri) fragmentActivity;
                    final Ref.BooleanRef toastRef = (Ref.BooleanRef) obj2;
                    final List<Object> entries = (List) obj;
                    entries.getClass();
                    // An empty list only shows a toast and dismisses the dialog, if any. No file
                    // is opened, and the success flag is left untouched.
                    if (entries.isEmpty()) {
                        DelayUtilsKt.toast((BaseActivity) exportDialog.activity, R.string.no_entries_for_exporting, 0);
                        AlertDialog dialog2 = (AlertDialog) exportDialog.dialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    } else {
                        OutputStream openOutputStream = ((BaseActivity) exportDialog.activity).getContentResolver().openOutputStream(directory);
                        openOutputStream.getClass();
                        // The stream gets an 8192-byte buffer unless it is already buffered. A
                        // null stream from the resolver fails at the getClass call above.
                        final OutputStream outputStream = openOutputStream instanceof BufferedOutputStream ? (BufferedOutputStream) openOutputStream : new BufferedOutputStream(openOutputStream, 8192);
                        try {
                            Json json = JsonKt.Json(Json.Default, builder -> {
                                builder.setEncodeDefaults(true);
                                return Unit.INSTANCE;
                            });
                            JvmStreamsKt.encodeToStream(json, BuiltinSerializersKt.ListSerializer(f9.ExportEntry.Companion.serializer()), entries, outputStream);
                        } catch (Throwable th3) {
                            MessageUtils.closeSuppressing(outputStream, th3);
                            throw th3;
                        }
                        outputStream.close();
                        // The flag is set and the success toast shown only after the stream has
                        // closed without error.
                        toastRef.element = true;
                        DelayUtilsKt.toast((BaseActivity) exportDialog.activity, R.string.exporting_successful, 0);
                    }
                    return element;
        }
        return element;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
