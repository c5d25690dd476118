/*
 * Converts Address to and from kotlinx.serialization encoders and decoders, using a ten-element
 * descriptor built once in the static initializer. Elements 0 to 2 (value, type, label) are
 * required, and elements 3 to 9 are optional with an empty-string default. serialize writes
 * elements by index and skips optional ones equal to "" unless the format asks for defaults.
 * deserialize records each decoded index in a bit mask, rejects input missing a required element
 * and fills absent optional fields with "". Descriptor indices, childSerializers order and the
 * mask bits must stay aligned.
 */
package contact.serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


public final class AddressSerializer implements GeneratedSerializer {
    public static final AddressSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new AddressSerializer();
        // The serial name given here, not the Java class name, is the descriptor's name. 10 is the
        // element count, and each addElement flag marks whether that element is optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.goodwy.commons.models.contacts.Address", INSTANCE, 10);
        pluginDescriptor.addElement("value", false);
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("label", false);
        pluginDescriptor.addElement("country", true);
        pluginDescriptor.addElement("region", true);
        pluginDescriptor.addElement("city", true);
        pluginDescriptor.addElement("postcode", true);
        pluginDescriptor.addElement("pobox", true);
        pluginDescriptor.addElement("street", true);
        pluginDescriptor.addElement("neighborhood", true);
        descriptor = pluginDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Gives one serializer per element, in descriptor index order: IntSerializer at index 1
        // for type and StringSerializer at every other index.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        Address address = (Address) obj;
        // address.getClass() throws on a null object before any output begins.
        address.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String value = address.value;
        String neighborhood = address.neighborhood;
        String street = address.street;
        String pobox = address.pobox;
        String postcode = address.postcode;
        String city = address.city;
        String region = address.region;
        String country = address.country;
        CompositeEncoder output = composite;
        // Required elements 0 to 2 are written unconditionally.
        output.encodeStringElement(serialDescriptor, 0, value);
        output.encodeIntElement(serialDescriptor, 1, address.type);
        output.encodeStringElement(serialDescriptor, 2, address.label);
        // An optional element is omitted only when the format declines defaults and the value
        // equals "". For example, country "" writes nothing for index 3. A null country is not
        // equal to "" and is passed on to encodeStringElement.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(country, "")) {
            output.encodeStringElement(serialDescriptor, 3, country);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(region, "")) {
            output.encodeStringElement(serialDescriptor, 4, region);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(city, "")) {
            output.encodeStringElement(serialDescriptor, 5, city);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(postcode, "")) {
            output.encodeStringElement(serialDescriptor, 6, postcode);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(pobox, "")) {
            output.encodeStringElement(serialDescriptor, 7, pobox);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(street, "")) {
            output.encodeStringElement(serialDescriptor, 8, street);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(neighborhood, "")) {
            output.encodeStringElement(serialDescriptor, 9, neighborhood);
        }
        // endStructure closes the structure with the same descriptor once every element has been
        // written.
        composite.endStructure(serialDescriptor);
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String neighborhood = null;
        // reading stays 1 until the decoder returns -1 (CompositeDecoder.DECODE_DONE). seenMask
        // gets bit 1 << index for each index decoded.
        int reading = 1;
        int seenMask = 0;
        String value = null;
        int type = 0;
        String label = null;
        String country = null;
        String region = null;
        String city = null;
        String postcode = null;
        String pobox = null;
        String street = null;

        while (reading != 0) {
            // Elements may arrive in any order and may repeat. A repeat overwrites the earlier
            // value and sets the same bit again.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    value = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    type = composite.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    label = composite.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    country = composite.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    region = composite.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    city = composite.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    postcode = composite.decodeStringElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    pobox = composite.decodeStringElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    street = composite.decodeStringElement(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    neighborhood = composite.decodeStringElement(serialDescriptor, 9);
                    seenMask |= 512;
                    break;
                default:
                    // Any index outside 0 to 9, other than -1, aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Mask 7 covers bits 1, 2 and 4, which mark value, type and label. For example, seenMask
        // 15 (0b1111) passes, while 6 (0b0110) lacks value, so throwMissingFieldException reports
        // the missing required field.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, descriptor);
            throw null;
        } else {
            // Built with the no-argument constructor, so the null checks of the ten-argument
            // constructor do not run. Decoded fields are assigned directly.
            Address address = new Address();
            address.value = value;
            address.type = type;
            address.label = label;
            // An optional field whose bit is clear becomes "", matching the defaults serialize
            // omits. For example, input with only indices 0 to 3 gives seenMask 15, so region
            // through neighborhood are all "".
            if ((seenMask & 8) == 0) {
                address.country = "";
            } else {
                address.country = country;
            }
            if ((seenMask & 16) == 0) {
                address.region = "";
            } else {
                address.region = region;
            }
            if ((seenMask & 32) == 0) {
                address.city = "";
            } else {
                address.city = city;
            }
            if ((seenMask & 64) == 0) {
                address.postcode = "";
            } else {
                address.postcode = postcode;
            }
            if ((seenMask & 128) == 0) {
                address.pobox = "";
            } else {
                address.pobox = pobox;
            }
            if ((seenMask & 256) == 0) {
                address.street = "";
            } else {
                address.street = street;
            }
            if ((seenMask & 512) == 0) {
                address.neighborhood = "";
            } else {
                address.neighborhood = neighborhood;
            }
            return address;
        }
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Address has no type parameters, and the library's default implementation returns an
        // empty array.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
