package contact.serialization;

public final class OrganizationCompanion {
    public final qe.b serializer() {
        return OrganizationSerializer.INSTANCE;
    }
}
