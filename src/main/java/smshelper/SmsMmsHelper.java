/*
 * Sends SMS and MMS, writes and updates rows in the Telephony SMS table, reads conversations and
 * contact data, and draws letter avatars, all through one stored context. Sending text first
 * inserts an outbox row per recipient with insertSms, then hands that row to a shared sender; a
 * send failure changes the row's type through updateMessageType. Avatar loading draws a fallback
 * bitmap with createAvatarBitmap and gives it to Glide as both placeholder and error image.
 * Queries over threads, SMS, MMS and contacts run through cursor helpers that fill lists or sparse
 * arrays returned to the caller. Most failures end in a toast or an empty value; insertSms and the
 * per-recipient send throw instead.
 */
package smshelper;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.messaging.SmsException;
import com.goodwy.dalvilor.models.Attachment;
import com.goodwy.dalvilor.receivers.MmsSentReceiver;
import com.klinker.android.send_message.Message;
import com.klinker.android.send_message.Transaction;

import java.io.InputStream;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import app.dispatch.ColorPicker;
import app.dispatch.MultiRoleAdapter;
import app.sms.tasks.IdCollector;
import app.sms.tasks.MultiTask;
import app.messaging.MessageUtils;
import extensions.DelayUtilsKt;
import com.goodwy.commons.models.SimpleContact;
import helpers.AppSettings;
import helpers.DefaultContactIcon;
import helpers.EventContactConsumer;
import helpers.NoContactIcon;
import helpers.UnknownContactIcon;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import mms.MmsPartCollector;
import transport.MessageSettings;

/**
 * The app's SMS/MMS and contact helper, over a context; mode picks the role it was made for.
 */
public final class SmsMmsHelper {
    /**
     * Selects the role. The two-argument constructor uses it to decide which context to keep.
     */
    public final int mode;

    /**
     * Every method reads its content resolver, resources and permission checks from this context.
     */
    public final Context context;

    /**
     * Keeps the context and mode exactly as given; the boolean is ignored.
     */
    public SmsMmsHelper(Context context, int mode, boolean unused) {
        this.mode = mode;
        this.context = context;
    }

    public SmsMmsHelper(Context context, int mode) {
        this.mode = mode;
        // Modes 15 and 16 store the application context, which lives with the process rather than
        // with the caller. Every other mode stores the context as passed.
        switch (mode) {
            case 15:
                this.context = context.getApplicationContext();
                break;
            case 16:
                this.context = context.getApplicationContext();
                break;
            default:
                this.context = context;
                break;
        }
    }

    /**
     * For each address, this looks up the thread, inserts an outbox row (type 4), and sends it as
     * multipart SMS through the shared sender. Afterwards it adds one summary row for groups. A
     * send failure marks that address's row as failed (type 5) and rethrows, so later addresses
     * are neither inserted nor sent.
     */
    public void insertMessageForRecipients(String text, Set<String> addresses, int subscriptionId, boolean requireDeliveryReport, Long messageId) {
        Context context = this.context;
        for (String address : addresses) {
            long threadId = 0;
            try {
                // A failed lookup leaves thread id 0, which insertSms still writes, because it
                // omits only -1.
                threadId = Telephony.Threads.getOrCreateThreadId(context, address);
            } catch (Exception unused) {
            }
            // A status of -1 leaves the status column unset.
            Uri insertSms = insertSms(subscriptionId, address, text, System.currentTimeMillis(), threadId, -1, 4, messageId);
            try {
                Application application = (Application) context.getApplicationContext();
                // The shared sender is created with role 21 on first use; every later call reuses
                // that instance.
                if (MultiRoleAdapter.instance == null) {
                    MultiRoleAdapter.instance = new MultiRoleAdapter(21, application);
                }
                MultiRoleAdapter sender = MultiRoleAdapter.instance;
                sender.sendMultipartSms(subscriptionId, address, text, requireDeliveryReport, insertSms);
            } catch (Exception e) {
                updateMessageType(insertSms, 5);
                throw e;
            }
        }
        // With several recipients, a sent row (type 2) is added for the group thread. Its address
        // is the recipients joined by pipes, so a, b and c give a|b|c. A limit of -1 means no
        // truncation, so the ellipsis is never added.
        if (addresses.size() > 1) {
            long groupThreadId = 0;
            Set uniqueAddresses = CollectionsKt.toSet(addresses);
            try {
                groupThreadId = Telephony.Threads.getOrCreateThreadId(context, uniqueAddresses);
            } catch (Exception ignored) {
            }
            insertSms(subscriptionId, CollectionsKt.joinToString(addresses, "|", "", "", -1, "...", null), text, System.currentTimeMillis(), groupThreadId, 0, 2, messageId);
        }
    }

