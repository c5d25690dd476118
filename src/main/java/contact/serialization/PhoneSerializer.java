package contact.serialization;

import com.goodwy.commons.models.PhoneNumber;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of a contact's PhoneNumber: value, type and label, all required.
 */
public final class PhoneSerializer implements KSerializer {
    public static final PhoneSerializer INSTANCE = new PhoneSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.goodwy.commons.models.PhoneNumber", null, 3);
        pluginDescriptor.addElement("value", false);
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("label", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PhoneNumber number = (PhoneNumber) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, number.value);
        composite.encodeIntElement(descriptor, 1, number.type);
        composite.encodeStringElement(descriptor, 2, number.label);
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seenMask = 0;
        String value = null;
        int type = 0;
        String label = null;
        for (int index; (index = composite.decodeElementIndex(descriptor)) != -1; ) {
            if (index == 0) {
                value = composite.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                type = composite.decodeIntElement(descriptor, 1);
            } else if (index == 2) {
                label = composite.decodeStringElement(descriptor, 2);
            } else {
                throw new UnknownFieldException(index);
            }
            seenMask |= 1 << index;
        }
        composite.endStructure(descriptor);
        if (seenMask != 7) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, descriptor);
        }
        return new PhoneNumber(value, type, label);
    }
}
