/*
 * Exposes OrganizationSerializer.INSTANCE as the KSerializer for Organization.
 */
package contact.serialization;

import kotlinx.serialization.KSerializer;

public final class OrganizationCompanion {
    public final KSerializer serializer() {
        return OrganizationSerializer.INSTANCE;
    }
}
