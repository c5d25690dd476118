package contact.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of a TypedValue under a serial name of its own: value, type and label, all required.
 */
public class TypedValueSerializer implements KSerializer {
    private final SerialDescriptor descriptor;

    protected TypedValueSerializer(String serialName) {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(serialName, null, 3);
        pluginDescriptor.addElement("value", false);
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("label", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TypedValue typedValue = (TypedValue) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, typedValue.value);
        composite.encodeIntElement(descriptor, 1, typedValue.type);
        composite.encodeStringElement(descriptor, 2, typedValue.label);
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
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
        return new TypedValue(value, type, label);
    }
}