    public void sendMms(String text, List<String> addresses, Attachment attachment, MessageSettings settings, Long originalMessageId) {
        Transaction transaction = new Transaction(this.context, settings);
        // Transaction.settings is a static field, so each call replaces the settings for every
        // request in flight. The last caller wins.
        Transaction.settings = settings;
        Context context = this.context;
        transaction.SMS_SENT = context.getPackageName() + ".SMS_SENT";
        transaction.SMS_DELIVERED = context.getPackageName() + ".SMS_DELIVERED";
        // The package name is prefixed only while the action is still the bare suffix. The first
        // call turns .NOTIFY_SMS_FAILURE into the package name plus that suffix; later calls find
        // it changed and leave it alone, so prefixes never stack.
        if (Transaction.NOTIFY_SMS_FAILURE.equals(".NOTIFY_SMS_FAILURE")) {
            Transaction.NOTIFY_SMS_FAILURE = context.getPackageName() + Transaction.NOTIFY_SMS_FAILURE;
        }
        String[] recipients = (String[]) addresses.toArray(new String[0]);
        Message mms = new Message();
        List parts = mms.getParts();
        mms.setText(text);
        mms.setAddresses(recipients);
        // No bitmaps go into the image list; an attachment travels as a raw part instead.
        mms.setImages(new Bitmap[0]);
        mms.setSave(true);
        if (attachment != null) {
            try {
                Uri uri = attachment.getUri();
                InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                if (openInputStream != null) {
                    try {
                        // The whole attachment is read into memory before the part is built.
                        byte[] data = com.bumptech.glide.f_2.readBytes(openInputStream);
                        String mimetype = attachment.getMimetype();
                        Locale locale = Locale.ROOT;
                        String partMimetype = mimetype.toLowerCase(locale);
                        // Plain text is matched without regard to case and sent as
                        // application/txt. Every other type keeps its original mimetype string,
                        // casing included.
                        if (partMimetype.equals("text/plain")) {
                            partMimetype = "application/txt";
                        } else {
                            partMimetype = attachment.getMimetype();
                        }
                        String filename = attachment.getFilename();
                        Message.Part mmsAttachmentPart = new Message.Part(data, partMimetype, filename);
                        parts.add(mmsAttachmentPart);
                    } catch (Throwable th) {
                        MessageUtils.closeSuppressing(openInputStream, th);
                        throw th;
                    }
                    openInputStream.close();
                }
            } catch (Exception e) {
                DelayUtilsKt.showErrorToast(context, e);
            } catch (Error error) {
                // Errors are reported by their localized message, or by a generic string when the
                // error has none; the send then continues.
                String message = error.getLocalizedMessage();
                if (message == null) {
                    message = context.getString(R.string.unknown_error_occurred);
                }
                DelayUtilsKt.showErrorMessage(context, message);
            }
        }
        // The sent broadcast goes explicitly to MmsSentReceiver and carries originalMessageId,
        // which may be null.
        Intent intent = new Intent(context, MmsSentReceiver.class);
        intent.putExtra("original_message_id", originalMessageId);
        transaction.setExplicitBroadcastForSentMms(intent);
        try {
            // A send failure becomes a toast rather than an exception.
            transaction.sendNewMessage(mms, Transaction.NO_THREAD_ID);
        } catch (Exception e) {
            DelayUtilsKt.showErrorToast(context, e);
        }
    }

