/*
 * Reuses TypedValueSerializer's three-element format for PhoneNumber under its own serial name,
 * replacing the readers and the factory.
 */
package contact.serialization;

import com.goodwy.commons.models.PhoneNumber;

/**
 * Serializer of a contact's PhoneNumber: value, type and label, all required.
 */
public final class PhoneSerializer extends TypedValueSerializer {
    public static final PhoneSerializer INSTANCE = new PhoneSerializer();

    private PhoneSerializer() {
        super("com.goodwy.commons.models.PhoneNumber");
    }

    /**
     * The three readers feed serialize's elements 0, 1 and 2 from a PhoneNumber's fields.
     */
    @Override
    protected String value(Object obj) {
        return ((PhoneNumber) obj).value;
    }

    @Override
    protected int type(Object obj) {
        return ((PhoneNumber) obj).type;
    }

    @Override
    protected String label(Object obj) {
        return ((PhoneNumber) obj).label;
    }

    /**
     * Makes deserialize return a PhoneNumber instead of a TypedValue.
     */
    @Override
    protected Object create(String value, int type, String label) {
        return new PhoneNumber(value, type, label);
    }
}
