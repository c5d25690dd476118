package contact.serialization;

import kotlinx.serialization.UnknownFieldException;

import ue.d1_2;
import ue.e0_2;
import ue.q0;
import ue.s0;

public final class AddressSerializer implements ue.y_2 {
    public static final AddressSerializer INSTANCE;
    private static final se.e_2 descriptor;

    static {
        INSTANCE = new AddressSerializer();
        // The order of k calls fixes the indices 0 to 9 used by encode, decode and the seenMask
        // bits; reordering breaks all three. false marks the required fields value, type and
        // label; true marks the optional ones.
        s0 pluginDescriptor = new s0("com.goodwy.commons.models.contacts.Address", INSTANCE, 10);
        pluginDescriptor.k("value", false);
        pluginDescriptor.k("type", false);
        pluginDescriptor.k("label", false);
        pluginDescriptor.k("country", true);
        pluginDescriptor.k("region", true);
        pluginDescriptor.k("city", true);
        pluginDescriptor.k("postcode", true);
        pluginDescriptor.k("pobox", true);
        pluginDescriptor.k("street", true);
        pluginDescriptor.k("neighborhood", true);
        descriptor = pluginDescriptor;
    }

    @Override // ue.y_2
    public final qe.b[] a() {
        // Element serializers in the same index order; only index 1 differs, matching the int type
        // field.
        d1_2 stringSerializer = d1_2.a;
        return new qe.b[]{stringSerializer, e0_2.a, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // qe.b
    public final void b(we.z_2 encoder, Object obj) {
        Address address = (Address) obj;
        address.getClass();
        se.e_2 serialDescriptor = descriptor;
        te.b composite = encoder.d(serialDescriptor);
        String value = address.value;
        String neighborhood = address.neighborhood;
        String street = address.street;
        String pobox = address.pobox;
        String postcode = address.postcode;
        String city = address.city;
        String region = address.region;
        String country = address.country;
        we.z_2 output = (we.z_2) composite;
        // The three required fields are always written.
        output.v(serialDescriptor, 0, value);
        output.n(1, address.type, serialDescriptor);
        output.v(serialDescriptor, 2, address.label);
        // An optional field is written unless the check against "" says to skip it. Decoding
        // restores a missing optional field as "", so skipping it loses nothing in a round trip.
        if (output.c(serialDescriptor) || !td.k.a(country, "")) {
            output.v(serialDescriptor, 3, country);
        }
        if (output.c(serialDescriptor) || !td.k.a(region, "")) {
            output.v(serialDescriptor, 4, region);
        }
        if (output.c(serialDescriptor) || !td.k.a(city, "")) {
            output.v(serialDescriptor, 5, city);
        }
        if (output.c(serialDescriptor) || !td.k.a(postcode, "")) {
            output.v(serialDescriptor, 6, postcode);
        }
        if (output.c(serialDescriptor) || !td.k.a(pobox, "")) {
            output.v(serialDescriptor, 7, pobox);
        }
        if (output.c(serialDescriptor) || !td.k.a(street, "")) {
            output.v(serialDescriptor, 8, street);
        }
        if (output.c(serialDescriptor) || !td.k.a(neighborhood, "")) {
            output.v(serialDescriptor, 9, neighborhood);
        }
        composite.a(serialDescriptor);
    }

    @Override // qe.b
    public final se.e_2 c() {
        return descriptor;
    }

    @Override // qe.b
    public final Object d(te.c_2 decoder) {
        se.e_2 serialDescriptor = descriptor;
        te.a_2 composite = decoder.i(serialDescriptor);
        String neighborhood = null;
        int reading = 1;
        // Bit n is set when element n was read: 1 for value, 2 for type, 4 for label, and so on up
        // to 512 for neighborhood.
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
            // Elements may arrive in any order; -1 ends the loop, and an index outside 0 to 9
            // throws UnknownFieldException.
            int index = composite.D(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    value = composite.C(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    type = composite.c(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    label = composite.C(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    country = composite.C(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    region = composite.C(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    city = composite.C(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    postcode = composite.C(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    pobox = composite.C(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    street = composite.C(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    neighborhood = composite.C(serialDescriptor, 9);
                    seenMask |= 512;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.a(serialDescriptor);
        // 7 covers bits 0 to 2, the required fields. For example, mask 5 has value and label but
        // no type, so decoding does not return.
        if (7 != (seenMask & 7)) {
            q0.f(seenMask, 7, descriptor);
            throw null;
        } else {
            // Built through the no-argument constructor, so the null checks in the full
            // constructor are not applied here.
            Address address = new Address();
            address.value = value;
            address.type = type;
            address.label = label;
            // An absent optional field becomes "" rather than null, matching what the encoder
            // leaves out.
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
}