    public Uri insertSms(int subscriptionId, String address, String body, long date, long threadId, int status, int type, Long messageId) {
        try {
            Uri uri;
            ContentValues contentValues = new ContentValues();
            contentValues.put("address", address);
            contentValues.put("date", date);
            // The row is written as already read and seen.
            Integer num = 1;
            contentValues.put("read", num);
            contentValues.put("seen", num);
            contentValues.put("body", body);
            if (subscriptionId != -1) {
                contentValues.put("sub_id", subscriptionId);
            }
            if (status != -1) {
                contentValues.put("status", status);
            }
            if (type != 0) {
                contentValues.put("type", type);
            }
            if (threadId != -1) {
                contentValues.put("thread_id", threadId);
            }
            Context context = this.context;
            try {
                if (messageId != null) {
                    // An existing message id updates that row instead of inserting a new one
                    if (context.getContentResolver().update(Telephony.Sms.CONTENT_URI, contentValues, "_id = ?", new String[]{String.valueOf(messageId.longValue())}) > 0) {
                        uri = Uri.parse(Telephony.Sms.CONTENT_URI + "/" + messageId);
                    } else {
                        uri = null;
                    }
                } else {
                    uri = context.getContentResolver().insert(Telephony.Sms.CONTENT_URI, contentValues);
                }
            } catch (Exception unused) {
                // Resolver errors are replaced by SmsException(-2), and the original cause is not
                // kept.
                throw new SmsException(-2);
            }
            if (uri != null) {
                return uri;
            }
            throw new SmsException(-2);
        } catch (Throwable th) {
            // Whatever was caught, SmsException included, is rethrown as itself without wrapping.
            throw sneakyThrow(th);
        }
    }

