/*
 * Exposes the shared AddressSerializer.INSTANCE as the KSerializer for Address.
 */
package contact.serialization;

import kotlinx.serialization.KSerializer;

public final class AddressCompanion {
    public final KSerializer serializer() {
        return AddressSerializer.INSTANCE;
    }
}
