/*
 * Models a device contact with 29 elements, whose bit positions follow the field order from id at
 * 0 to anniversaries at 28. Both constructors end in the seen-mask one: the short constructor
 * passes bits 0 to 24 so the last four fields are derived, and the other takes the bits as given.
 * childSerializers supplies, by the same indices, the serializers of the list and photo elements,
 * built lazily. equals compares every field, and hashCode hashes a subset of them.
 */
package contact.serialization;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Objects;

import app.lifecycle.LazyValueSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A contact of the device's contacts, as its serializer writes it. rawId defaults to id, name to
 * the display name made from the name parts, and birthdays and anniversaries to the values of the
 * events of type 3 and 1.
 */
public final class Contact {
    public static final ContactSerializerProvider Companion = new ContactSerializerProvider();

    /** The serializers of the list and photo elements, by element index, built on first use. */
    public static final Lazy[] childSerializers = new Lazy[29];

    static {
        // Each pair is an element index followed by the argument given to LazyValueSupplier;
        // indices not listed, such as 0 for id, stay null, and 27 and 28 share the same argument.
        int[][] kinds = {{8, 23}, {9, 25}, {10, 24}, {11, 27}, {16, 26}, {18, 29}, {20, 21}, {21, 22}, {22, 28}, {27, 28}, {28, 28}};
        for (int[] kind : kinds) {
            // PUBLICATION lets several threads race to build a value, and the first value stored
            // is the one kept.
            childSerializers[kind[0]] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueSupplier(kind[1]));
        }
    }

    public int id;
    public String prefix;
    public String firstName;
    public String middleName;
    public String surname;
    public String suffix;
    public String nickname;
    public String photoUri;
    public ArrayList phoneNumbers;
    public ArrayList emails;
    public ArrayList addresses;
    public ArrayList events;
    public String source;
    public int starred;
    public int contactId;
    public String thumbnailUri;
    public Bitmap photo;
    public String notes;
    public ArrayList groups;
    public Organization organization;
    public ArrayList websites;
    public ArrayList relations;
    public ArrayList IMs;
    public String mimetype;
    public String ringtone;
    public int rawId;
    public String name;
    public ArrayList birthdays;
    public ArrayList anniversaries;

    public Contact(int id, String prefix, String firstName, String middleName, String surname, String suffix, String nickname,
            String photoUri, ArrayList phoneNumbers, ArrayList emails, ArrayList addresses, ArrayList events, String source,
            int starred, int contactId, String thumbnailUri, Bitmap photo, String notes, ArrayList groups,
            Organization organization, ArrayList websites, ArrayList relations, ArrayList IMs, String mimetype, String ringtone) {
        // 0x1FFFFFF sets bits 0 to 24 (id through ringtone), so the trailing 0 and nulls are
        // ignored: rawId becomes id, name comes from getDisplayName, and birthdays and
        // anniversaries come from events.
        this(0x1FFFFFF, id, prefix, firstName, middleName, surname, suffix, nickname, photoUri, phoneNumbers, emails, addresses,
                events, source, starred, contactId, thumbnailUri, photo, notes, groups, organization, websites, relations, IMs,
                mimetype, ringtone, 0, null, null, null);
    }

    /**
     * As the serializer builds it: bit n of seen tells that element n was read; an element not read
     * takes its default. id (bit 0) and contactId (bit 14) are required.
     */
    public Contact(int seen, int id, String prefix, String firstName, String middleName, String surname, String suffix,
            String nickname, String photoUri, ArrayList phoneNumbers, ArrayList emails, ArrayList addresses, ArrayList events,
            String source, int starred, int contactId, String thumbnailUri, Bitmap photo, String notes, ArrayList groups,
            Organization organization, ArrayList websites, ArrayList relations, ArrayList IMs, String mimetype, String ringtone,
            int rawId, String name, ArrayList birthdays, ArrayList anniversaries) {
        // 0x4001 is bits 0 and 14; for example 0x1FFFFFF & 0x4001 gives 0x4001, so the short
        // constructor always passes.
        if ((seen & 0x4001) != 0x4001) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x4001, ContactSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.prefix = (seen & 0x2) != 0 ? prefix : "";
        this.firstName = (seen & 0x4) != 0 ? firstName : "";
        this.middleName = (seen & 0x8) != 0 ? middleName : "";
        this.surname = (seen & 0x10) != 0 ? surname : "";
        this.suffix = (seen & 0x20) != 0 ? suffix : "";
        this.nickname = (seen & 0x40) != 0 ? nickname : "";
        this.photoUri = (seen & 0x80) != 0 ? photoUri : "";
        this.phoneNumbers = (seen & 0x100) != 0 ? phoneNumbers : new ArrayList();
        this.emails = (seen & 0x200) != 0 ? emails : new ArrayList();
        this.addresses = (seen & 0x400) != 0 ? addresses : new ArrayList();
        this.events = (seen & 0x800) != 0 ? events : new ArrayList();
        this.source = (seen & 0x1000) != 0 ? source : "";
        this.starred = (seen & 0x2000) != 0 ? starred : 0;
        this.contactId = contactId;
        this.thumbnailUri = (seen & 0x8000) != 0 ? thumbnailUri : "";
        this.photo = (seen & 0x10000) != 0 ? photo : null;
        this.notes = (seen & 0x20000) != 0 ? notes : "";
        this.groups = (seen & 0x40000) != 0 ? groups : new ArrayList();
        // An empty Organization keeps organization.company non-null for getDisplayName's fallback.
        this.organization = (seen & 0x80000) != 0 ? organization : new Organization("", "");
        this.websites = (seen & 0x100000) != 0 ? websites : new ArrayList();
        this.relations = (seen & 0x200000) != 0 ? relations : new ArrayList();
        this.IMs = (seen & 0x400000) != 0 ? IMs : new ArrayList();
        this.mimetype = (seen & 0x800000) != 0 ? mimetype : "";
        this.ringtone = (seen & 0x1000000) != 0 ? ringtone : "";
        // The derived fields come last because they read fields set above: rawId reads id,
        // getDisplayName reads the name parts and organization, and eventValues reads events; run
        // earlier, they would see null.
        this.rawId = (seen & 0x2000000) != 0 ? rawId : id;
        this.name = (seen & 0x4000000) != 0 ? name : getDisplayName();
        this.birthdays = (seen & 0x8000000) != 0 ? birthdays : eventValues(3);
        this.anniversaries = (seen & 0x10000000) != 0 ? anniversaries : eventValues(1);
    }

    /**
     * Collects the value of each event whose type matches, in list order, so an empty events list
     * gives an empty list; each event must be a TypedValue or the cast fails. For events
     * [("2000-01-01", 3, ""), ("2010-05-05", 1, "")], type 3 yields ["2000-01-01"].
     */
    private ArrayList eventValues(int type) {
        ArrayList values = new ArrayList();
        for (Object event : events) {
            if (((TypedValue) event).type == type) {
                values.add(((TypedValue) event).value);
            }
        }
        return values;
    }

    /** The name parts that are set, joined by spaces, else the company's name. */
    public String getDisplayName() {
        // For example prefix "Dr", firstName "First", surname "Last" and the other parts "" give
        // "Dr First Last", and five empty parts give organization.company; each part must be
        // non-null because isEmpty is called on it.
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{prefix, firstName, middleName, surname, suffix}) {
            if (!part.isEmpty()) {
                // The separator is added only before the second and later non-empty parts, so no
                // leading or doubled spaces arise.
                name.append(name.length() == 0 ? "" : " ").append(part);
            }
        }
        return name.length() == 0 ? organization.company : name.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Contact)) {
            return false;
        }
        Contact other = (Contact) obj;
        // Compares all 29 fields, and the lists are compared element by element through
        // ArrayList.equals.
        return id == other.id && starred == other.starred && contactId == other.contactId && rawId == other.rawId
                && Objects.equals(prefix, other.prefix) && Objects.equals(firstName, other.firstName)
                && Objects.equals(middleName, other.middleName) && Objects.equals(surname, other.surname)
                && Objects.equals(suffix, other.suffix) && Objects.equals(nickname, other.nickname)
                && Objects.equals(photoUri, other.photoUri) && Objects.equals(phoneNumbers, other.phoneNumbers)
                && Objects.equals(emails, other.emails) && Objects.equals(addresses, other.addresses)
                && Objects.equals(events, other.events) && Objects.equals(source, other.source)
                && Objects.equals(thumbnailUri, other.thumbnailUri) && Objects.equals(photo, other.photo)
                && Objects.equals(notes, other.notes) && Objects.equals(groups, other.groups)
                && Objects.equals(organization, other.organization) && Objects.equals(websites, other.websites)
                && Objects.equals(relations, other.relations) && Objects.equals(IMs, other.IMs)
                && Objects.equals(mimetype, other.mimetype) && Objects.equals(ringtone, other.ringtone)
                && Objects.equals(name, other.name) && Objects.equals(birthdays, other.birthdays)
                && Objects.equals(anniversaries, other.anniversaries);
    }

    @Override
    public int hashCode() {
        // Hashes only fields that equals also compares, so equal contacts get equal hashes.
        return Objects.hash(id, contactId, rawId, name, phoneNumbers);
    }
}
