/*
 * Writes an Organization as company then jobPosition, and reads the two back in any order, failing
 * unless both appear. Unlike the other serializers here, it implements GeneratedSerializer and
 * hands itself to its descriptor, which lets the descriptor take element serializers from
 * childSerializers.
 */
package contact.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of Organization: company and jobPosition, both required.
 */
public final class OrganizationSerializer implements GeneratedSerializer {
    public static final OrganizationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE must exist before the descriptor is built, because the descriptor takes it;
        // built in the other order, the descriptor would receive null.
        INSTANCE = new OrganizationSerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.goodwy.commons.models.contacts.Organization", INSTANCE, 2);
        pluginDescriptor.addElement("company", false);
        pluginDescriptor.addElement("jobPosition", false);
        descriptor = pluginDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: 0 is company and 1 is jobPosition.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        Organization organization = (Organization) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, organization.company);
        composite.encodeStringElement(descriptor, 1, organization.jobPosition);
        composite.endStructure(descriptor);
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seenMask = 0;
        String company = null;
        String jobPosition = null;
        // -1 ends the loop, and each branch sets its own bit: 1 for company and 2 for jobPosition.
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                company = composite.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                jobPosition = composite.decodeStringElement(descriptor, 1);
                seenMask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // For example, reading only company leaves 1, and the exception reports jobPosition as
        // missing.
        if (seenMask != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, descriptor);
        }
        return new Organization(company, jobPosition);
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the default implementation supplies an empty array.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
