/*
 * Converts a Contact to and from any kotlinx.serialization format as a structure of 29 elements,
 * whose names, optional flags and indices 0 to 28 are fixed once in a static descriptor.
 * childSerializers, serialize and deserialize all address elements by those same indices, and the
 * list and photo serializers are fetched from the lazily created Contact.childSerializers array at
 * the matching index. Serializing always writes id and contactId, and writes every other element
 * only when the format wants defaults or the value differs from its default, some of which are
 * derived from other fields. Deserializing accepts elements in any order, records in a bit mask
 * which ones arrived, and hands that mask with the decoded values to a Contact constructor.
 */
package contact.serialization;

import android.graphics.Bitmap;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-instance state; all work goes through the static descriptor, and callers obtain the
 * one INSTANCE, which ContactSerializerProvider also returns.
 */
public final class ContactSerializer
implements GeneratedSerializer {
    /**
     * Must stay declared above the static block: Java runs static initializers in textual order,
     * and the descriptor is built with INSTANCE as its owning serializer, which would still be
     * null if this line came later.
     */
    public static final ContactSerializer INSTANCE = new ContactSerializer();
    /**
     * Set once by the static block and shared by serialize, deserialize and getDescriptor; every
     * encode and decode call passes it together with an element index.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The serial name identifies the structure and 29 is the element count; each addElement
        // call below takes the next index, so the order of these lines fixes indices 0 to 28 for
        // childSerializers, serialize and deserialize alike.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.goodwy.commons.models.contacts.Contact", INSTANCE, 29);
        // The second argument marks the element optional; only id here and contactId at index 14
        // are required, matching the two elements serialize writes with no default check.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("prefix", true);
        pluginGeneratedSerialDescriptor.addElement("firstName", true);
        pluginGeneratedSerialDescriptor.addElement("middleName", true);
        pluginGeneratedSerialDescriptor.addElement("surname", true);
        pluginGeneratedSerialDescriptor.addElement("suffix", true);
        pluginGeneratedSerialDescriptor.addElement("nickname", true);
        pluginGeneratedSerialDescriptor.addElement("photoUri", true);
        pluginGeneratedSerialDescriptor.addElement("phoneNumbers", true);
        pluginGeneratedSerialDescriptor.addElement("emails", true);
        pluginGeneratedSerialDescriptor.addElement("addresses", true);
        pluginGeneratedSerialDescriptor.addElement("events", true);
        pluginGeneratedSerialDescriptor.addElement("source", true);
        pluginGeneratedSerialDescriptor.addElement("starred", true);
        pluginGeneratedSerialDescriptor.addElement("contactId", false);
        pluginGeneratedSerialDescriptor.addElement("thumbnailUri", true);
        pluginGeneratedSerialDescriptor.addElement("photo", true);
        pluginGeneratedSerialDescriptor.addElement("notes", true);
        pluginGeneratedSerialDescriptor.addElement("groups", true);
        pluginGeneratedSerialDescriptor.addElement("organization", true);
        pluginGeneratedSerialDescriptor.addElement("websites", true);
        pluginGeneratedSerialDescriptor.addElement("relations", true);
        pluginGeneratedSerialDescriptor.addElement("IMs", true);
        pluginGeneratedSerialDescriptor.addElement("mimetype", true);
        pluginGeneratedSerialDescriptor.addElement("ringtone", true);
        pluginGeneratedSerialDescriptor.addElement("rawId", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("birthdays", true);
        pluginGeneratedSerialDescriptor.addElement("anniversaries", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element in descriptor order, index i for element i: IntSerializer
     * for id, starred, contactId and rawId, StringSerializer for the text fields, and
     * Contact.childSerializers entries for the lists and the photo; reordering here without the
     * same change in the descriptor would pair elements with the wrong serializer.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Each lazy entry is read at the same index as the element it serves, and getValue()
        // resolves it on first use.
        Lazy[] lazyArray = Contact.childSerializers;
        Object[] objectArray = new KSerializer[29];
        KSerializer kSerializer = IntSerializer.INSTANCE;
        objectArray[0] = kSerializer;
        KSerializer kSerializer2 = StringSerializer.INSTANCE;
        objectArray[1] = kSerializer2;
        objectArray[2] = kSerializer2;
        objectArray[3] = kSerializer2;
        objectArray[4] = kSerializer2;
        objectArray[5] = kSerializer2;
        objectArray[6] = kSerializer2;
        objectArray[7] = kSerializer2;
        objectArray[8] = lazyArray[8].getValue();
        objectArray[9] = lazyArray[9].getValue();
        objectArray[10] = lazyArray[10].getValue();
        objectArray[11] = lazyArray[11].getValue();
        objectArray[12] = kSerializer2;
        objectArray[13] = kSerializer;
        objectArray[14] = kSerializer;
        objectArray[15] = kSerializer2;
        // The photo element is a Bitmap that may be null, so its serializer from the lazy array is
        // wrapped with getNullable; serialize and deserialize use the nullable element calls for
        // it to match.
        objectArray[16] = BuiltinSerializersKt.getNullable((KSerializer)lazyArray[16].getValue());
        objectArray[17] = kSerializer2;
        objectArray[18] = lazyArray[18].getValue();
        // Organization uses its own generated serializer directly rather than a lazy entry.
        objectArray[19] = OrganizationSerializer.INSTANCE;
        objectArray[20] = lazyArray[20].getValue();
        objectArray[21] = lazyArray[21].getValue();
        objectArray[22] = lazyArray[22].getValue();
        objectArray[23] = kSerializer2;
        // The ringtone is the one nullable String, so it gets a nullable wrapper instead of the
        // plain StringSerializer shared by the other text elements.
        objectArray[24] = BuiltinSerializersKt.getNullable(kSerializer2);
        objectArray[25] = kSerializer;
        objectArray[26] = kSerializer2;
        objectArray[27] = lazyArray[27].getValue();
        objectArray[28] = lazyArray[28].getValue();
        return (KSerializer[])objectArray;
    }

    /**
     * The object must be a Contact; any other type fails at the cast below with ClassCastException
     * before anything is written.
     */
    @Override
    public final void serialize(Encoder encoder, Object object) {
        Contact contact = (Contact)object;
        // name, rawId and mimetype are copied into locals first; the conditions for elements 23,
        // 25 and 26 below compare these copies against their defaults.
        String displayName = contact.name;
        int rawId = contact.rawId;
        String handle = contact.mimetype;
        SerialDescriptor descriptor = ContactSerializer.descriptor;
        // Every element write goes through this composite encoder, and the structure is closed by
        // endStructure with the same descriptor only after all 29 indices have been considered.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] arrlazy = Contact.childSerializers;
        CompositeEncoder output = compositeEncoder;
        // id is required, so it is written with no default check.
        output.encodeIntElement(descriptor, 0, contact.id);
        // Pattern for the optional elements: write when the format asks for default values to be
        // encoded, or when the value differs from the default, here the empty string; for example,
        // with defaults off a prefix of "" leaves element 1 out of the output entirely.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(contact.prefix, "")) {
            output.encodeStringElement(descriptor, 1, contact.prefix);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(contact.firstName, "")) {
            output.encodeStringElement(descriptor, 2, contact.firstName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(contact.middleName, "")) {
            output.encodeStringElement(descriptor, 3, contact.middleName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(contact.surname, "")) {
            output.encodeStringElement(descriptor, 4, contact.surname);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(contact.suffix, "")) {
            output.encodeStringElement(descriptor, 5, contact.suffix);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(contact.nickname, "")) {
            output.encodeStringElement(descriptor, 6, contact.nickname);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(contact.photoUri, "")) {
            output.encodeStringElement(descriptor, 7, contact.photoUri);
        }
        // List defaults are an empty ArrayList and areEqual uses list equality, so an empty
        // phoneNumbers list is skipped and one with entries is written.
        if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(contact.phoneNumbers, new ArrayList())) {
            output.encodeSerializableElement(descriptor, 8, (KSerializer)arrlazy[8].getValue(), contact.phoneNumbers);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(contact.emails, new ArrayList())) {
            output.encodeSerializableElement(descriptor, 9, (KSerializer)arrlazy[9].getValue(), contact.emails);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(contact.addresses, new ArrayList())) {
            output.encodeSerializableElement(descriptor, 10, (KSerializer)arrlazy[10].getValue(), contact.addresses);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || !Intrinsics.areEqual(contact.events, new ArrayList())) {
            output.encodeSerializableElement(descriptor, 11, (KSerializer)arrlazy[11].getValue(), contact.events);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(contact.source, "")) {
            output.encodeStringElement(descriptor, 12, contact.source);
        }
        // starred is an int whose default is 0, so any nonzero value, negative included, is
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 13) || contact.starred != 0) {
            output.encodeIntElement(descriptor, 13, contact.starred);
        }
        // contactId is the second required element and, like id, is always written.
        output.encodeIntElement(descriptor, 14, contact.contactId);
        if (output.shouldEncodeElementDefault(descriptor, 15) || !Intrinsics.areEqual(contact.thumbnailUri, "")) {
            output.encodeStringElement(descriptor, 15, contact.thumbnailUri);
        }
        // The photo default is null; a non-null Bitmap is written through the nullable serializer
        // from the lazy array.
        if (output.shouldEncodeElementDefault(descriptor, 16) || contact.photo != null) {
            output.encodeNullableSerializableElement(descriptor, 16, (KSerializer)arrlazy[16].getValue(), contact.photo);
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || !Intrinsics.areEqual(contact.notes, "")) {
            output.encodeStringElement(descriptor, 17, contact.notes);
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || !Intrinsics.areEqual(contact.groups, new ArrayList())) {
            output.encodeSerializableElement(descriptor, 18, (KSerializer)arrlazy[18].getValue(), contact.groups);
        }
        // Skipped only when the organization equals a fresh Organization built from two empty
        // strings, as judged by Organization's own equality.
        if (output.shouldEncodeElementDefault(descriptor, 19) || !Intrinsics.areEqual(contact.organization, new Organization("", ""))) {
            output.encodeSerializableElement(descriptor, 19, OrganizationSerializer.INSTANCE, contact.organization);
        }
        if (output.shouldEncodeElementDefault(descriptor, 20) || !Intrinsics.areEqual(contact.websites, new ArrayList())) {
            output.encodeSerializableElement(descriptor, 20, (KSerializer)arrlazy[20].getValue(), contact.websites);
        }
        if (output.shouldEncodeElementDefault(descriptor, 21) || !Intrinsics.areEqual(contact.relations, new ArrayList())) {
            output.encodeSerializableElement(descriptor, 21, (KSerializer)arrlazy[21].getValue(), contact.relations);
        }
        if (output.shouldEncodeElementDefault(descriptor, 22) || !Intrinsics.areEqual(contact.IMs, new ArrayList())) {
            output.encodeSerializableElement(descriptor, 22, (KSerializer)arrlazy[22].getValue(), contact.IMs);
        }
        // handle holds contact.mimetype, read at the top.
        if (output.shouldEncodeElementDefault(descriptor, 23) || !Intrinsics.areEqual(handle, "")) {
            output.encodeStringElement(descriptor, 23, handle);
        }
        // Only an empty-string ringtone counts as the default here; a null ringtone is unequal to
        // "" and is therefore written, as a null, through the nullable String serializer.
        if (output.shouldEncodeElementDefault(descriptor, 24) || !Intrinsics.areEqual(contact.ringtone, "")) {
            output.encodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, contact.ringtone);
        }
        // rawId defaults to the contact id
        if (output.shouldEncodeElementDefault(descriptor, 25) || rawId != contact.id) {
            // Example: with id 5, a rawId of 5 leaves element 25 out unless defaults are forced,
            // while a rawId of 7 writes 7.
            output.encodeIntElement(descriptor, 25, rawId);
        }
        // The name element is skipped when it equals the value getDisplayName() returns for this
        // contact at encoding time.
        if (output.shouldEncodeElementDefault(descriptor, 26) || !Intrinsics.areEqual(displayName, contact.getDisplayName())) {
            output.encodeStringElement(descriptor, 26, displayName);
        }
        // birthdays default to the values of the events of type 3
        if (!output.shouldEncodeElementDefault(descriptor, 27)) {
            // The derived default is rebuilt and compared only when defaults are not forced;
            // otherwise the else branch writes birthdays directly without scanning events.
            ArrayList birthdays = contact.birthdays;
            ArrayList events = contact.events;
            ArrayList birthdayEvents = new ArrayList();
            int size = events.size();
            int index = 0;
            // First pass keeps the events whose type is 3, in their original order; each entry is
            // cast to TypedValue, so events must hold only TypedValue objects.
            while (index < size) {
                Object event = events.get(index);
                index++;
                if (((TypedValue)event).type == 3) {
                    birthdayEvents.add(event);
                }
            }
            // collectionSizeOrDefault returns the size of a Collection, so the values list is
            // presized to exactly the number of matching events; the 10 applies only to an
            // iterable that is not a Collection.
            ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(birthdayEvents, 10));
            int valueCount = birthdayEvents.size();
            int valueIndex = 0;
            // Second pass collects each kept event's value in the same order.
            while (valueIndex < valueCount) {
                Object event = birthdayEvents.get(valueIndex);
                valueIndex++;
                values.add(((TypedValue)event).value);
            }
            // Comparison is ordered list equality: events [(type 3, "x"), (type 1, "y"), (type 3,
            // "z")] give the default ["x", "z"], so birthdays ["x", "z"] is skipped while ["z",
            // "x"] or ["x"] is written.
            if (!Intrinsics.areEqual(birthdays, new ArrayList(values))) {
                output.encodeSerializableElement(descriptor, 27, (KSerializer)arrlazy[27].getValue(), contact.birthdays);
            }
        } else {
            output.encodeSerializableElement(descriptor, 27, (KSerializer)arrlazy[27].getValue(), contact.birthdays);
        }
        // anniversaries default to the values of the events of type 1
        if (!output.shouldEncodeElementDefault(descriptor, 28)) {
            // Mirrors the birthday block above step for step, differing only in the type tested
            // and the list compared; keep both blocks in step when changing how the default is
            // derived.
            ArrayList anniversaries = contact.anniversaries;
            ArrayList events = contact.events;
            ArrayList anniversaryEvents = new ArrayList();
            int size = events.size();
            int index = 0;
            while (index < size) {
                Object event = events.get(index);
                index++;
                if (((TypedValue)event).type == 1) {
                    anniversaryEvents.add(event);
                }
            }
            ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(anniversaryEvents, 10));
            int valueCount = anniversaryEvents.size();
            int valueIndex = 0;
            while (valueIndex < valueCount) {
                Object event = anniversaryEvents.get(valueIndex);
                valueIndex++;
                values.add(((TypedValue)event).value);
            }
            // Example: events [(type 1, "a")] give the default ["a"], so anniversaries ["a"]
            // leaves element 28 out, and an empty anniversaries list is written.
            if (!Intrinsics.areEqual(anniversaries, new ArrayList(values))) {
                output.encodeSerializableElement(descriptor, 28, (KSerializer)arrlazy[28].getValue(), contact.anniversaries);
            }
        } else {
            output.encodeSerializableElement(descriptor, 28, (KSerializer)arrlazy[28].getValue(), contact.anniversaries);
        }
        // Closes the structure opened on compositeEncoder; every element write above must happen
        // before this call.
        compositeEncoder.endStructure(descriptor);
    }

    /**
     * Returns the shared descriptor built in the static block; formats read element names and
     * optional flags from it.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads elements in whatever order the decoder reports them, so every field starts as null or
     * 0 and keeps that placeholder when its element is absent.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ContactSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] arrlazy = Contact.childSerializers;
        ArrayList phoneNumbers = null;
        Organization organization = null;
        ArrayList groups = null;
        Bitmap photo = null;
        ArrayList emails = null;
        ArrayList addresses = null;
        ArrayList events = null;
        ArrayList websites = null;
        ArrayList relations = null;
        ArrayList ims = null;
        String ringtone = null;
        ArrayList birthdays = null;
        ArrayList anniversaries = null;
        String prefix = null;
        String firstName = null;
        String source = null;
        String middleName = null;
        String surname = null;
        String thumbnailUri = null;
        String suffix = null;
        String notes = null;
        String nickname = null;
        String photoUri = null;
        String mimetype = null;
        String name = null;
        // seen gets bit i set when element i is read; for example, input with only id and
        // contactId gives 1 | 0x4000 = 0x4001.
        int seen = 0;
        boolean reading = true;
        int id = 0;
        int starred = 0;
        int contactId = 0;
        int rawId = 0;
        // Loops until decodeElementIndex signals the end; each pass decodes exactly one element.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            int mask;
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE; continue skips the mask update below, so the
                // end marker sets no bit and mask needs no value on this path.
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    id = compositeDecoder.decodeIntElement(descriptor, 0);
                    // Each mask is 1 shifted left by the element index, written in mixed decimal
                    // and hex: 0x4000 is 1 << 14 and 33554432 is 1 << 25.
                    mask = 1;
                    break;
                }
                case 1: {
                    prefix = compositeDecoder.decodeStringElement(descriptor, 1);
                    mask = 2;
                    break;
                }
                case 2: {
                    firstName = compositeDecoder.decodeStringElement(descriptor, 2);
                    mask = 4;
                    break;
                }
                case 3: {
                    middleName = compositeDecoder.decodeStringElement(descriptor, 3);
                    mask = 8;
                    break;
                }
                case 4: {
                    surname = compositeDecoder.decodeStringElement(descriptor, 4);
                    mask = 0x10;
                    break;
                }
                case 5: {
                    suffix = compositeDecoder.decodeStringElement(descriptor, 5);
                    mask = 0x20;
                    break;
                }
                case 6: {
                    nickname = compositeDecoder.decodeStringElement(descriptor, 6);
                    mask = 0x40;
                    break;
                }
                case 7: {
                    photoUri = compositeDecoder.decodeStringElement(descriptor, 7);
                    mask = 0x80;
                    break;
                }
                case 8: {
                    // For list elements the value decoded so far is passed as the previous value,
                    // so if the same index appears twice the decoder receives the first result;
                    // with no earlier occurrence that argument is null.
                    phoneNumbers = (ArrayList)compositeDecoder.decodeSerializableElement(descriptor, 8, (KSerializer)arrlazy[8].getValue(), phoneNumbers);
                    mask = 0x100;
                    break;
                }
                case 9: {
                    emails = (ArrayList)compositeDecoder.decodeSerializableElement(descriptor, 9, (KSerializer)arrlazy[9].getValue(), emails);
                    mask = 0x200;
                    break;
                }
                case 10: {
                    addresses = (ArrayList)compositeDecoder.decodeSerializableElement(descriptor, 10, (KSerializer)arrlazy[10].getValue(), addresses);
                    mask = 0x400;
                    break;
                }
                case 11: {
                    events = (ArrayList)compositeDecoder.decodeSerializableElement(descriptor, 11, (KSerializer)arrlazy[11].getValue(), events);
                    mask = 0x800;
                    break;
                }
                case 12: {
                    source = compositeDecoder.decodeStringElement(descriptor, 12);
                    mask = 0x1000;
                    break;
                }
                case 13: {
                    starred = compositeDecoder.decodeIntElement(descriptor, 13);
                    mask = 0x2000;
                    break;
                }
                case 14: {
                    contactId = compositeDecoder.decodeIntElement(descriptor, 14);
                    mask = 0x4000;
                    break;
                }
                case 15: {
                    thumbnailUri = compositeDecoder.decodeStringElement(descriptor, 15);
                    mask = 0x8000;
                    break;
                }
                case 16: {
                    // photo and ringtone use the nullable decode call, so an explicit null in the
                    // input leaves the field null while still setting its bit, here 65536, which
                    // is 1 << 16.
                    photo = (Bitmap)compositeDecoder.decodeNullableSerializableElement(descriptor, 16, (KSerializer)arrlazy[16].getValue(), photo);
                    mask = 65536;
                    break;
                }
                case 17: {
                    notes = compositeDecoder.decodeStringElement(descriptor, 17);
                    mask = 0x20000;
                    break;
                }
                case 18: {
                    groups = (ArrayList)compositeDecoder.decodeSerializableElement(descriptor, 18, (KSerializer)arrlazy[18].getValue(), groups);
                    mask = 262144;
                    break;
                }
                case 19: {
                    organization = (Organization)compositeDecoder.decodeSerializableElement(descriptor, 19, OrganizationSerializer.INSTANCE, organization);
                    mask = 524288;
                    break;
                }
                case 20: {
                    websites = (ArrayList)compositeDecoder.decodeSerializableElement(descriptor, 20, (KSerializer)arrlazy[20].getValue(), websites);
                    mask = 0x100000;
                    break;
                }
                case 21: {
                    relations = (ArrayList)compositeDecoder.decodeSerializableElement(descriptor, 21, (KSerializer)arrlazy[21].getValue(), relations);
                    mask = 0x200000;
                    break;
                }
                case 22: {
                    ims = (ArrayList)compositeDecoder.decodeSerializableElement(descriptor, 22, (KSerializer)arrlazy[22].getValue(), ims);
                    mask = 0x400000;
                    break;
                }
                case 23: {
                    mimetype = compositeDecoder.decodeStringElement(descriptor, 23);
                    mask = 0x800000;
                    break;
                }
                case 24: {
                    ringtone = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, ringtone);
                    mask = 0x1000000;
                    break;
                }
                case 25: {
                    rawId = compositeDecoder.decodeIntElement(descriptor, 25);
                    mask = 33554432;
                    break;
                }
                case 26: {
                    name = compositeDecoder.decodeStringElement(descriptor, 26);
                    mask = 0x4000000;
                    break;
                }
                case 27: {
                    birthdays = (ArrayList)compositeDecoder.decodeSerializableElement(descriptor, 27, (KSerializer)arrlazy[27].getValue(), birthdays);
                    mask = 0x8000000;
                    break;
                }
                case 28: {
                    anniversaries = (ArrayList)compositeDecoder.decodeSerializableElement(descriptor, 28, (KSerializer)arrlazy[28].getValue(), anniversaries);
                    mask = 0x10000000;
                    break;
                }
                default: {
                    // Any index outside 0 to 28, other than the end marker, aborts decoding with
                    // UnknownFieldException before endStructure runs.
                    throw new UnknownFieldException(index);
                }
            }
            // Records the element just read; an element that appears twice sets the same bit
            // again, so seen is a set of indices, not a count.
            seen |= mask;
        }
        // Reached only after the end marker, closing the structure opened by beginStructure.
        compositeDecoder.endStructure(descriptor);
        // Arguments follow descriptor order after seen, which comes first so the constructor
        // receives the record of which values were decoded and which are still placeholders.
        return new Contact(seen, id, prefix, firstName, middleName, surname, suffix, nickname, photoUri, phoneNumbers, emails, addresses, events, source, starred, contactId, thumbnailUri, photo, notes,
                groups, organization, websites, relations, ims, mimetype, ringtone, rawId, name, birthdays, anniversaries);
    }

    /**
     * Delegates to the default implementation from GeneratedSerializer.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
