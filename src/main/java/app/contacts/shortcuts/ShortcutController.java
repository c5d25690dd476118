/*
 * Builds Android launcher shortcuts for message threads and keeps the system's dynamic shortcut
 * list in step with them. A shortcut's id is the decimal thread id, which is how
 * findDynamicShortcut, removeDynamicShortcut and updateShortcut locate an existing entry.
 * createShortcut loads the thread's stored snapshot and hands it to buildShortcut, which turns
 * participants into Person entries with icons and picks the label, launch intent, icon, categories
 * and rank. Database and contact lookups run only off the main thread; on the main thread a
 * default snapshot and no contact map are used instead.
 */
package app.contacts.shortcuts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.core.app.Person;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.goodwy.commons.models.SimpleContact;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.activities.ThreadActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.dispatch.ColorPicker;
import app.dispatch.CoroutineChecks;
import app.util3.ShortcutManagerHelper;
import extensions.DelayUtilsKt;
import helpers.AppSettings;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import models.Conversation;
import smshelper.SmsMmsHelper;

/**
 * The app's conversation launcher shortcuts (kind 3, built from a Context): builds, pushes, finds
 * and removes the dynamic shortcut of a thread.
 */
public final class ShortcutController {
    public final int kind;
    public Object holder;
    public Object payload;

    /**
     * The helper in holder carries the context that buildShortcut uses for group placeholders.
     */
    public ShortcutController(Context context) {
        this.kind = 3;
        context.getClass();
        this.payload = context;
        this.holder = new SmsMmsHelper(context, 13);
    }

