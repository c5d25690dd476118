package contact.serialization;

/**
 * Serializer of a contact's event, a TypedValue.
 */
public final class EventSerializer extends TypedValueSerializer {
    public static final EventSerializer INSTANCE = new EventSerializer();

    private EventSerializer() {
        // Keeps the base class's readers and create, so it reads and writes TypedValue.
        super("com.goodwy.commons.models.contacts.Event");
    }
}