    /**
     * Sets the type column on one message. With a null uri it falls back to the first row the
     * outbox query returns, and with no rows nothing changes. Errors show a toast and are not
     * rethrown.
     */
    public void updateMessageType(Uri uri, int type) {
        Context context = this.context;
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("type", type);
        try {
            if (uri != null) {
                contentResolver.update(uri, contentValues, null, null);
                return;
            }
            // Without a message uri, the first message in the outbox is updated
            Uri outboxUri = Telephony.Sms.Outbox.CONTENT_URI;
            Cursor query = contentResolver.query(outboxUri, null, null, null, null);
            if (query == null) {
                return;
            }
            try {
                if (query.moveToFirst()) {
                    contentResolver.update(outboxUri, contentValues, "_id = ?", new String[]{query.getString(query.getColumnIndex("_id")).toString()});
                }
            } catch (Throwable th) {
                MessageUtils.closeSuppressing(query, th);
                throw th;
            }
            query.close();
        } catch (Exception e) {
            DelayUtilsKt.showErrorToast(context, e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as itself. The
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }

    /**
     * Draws a round avatar, sized by contact_photo_big_size, with up to two characters centered on
     * it. If the first two chars of name fully match the pattern, they are drawn unchanged.
     * Otherwise the first grapheme cluster holding a letter-like code point is upper-cased in the
     * default locale, so "  bob" gives B. A name with no such cluster, including an empty name,
     * gives A.
     */
    public Bitmap createAvatarBitmap(String name) {
        String letters = StringsKt.take(name, 2);
        Pattern compile = Pattern.compile("(?:[\ud83c\udf00-\ud83d\uddff]|[\ud83e\udd00-\ud83e\uddff]|[\ud83d\ude00-\ud83d\ude4f]|[\ud83d\ude80-\ud83d\udeff]|[\u2600-\u26ff]\ufe0f?|[\u2700-\u27bf]\ufe0f?|\u24c2\ufe0f?|[\ud83c\udde6-\ud83c\uddff]{1,2}|[\ud83c\udd70\ud83c\udd71\ud83c\udd7e\ud83c\udd7f\ud83c\udd8e\ud83c\udd91-\ud83c\udd9a]\ufe0f?|[#*0-9]\ufe0f?\u20e3|[\u2194-\u2199\u21a9-\u21aa]\ufe0f?|[\u2b05-\u2b07\u2b1b\u2b1c\u2b50\u2b55]\ufe0f?|[\u2934\u2935]\ufe0f?|[\u3030\u303d]\ufe0f?|[\u3297\u3299]\ufe0f?|[\ud83c\ude01\ud83c\ude02\ud83c\ude1a\ud83c\ude2f\ud83c\ude32-\ud83c\ude3a\ud83c\ude50\ud83c\ude51]\ufe0f?|[\u203c\u2049]\ufe0f?|[\u25aa\u25ab\u25b6\u25c0\u25fb-\u25fe]\ufe0f?|[\u00a9\u00ae]\ufe0f?|[\u2122\u2139]\ufe0f?|\ud83c\udc04\ufe0f?|\ud83c\udccf\ufe0f?|[\u231a\u231b\u2328\u23cf\u23e9-\u23f3\u23f8-\u23fa]\ufe0f?)+");
        if (!compile.matcher(letters).matches()) {
            // Character breaks keep a base letter together with its combining marks, so an
            // accented letter is taken whole.
            BreakIterator characterInstance = BreakIterator.getCharacterInstance(Locale.ROOT);
            characterInstance.setText(name);
            int first = characterInstance.first();
            int next = characterInstance.next();
            String firstLetter = null;
            while (next != -1) {
                String substring = name.substring(first, next);
                boolean hasLetter = false;
                if (!StringsKt.isBlank(substring)) {
                    int index = 0;
                    while (index < substring.length()) {
                        int codePointAt = substring.codePointAt(index);
                        int type = Character.getType(codePointAt);
                        // Marks, separators, control and format characters don't count as a letter
                        if (type != 6 && type != 7 && type != 8 && !(type == 12 || type == 13 || type == 14 || type == 15 || type == 16)) {
                            hasLetter = true;
                        }
                        index += Character.charCount(codePointAt);
                    }
                }
                if (hasLetter) {
                    firstLetter = substring;
                    // Setting next to -1 ends the loop as soon as a cluster is chosen.
                    next = -1;
                } else {
                    first = next;
                    next = characterInstance.next();
                }
            }
            if (firstLetter != null) {
                Locale locale = Locale.getDefault();
                letters = firstLetter.toUpperCase(locale);
            } else {
                letters = "A";
            }
        }
        Context context = this.context;
        // The bitmap is square, and its side is the dimension resource truncated to whole pixels.
        int dimension = (int) context.getResources().getDimension(R.dimen.contact_photo_big_size);
        Bitmap createBitmap = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        View textView = new TextView(context);
        textView.layout(0, 0, dimension, dimension);
        Paint paint = new Paint();
        if (new AppSettings(context).useColoredAvatars()) {
            ArrayList colors = DelayUtilsKt.getLetterBackgroundColors(context);
            // The fill color is chosen from the letter color list using the absolute hash of the
            // full name, not of the drawn letters.
            paint.setColor((int) ((Number) ColorPicker.pick(Math.abs(name.hashCode()), colors)).longValue());
            paint.setAntiAlias(true);
        } else {
            paint.setColor(-16777216);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // The vertical gradient is mirrored past the photo size and replaces the solid color
            // set just before it.
            paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, context.getResources().getDimension(R.dimen.contact_photo_big_size), -5986123, -7894124, Shader.TileMode.MIRROR));
            paint.setAntiAlias(true);
        }
        float radius = ((float) dimension) / 2.0f;
        Paint textPaint = new Paint();
        textPaint.setColor(-1);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size is half the side, so a 100-pixel bitmap gets 50-pixel text.
        textPaint.setTextSize(radius);
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(radius, radius, radius, paint);
        float width = ((float) canvas.getWidth()) / 2.0f;
        float height = canvas.getHeight() / 2;
        float descent = textPaint.descent();
        // Subtracting the mean of ascent and descent from the center places the baseline so the
        // glyphs sit vertically centered. Ascent is negative, so with ascent -40 and descent 10
        // the baseline lands 15 pixels below the center.
        canvas.drawText(letters, width, height - ((textPaint.ascent() + descent) / 2.0f), textPaint);
        textView.draw(canvas);
        return createBitmap;
    }