    /**
     * Converts every dynamic shortcut to the compat form and returns the first whose id equals the
     * thread id written in decimal, or null when none matches.
     */
    public ShortcutInfoCompat findDynamicShortcut(long threadId) {
        Context context = (Context) this.payload;
        List<ShortcutInfo> dynamicShortcuts = context.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        ArrayList result = new ArrayList(dynamicShortcuts.size());
        for (ShortcutInfo shortcutInfo : dynamicShortcuts) {
            result.add(new ShortcutInfoCompat.Builder(context, shortcutInfo).build());
        }
        int size = result.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                return null;
            }
            Object element = result.get(index);
            index++;
            ShortcutInfoCompat shortcutSpec = (ShortcutInfoCompat) element;
            if (Intrinsics.areEqual(shortcutSpec.getId(), String.valueOf(threadId))) {
                return shortcutSpec;
            }
        }
    }

    /**
     * Does nothing when no shortcut exists for the thread; otherwise only that one id is removed.
     */
    public void removeDynamicShortcut(long threadId) {
        ShortcutInfoCompat dynamicShortcut = findDynamicShortcut(threadId);
        if (dynamicShortcut != null) {
            Context context = (Context) this.payload;
            String[] ids = {dynamicShortcut.getId()};
            ArrayList idList = CollectionsKt.arrayListOf(ids);
            context.getSystemService(ShortcutManager.class).removeDynamicShortcuts(idList);
            ShortcutManagerHelper.instanceFor(context).getClass();
            List listeners = ShortcutManagerHelper.listenersFor(context);
            Iterator it = ((ArrayList) listeners).iterator();
            if (it.hasNext()) {
                throw CoroutineChecks.unexpected(it);
            }
        }
    }

    /**
     * Off the main thread the snapshot comes from the messages database; on the main thread, or
     * when the thread is not found, the default snapshot is used, so a shortcut is still built.
     */
    public ShortcutInfoCompat createShortcut(long threadId, List phoneNumbers) {
        Conversation snapshot;
        phoneNumbers.getClass();
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            snapshot = com.bumptech.glide.c_2.getMessagesDao((Context) this.payload).getThread(threadId);
        } else {
            snapshot = null;
        }
        if (snapshot == null) {
            return buildShortcut(defaultConversation(threadId), phoneNumbers);
        }
        return buildShortcut(snapshot, phoneNumbers);
    }

    /** The default snapshot of a thread that is not known: its id is its title. */
    public static Conversation defaultConversation(long threadId) {
        return new Conversation(threadId, "", 0, false, String.valueOf(threadId), "", false, "", false, false, false, false, 0, false, false);
    }

    /**
     * Builds the shortcut for one thread; recipientIds become its categories. Photo decoding and
     * contact queries happen here, so this does I/O when called off the main thread.
     */
    public ShortcutInfoCompat buildShortcut(Conversation snapshot, List recipientIds) {
        Context context = (Context) this.payload;
        boolean isGroup = snapshot.isGroupConversation;
        String conversationTitle = snapshot.title;
        String recipientNumber = snapshot.phoneNumber;
        long threadId = snapshot.id;
        recipientIds.getClass();
        HashMap contactsByRawId;
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // Contacts are queried only off the main thread; on the main thread null is passed on
            // to getThreadParticipants.
            Cursor cursor = DelayUtilsKt.queryContacts(context);
            ArrayList contacts = com.bumptech.glide.d_2.getContactsFromCursor(context, cursor);
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(contacts, 10));
            // Map capacity is derived from the contact count with a floor of 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map byRawId = new LinkedHashMap(initialCapacity);
            int size = contacts.size();
            int index = 0;
            while (index < size) {
                Object contact = contacts.get(index);
                index++;
                // Keyed by raw id; a later contact with the same raw id replaces the earlier one.
                byRawId.put(((SimpleContact) contact).getRawId(), contact);
            }
            contactsByRawId = new HashMap(byRawId);
        } else {
            contactsByRawId = null;
        }
        ArrayList participants = com.bumptech.glide.c_2.getThreadParticipants(context, threadId, contactsByRawId);
        ArrayList persons = new ArrayList(CollectionsKt.collectionSizeOrDefault(participants, 10));
        int count = participants.size();
        int position = 0;
        while (position < count) {
            Object element = participants.get(position);
            position++;
            SimpleContact simpleContact = (SimpleContact) element;
            simpleContact.getClass();
            // The contact id is appended to the lookup URI and later serves as both the person's
            // URI and key.
            Uri uriWithAppendedPath = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, String.valueOf(simpleContact.getContactId()));
            IconCompat icon;
            try {
                // Any failure here, such as a missing photo URI or a stream that decodes to no
                // bitmap, lands in the catch below and yields a placeholder instead.
                InputStream stream = context.getContentResolver().openInputStream(Uri.parse(simpleContact.getPhotoUri()));
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                if (stream != null) {
                    stream.close();
                }
                bitmap.getClass();
                icon = IconCompat.createWithAdaptiveBitmap(bitmap);
            } catch (Exception e) {
                // Business contacts get the company placeholder, tinted from the name's hash when
                // colored placeholders are on; other contacts get a letter avatar drawn from their
                // name.
                if (simpleContact.isABusinessContact()) {
                    String name = simpleContact.getName();
                    name.getClass();
                    Drawable drawable = context.getResources().getDrawable(R.drawable.placeholder_company, context.getTheme());
                    if (new AppSettings(context).useColoredPlaceholders()) {
                        ArrayList colors = DelayUtilsKt.getLetterBackgroundColors(context);
                        // The absolute hash of the name picks one of the letter background colors,
                        // so the same name always gets the same color.
                        int color = (int) ((Number) ColorPicker.pick(Math.abs(name.hashCode()), colors)).longValue();
                        drawable.getClass();
                        ((LayerDrawable) drawable).findDrawableByLayerId(R.id.placeholder_company_background)
                                .setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    }
                    drawable.getClass();
                    icon = IconCompat.createWithBitmap(com.bumptech.glide.f_2.drawableToBitmap(drawable));
                } else {
                    icon = IconCompat.createWithBitmap(new SmsMmsHelper(context, 13).createAvatarBitmap(simpleContact.getName()));
                }
            }
            String name = simpleContact.getName();
            String uri = uriWithAppendedPath.toString();
            String key = uriWithAppendedPath.toString();
            Person person = new Person.Builder().setName(name).setIcon(icon).setUri(uri).setKey(key).setBot(false)
                    .setImportant(false).build();
            persons.add(person);
        }
        Person[] personSpecArr = (Person[]) persons.toArray(new Person[0]);
        // 1 when the first participant has a non-zero contact id, else 0; it decides below whether
        // the person's photo can serve as the shortcut icon.
        int hasContactId = !participants.isEmpty() && ((SimpleContact) participants.get(0)).getContactId() != 0 ? 1 : 0;
        String label;
        // Example: an empty title and number 555 gives label 555; both empty gives Unknown.
        if (conversationTitle.length() == 0) {
            if (recipientNumber.length() == 0) {
                label = "Unknown";
            } else {
                label = recipientNumber;
            }
        } else {
            label = conversationTitle;
        }
        // Opens the thread from the launcher; the extras name the thread and mark the launch as
        // coming from a shortcut, outside the recycle bin.
        Intent intent = new Intent(context, (Class<?>) ThreadActivity.class);
        intent.setAction("android.intent.action.VIEW");
        intent.putExtra("thread_id", threadId);
        intent.putExtra("thread_title", conversationTitle);
        intent.putExtra("is_recycle_bin", false);
        intent.putExtra("is_launched_from_shortcut", true);
        // An empty number is sent as unknown_phone_number instead of an empty string.
        intent.putExtra("thread_number", recipientNumber.length() == 0 ? "unknown_phone_number" : recipientNumber);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addCategory("android.intent.category.BROWSABLE");
        // The id is the thread id as a string, which is what findDynamicShortcut and
        // updateShortcut match on.
        ShortcutInfoCompat.Builder shortcutBuilder = new ShortcutInfoCompat.Builder(context, String.valueOf(threadId));
        shortcutBuilder.setShortLabel(label);
        shortcutBuilder.setLongLabel(label);
        shortcutBuilder.setLongLived(true);
        shortcutBuilder.setPersons(personSpecArr);
        shortcutBuilder.setIntents(new Intent[]{intent});
        // Rank 1 by default; the rule below can raise it to 99.
        shortcutBuilder.setRank(1);
        // The first person's photo icon is used only for a one-to-one thread that lacks the
        // default-icon flag and whose first participant has a non-zero contact id. Every other
        // thread gets a placeholder colored from the label's hash.
        // A custom title is not the contact's name, so that thread keeps the placeholder.
        if (!isGroup && !snapshot.usesCustomTitle && personSpecArr.length != 0 && hasContactId != 0) {
            shortcutBuilder.setIcon(personSpecArr[0].getIcon());
        } else {
            IconCompat icon;
            if (isGroup) {
                // Group placeholders use the helper's context; contact placeholders use the stored
                // one.
                Context helperContext = ((SmsMmsHelper) this.holder).context;
                Drawable drawable = helperContext.getResources().getDrawable(R.drawable.placeholder_group, helperContext.getTheme());
                if (new AppSettings(helperContext).useColoredPlaceholders()) {
                    ArrayList colors = DelayUtilsKt.getLetterBackgroundColors(helperContext);
                    int color = (int) ((Number) ColorPicker.pick(Math.abs(label.hashCode()), colors)).longValue();
                    drawable.getClass();
                    ((LayerDrawable) drawable).findDrawableByLayerId(R.id.placeholder_group_background)
                            .setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
                drawable.getClass();
                icon = IconCompat.createWithBitmap(com.bumptech.glide.f_2.drawableToBitmap(drawable));
            } else {
                Drawable drawable = context.getResources().getDrawable(R.drawable.placeholder_contact, context.getTheme());
                if (new AppSettings(context).useColoredPlaceholders()) {
                    ArrayList colors = DelayUtilsKt.getLetterBackgroundColors(context);
                    int color = (int) ((Number) ColorPicker.pick(Math.abs(label.hashCode()), colors)).longValue();
                    drawable.getClass();
                    ((LayerDrawable) drawable).findDrawableByLayerId(R.id.placeholder_contact_background)
                            .setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
                drawable.getClass();
                icon = IconCompat.createWithBitmap(com.bumptech.glide.f_2.drawableToBitmap(drawable));
            }
            shortcutBuilder.setIcon(icon);
        }
        // Each recipient id becomes a category; with an empty list no categories are set at all.
        HashSet categories = null;
        for (String recipientId : (List<String>) recipientIds) {
            if (categories == null) {
                categories = new HashSet();
            }
            categories.add(recipientId);
        }
        if (categories != null) {
            shortcutBuilder.setCategories(categories);
        }
        // Example: a one-to-one thread with number +15551234 contains a non-digit, so it gets rank
        // 99; a company snapshot gets 99 too, while groups stay at 1.
        if (!isGroup && (snapshot.isCompany || !TextUtils.isDigitsOnly(recipientNumber))) {
            shortcutBuilder.setRank(99);
        }
        return shortcutBuilder.build();
    }

    /**
     * Pushes the shortcut as new when no dynamic shortcut with its id exists, otherwise asks
     * ShortcutManager to update the existing one.
     */
    public void updateShortcut(ShortcutInfoCompat shortcutSpec) {
        String id = shortcutSpec.getId();
        id.getClass();
        // The id must parse as a long, since this class creates ids from thread ids; a non-numeric
        // id throws NumberFormatException.
        ShortcutInfoCompat dynamicShortcut = findDynamicShortcut(Long.parseLong(id));
        Context context = (Context) this.payload;
        if (dynamicShortcut == null) {
            ShortcutManagerHelper.pushShortcut(context, shortcutSpec);
            return;
        }
        List shortcuts = CollectionsKt.mutableListOf(shortcutSpec);
        // Up to API 32 the list is swapped for a copy before the update.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            ArrayList arrayList = new ArrayList(shortcuts);
            Iterator it = shortcuts.iterator();
            while (it.hasNext()) {
                ((ShortcutInfoCompat) it.next()).getClass();
            }
            shortcuts = arrayList;
        }
        // On API 29 and below, shortcuts that ShortcutManagerHelper rejects are dropped before updating. The
        // loop runs over a copy, so removing from the list does not disturb the iteration.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            for (ShortcutInfoCompat shortcut : (List<ShortcutInfoCompat>) new ArrayList(shortcuts)) {
                if (!ShortcutManagerHelper.isPushable(context, shortcut)) {
                    shortcuts.remove(shortcut);
                }
            }
        }
        ArrayList<ShortcutInfo> infos = new ArrayList<>();
        Iterator it2 = shortcuts.iterator();
        while (it2.hasNext()) {
            infos.add(((ShortcutInfoCompat) it2.next()).toShortcutInfo());
        }
        // The follow-up below runs only when ShortcutManager reports the update as done.
        if (context.getSystemService(ShortcutManager.class).updateShortcuts(infos)) {
            ShortcutManagerHelper.instanceFor(context).getClass();
            List listeners = ShortcutManagerHelper.listenersFor(context);
            Iterator it3 = ((ArrayList) listeners).iterator();
            if (it3.hasNext()) {
                throw CoroutineChecks.unexpected(it3);
            }
        }
    }
}
