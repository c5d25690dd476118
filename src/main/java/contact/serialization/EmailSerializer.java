package contact.serialization;

/**
 * Serializer of a contact's email, a TypedValue.
 */
public final class EmailSerializer extends TypedValueSerializer {
    public static final EmailSerializer INSTANCE = new EmailSerializer();

    private EmailSerializer() {
        // Keeps the base class's readers and create, so it reads and writes TypedValue.
        super("com.goodwy.commons.models.contacts.Email");
    }
}
