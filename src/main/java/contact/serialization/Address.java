/*
 * Holds one postal address as ten mutable public fields, with value-based equality, hashing and a
 * readable toString. Serialization goes through the static Companion, whose serializer() returns
 * AddressSerializer.INSTANCE. That serializer fills instances through the no-argument constructor
 * and direct field writes, while code that builds one by hand uses the ten-argument constructor.
 * equals and hashCode both cover every field, so two addresses are equal only when all ten fields
 * agree.
 */
package contact.serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

import app.dispatch.ColorPicker;

@Serializable
public final class Address {
    public static final AddressCompanion Companion = new AddressCompanion();
    public String city;
    public String country;
    public String label;
    public String neighborhood;
    public String pobox;
    public String postcode;
    public String region;
    public String street;
    public int type;
    public String value;

    /**
     * Leaves every string null and type 0. AddressSerializer.deserialize relies on this
     * constructor and assigns each field afterwards.
     */
    public Address() {
    }

    public Address(String value, int type, String label, String country, String region, String city, String postcode, String pobox, String street, String neighborhood) {
        // value.getClass() and label.getClass() throw NullPointerException on null, so those two
        // arguments are mandatory. The other strings may be null.
        value.getClass();
        label.getClass();

        this.value = value;
        this.type = type;
        this.label = label;
        this.country = country;
        this.region = region;
        this.city = city;
        this.postcode = postcode;
        this.pobox = pobox;
        this.street = street;
        this.neighborhood = neighborhood;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing against Address.class also covers null, because a null obj gives a null class
        // and the method returns false.
        java.lang.Class cls = obj != null ? obj.getClass() : null;

        if (!Address.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        Address address = (Address) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
        if (!Intrinsics.areEqual(this.value, address.value)) {
            return false;
        }
        if (this.type != address.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, address.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, address.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, address.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, address.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postcode, address.postcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pobox, address.pobox)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, address.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neighborhood, address.neighborhood)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null string hashes as "", so null and empty give the same hash even though equals
        // tells them apart.
        String value = this.value;
        if (value == null) {
            value = "";
        }
        // value and type fold in as (hash(value) * 31 + type) * 31. For example, value "" with
        // type 2 gives (0 * 31 + 2) * 31 = 62 before label is combined.
        int hash = (value.hashCode() * 31 + this.type) * 31;

        String label = this.label;

        if (label == null) {
            label = "";
        }
        // ColorPicker.combineHash takes the running hash, the next string and 31. The same call
        // repeats for each middle field in declaration order, so reordering these calls changes
        // every hash.
        hash = ColorPicker.combineHash(hash, label, 31);

        String country = this.country;

        if (country == null) {
            country = "";
        }
        hash = ColorPicker.combineHash(hash, country, 31);

        String region = this.region;

        if (region == null) {
            region = "";
        }
        hash = ColorPicker.combineHash(hash, region, 31);

        String city = this.city;

        if (city == null) {
            city = "";
        }
        hash = ColorPicker.combineHash(hash, city, 31);

        String postcode = this.postcode;

        if (postcode == null) {
            postcode = "";
        }
        hash = ColorPicker.combineHash(hash, postcode, 31);

        String pobox = this.pobox;

        if (pobox == null) {
            pobox = "";
        }
        hash = ColorPicker.combineHash(hash, pobox, 31);

        String street = this.street;

        if (street == null) {
            street = "";
        }
        hash = ColorPicker.combineHash(hash, street, 31);

        String neighborhood = this.neighborhood;

        if (neighborhood == null) {
            neighborhood = "";
        }
        // neighborhood's hash is added without a further multiply, which ends the chain.
        return neighborhood.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Address(value=");
        sb.append(this.value);
        sb.append(", type=");

        sb.append(this.type);
        sb.append(", label=");

        // Passes fields and their separators to ColorPicker.appendFields in the order the output
        // lists them, two fields per call.
        ColorPicker.appendFields(sb, this.label, ", country=", this.country, ", region=");

        ColorPicker.appendFields(sb, this.region, ", city=", this.city, ", postcode=");

        ColorPicker.appendFields(sb, this.postcode, ", pobox=", this.pobox, ", street=");

        sb.append(this.street);
        sb.append(", neighborhood=");

        sb.append(this.neighborhood);
        sb.append(")");
        return sb.toString();
    }
}
