/*
 * Exposes the shared ContactSerializer.INSTANCE through serializer(); each call returns that same
 * object.
 */
package contact.serialization;

import kotlinx.serialization.KSerializer;

public final class ContactSerializerProvider {
    public final KSerializer serializer() {
        return ContactSerializer.INSTANCE;
    }
}
