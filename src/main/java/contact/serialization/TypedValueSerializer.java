/*
 * Encodes any value-type-label object as a three-element structure, with value, type and label at
 * indices 0 to 2. serialize pulls the elements through the overridable value, type and label
 * readers. deserialize collects the elements in any order and then hands them to create. A
 * subclass changes the model by overriding those four methods, while the format stays shared.
 */
package contact.serialization;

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
 * Serializer of a TypedValue under a serial name of its own: value, type and label, all required.
 * A model of the same three fields overrides the readers and create.
 */
public class TypedValueSerializer implements KSerializer {
    /**
     * Kept per instance, since each subclass passes its own serial name.
     */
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
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The readers are called in element order, each one once.
        composite.encodeStringElement(descriptor, 0, value(obj));
        composite.encodeIntElement(descriptor, 1, type(obj));
        composite.encodeStringElement(descriptor, 2, label(obj));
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
            // Each read sets bit index, and a repeated element overwrites the earlier value.
            seenMask |= 1 << index;
        }
        composite.endStructure(descriptor);
        // 7 is bits 0 to 2; for example value and label without type leave 5 and the exception
        // reports type as missing, so type's 0 default never reaches create.
        if (seenMask != 7) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, descriptor);
        }
        return create(value, type, label);
    }

    /**
     * These defaults cast obj to TypedValue, so any other class must come through a subclass that
     * overrides them.
     */
    protected String value(Object obj) {
        return ((TypedValue) obj).value;
    }

    protected int type(Object obj) {
        return ((TypedValue) obj).type;
    }

    protected String label(Object obj) {
        return ((TypedValue) obj).label;
    }

    protected Object create(String value, int type, String label) {
        return new TypedValue(value, type, label);
    }
}
