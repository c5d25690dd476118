/*
 * Writes a Group as a two-element structure, id then title, and reads it back accepting the
 * elements in any order but requiring both.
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
 * Serializer of Group: id and title, both required.
 */
public final class GroupSerializer implements KSerializer {
    public static final GroupSerializer INSTANCE = new GroupSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indices 0 and 1 fix which decode branch fills id and which fills title.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.goodwy.commons.models.contacts.Group", null, 2);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("title", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Group group = (Group) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeLongElement(descriptor, 0, group.id);
        composite.encodeStringElement(descriptor, 1, group.title);
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seenMask = 0;
        long id = 0;
        String title = null;
        // Loops until the decoder returns -1, its end marker.
        for (int index; (index = composite.decodeElementIndex(descriptor)) != -1; ) {
            if (index == 0) {
                id = composite.decodeLongElement(descriptor, 0);
            } else if (index == 1) {
                title = composite.decodeStringElement(descriptor, 1);
            } else {
                // Any index other than 0 or 1 is refused rather than skipped.
                throw new UnknownFieldException(index);
            }
            // Each decoded index sets its own bit, so a repeated element sets the same bit again
            // and the later value wins.
            seenMask |= 1 << index;
        }
        composite.endStructure(descriptor);
        // Only bits 0 and 1 can be set, so an exact match with 3 means both were read; for example
        // title alone leaves 2, and the exception reports id as missing.
        if (seenMask != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, descriptor);
        }
        return new Group(id, title);
    }
}