    /**
     * Bit 8 of defaultsMask discards a caller's placeholder. The avatar bitmap is always drawn,
     * but it is used only when no placeholder remains. That drawable then serves as both
     * placeholder and error image while Glide loads model, applying a center crop and then a
     * circle crop.
     */
    public static void loadContactAvatar(SmsMmsHelper helper, String model, ImageView imageView, String name, Drawable placeholder, int defaultsMask) {
        if ((defaultsMask & 8) != 0) {
            placeholder = null;
        }
        Context context = helper.context;
        Bitmap avatarBitmap = helper.createAvatarBitmap(name);
        if (placeholder == null) {
            Resources resources = context.getResources();
            placeholder = new BitmapDrawable(resources, avatarBitmap);
        }
        // Caches the decoded resource on disk, not the source data.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(placeholder);
        RequestOptions options = requestOptions.centerCrop();
        Glide.with(context).as(Drawable.class).load(model).transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(placeholder).apply(options).apply(RequestOptions.circleCropTransform()).error(placeholder).into(imageView);
    }

    /**
     * Collects every thread id, oldest first, then runs one SMS query and/or one MMS query per
     * thread, so N threads cost up to 2N queries. The callback gets all SMS in thread order,
     * followed by all MMS. A kind that is left out contributes an empty list.
     */
    public void loadConversationIds(boolean includeSms, boolean includeMms, MultiTask callback) {
        Uri threadsUri = Uri.parse(Telephony.Threads.CONTENT_URI + "?simple=true");
        String[] threadProjection = {"_id"};
        ArrayList threadIds = new ArrayList();
        IdCollector threadCollector = new IdCollector(0, threadIds);
        Context context = this.context;
        DelayUtilsKt.queryCursor(context, threadsUri, threadProjection, null, null, "date ASC", true, threadCollector);
        List mmsMessages = CollectionsKt.emptyList();
        Collection smsMessages;
        if (includeSms) {
            String[] smsProjection = {"sub_id", "address", "body", "date", "date_sent", "locked", "protocol", "read", "status", "type", "service_center"};
            ArrayList smsList = new ArrayList();
            smsMessages = smsList;
            Collection threadIdStrings = new ArrayList(CollectionsKt.collectionSizeOrDefault(threadIds, 10));
            Iterator it = threadIds.iterator();
            while (it.hasNext()) {
                threadIdStrings.add(String.valueOf(((Number) it.next()).longValue()));
            }
            Iterator it2 = ((List) threadIdStrings).iterator();
            while (it2.hasNext()) {
                String[] selectionArgs = {(String) it2.next()};
                DelayUtilsKt.queryCursorDefault(context, Telephony.Sms.CONTENT_URI, smsProjection, "thread_id = ?", selectionArgs, new IdCollector(1, smsList), 48);
            }
        } else {
            // Without SMS, the empty list is used so the final concatenation still has both
            // operands.
            smsMessages = mmsMessages;
        }
        if (includeMms) {
            String[] mmsProjection = {"_id", "creator", "ct_t", "d_rpt", "date", "date_sent", "locked", "m_type", "msg_box", "read", "rr", "seen", "text_only", "st", "sub", "sub_cs", "sub_id", "tr_id"};
            ArrayList mmsList = new ArrayList();
            mmsMessages = mmsList;
            Collection threadIdStrings = new ArrayList(CollectionsKt.collectionSizeOrDefault(threadIds, 10));
            Iterator it = threadIds.iterator();
            while (it.hasNext()) {
                threadIdStrings.add(String.valueOf(((Number) it.next()).longValue()));
            }
            Iterator it2 = ((List) threadIdStrings).iterator();
            while (it2.hasNext()) {
                String[] selectionArgs = {(String) it2.next()};
                DelayUtilsKt.queryCursorDefault(context, Telephony.Mms.CONTENT_URI, mmsProjection, "thread_id = ?", selectionArgs, new MmsPartCollector(this, mmsList, 0), 48);
            }
        }
        callback.invoke(CollectionsKt.plus(smsMessages, (Iterable) mmsMessages));
    }

