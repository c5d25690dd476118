package contact.serialization;

public final class AddressCompanion {
    /**
     * Returns the one shared instance; no new serializer is made per call.
     */
    public final qe.b serializer() {
        return AddressSerializer.INSTANCE;
    }
}