    /**
     * Looks the address up in contacts and returns the first match's photo_uri. It returns an
     * empty string when the permission is missing, when there is no cursor or match, when the
     * column value is null, or on any exception.
     */
    public String getContactPhotoUri(String address) {
        Context context = this.context;
        if (!DelayUtilsKt.hasPermission(context, 5)) {
            return "";
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(address));
        try {
            Cursor query = context.getContentResolver().query(uri, new String[]{"photo_uri"}, null, null, null);
            if (query == null) {
                MessageUtils.closeSuppressing(query, null);
                return "";
            }
            String photoUri = null;
            try {
                if (query.moveToFirst()) {
                    photoUri = com.bumptech.glide.e_2.getStringValue(query, "photo_uri");
                }
            } catch (Throwable th) {
                MessageUtils.closeSuppressing(query, th);
                throw th;
            }
            if (photoUri == null) {
                photoUri = "";
            }
            MessageUtils.closeSuppressing(query, null);
            return photoUri;
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Chooses the icon kind for a number. An empty number gives DefaultContactIcon. A phone lookup
     * that finds a row gives NoContactIcon, and one that finds none gives DefaultContactIcon. A
     * null cursor, a missing permission or a lookup error leaves UnknownContactIcon. If a cursor
     * is passed, any contact read from it that has this number also gives NoContactIcon.
     */
    public com.bumptech.glide.c_2 lookupContactType(Cursor cursor, String phone) {
        if (phone.length() == 0) {
            return DefaultContactIcon.INSTANCE;
        }
        com.bumptech.glide.c_2 type = UnknownContactIcon.INSTANCE;
        Context context = this.context;
        if (DelayUtilsKt.hasPermission(context, 5)) {
            try {
                Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
                Cursor query = context.getContentResolver().query(withAppendedPath, new String[]{"_id"}, null, null, null);
                Boolean isContact;
                if (query == null) {
                    isContact = null;
                } else {
                    try {
                        isContact = query.moveToFirst();
                    } catch (Throwable th) {
                        MessageUtils.closeSuppressing(query, th);
                        throw th;
                    }
                    query.close();
                }
                if (Boolean.TRUE.equals(isContact)) {
                    return NoContactIcon.INSTANCE;
                }
                if (Boolean.FALSE.equals(isContact)) {
                    type = DefaultContactIcon.INSTANCE;
                } else if (isContact != null) {
                    throw new NoWhenBranchMatchedException();
                }
            } catch (Exception unused) {
                type = UnknownContactIcon.INSTANCE;
            }
        }
        if (cursor == null) {
            return type;
        }
        // This runs even when the lookup was skipped for lack of permission, so contacts from the
        // passed cursor can still match.
        for (Object next : com.bumptech.glide.d_2.getContactsFromCursor(context, cursor)) {
            if (((SimpleContact) next).doesHavePhoneNumber(phone)) {
                return NoContactIcon.INSTANCE;
            }
        }
        return type;
    }

    /**
     * Reads contact event rows of the birthday type (3), or of the anniversary type (1) when
     * birthdays is false. EventContactConsumer fills the returned array from each row's
     * raw_contact_id and data1.
     */
    public SparseArray getContactEvents(boolean birthdays) {
        SparseArray sparseArray = new SparseArray();
        Uri dataUri = ContactsContract.Data.CONTENT_URI;
        String[] projection = {"raw_contact_id", "data1"};
        String[] selectionArgs = {"vnd.android.cursor.item/contact_event", birthdays ? "3" : "1"};
        Context context = this.context;
        DelayUtilsKt.queryCursorDefault(context, dataUri, projection, "mimetype = ? AND data2 = ?", selectionArgs, new EventContactConsumer(sparseArray, 10), 48);
        return sparseArray;
    }
}
