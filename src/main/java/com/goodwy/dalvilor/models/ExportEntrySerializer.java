/*
 * Writes and reads an ExportEntry as a four-element structure through kotlinx.serialization.
 * serialize always writes kind and values, and writes parts and addresses only when they are
 * non-empty or the encoder asks for defaults. deserialize accepts the elements in any order, fills
 * unread lists with empty ones and rejects input that lacks kind or values. Both methods share one
 * static descriptor, whose element indices 0 to 3 tie each branch to its field.
 */
package com.goodwy.dalvilor.models;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of ExportEntry: kind and values, with the parts and addresses of an MMS, which are
 * left out when empty.
 */
public final class ExportEntrySerializer implements KSerializer {
    public static final ExportEntrySerializer INSTANCE = new ExportEntrySerializer();
    /**
     * Serializer of one string-to-string map, used for values and for each row of parts or
     * addresses.
     */
    private static final KSerializer VALUES = BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    private static final KSerializer ROWS = BuiltinSerializersKt.ListSerializer(VALUES);
    private static final SerialDescriptor descriptor;

    static {
        // The true flag marks parts and addresses as optional, so input without them still
        // decodes.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.goodwy.dalvilor.models.ExportEntry", null, 4);
        pluginDescriptor.addElement("kind", false);
        pluginDescriptor.addElement("values", false);
        pluginDescriptor.addElement("parts", true);
        pluginDescriptor.addElement("addresses", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ExportEntry entry = (ExportEntry) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, entry.kind);
        composite.encodeSerializableElement(descriptor, 1, VALUES, entry.values);
        // shouldEncodeElementDefault lets a format that is set to encode defaults still write an
        // empty list.
        if (!entry.parts.isEmpty() || composite.shouldEncodeElementDefault(descriptor, 2)) {
            composite.encodeSerializableElement(descriptor, 2, ROWS, entry.parts);
        }
        if (!entry.addresses.isEmpty() || composite.shouldEncodeElementDefault(descriptor, 3)) {
            composite.encodeSerializableElement(descriptor, 3, ROWS, entry.addresses);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seenMask = 0;
        String kind = null;
        Map<String, String> values = null;
        // Start as empty lists, matching what serialize leaves out, so an omitted element reads
        // back as an empty list.
        List<Map<String, String>> parts = List.of();
        List<Map<String, String>> addresses = List.of();
        // -1 is the decoder's signal that no elements remain.
        for (int index; (index = composite.decodeElementIndex(descriptor)) != -1; ) {
            if (index == 0) {
                kind = composite.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                values = (Map<String, String>) composite.decodeSerializableElement(descriptor, 1, VALUES, null);
            } else if (index == 2) {
                parts = (List<Map<String, String>>) composite.decodeSerializableElement(descriptor, 2, ROWS, null);
            } else if (index == 3) {
                addresses = (List<Map<String, String>>) composite.decodeSerializableElement(descriptor, 3, ROWS, null);
            } else {
                // Any index outside 0 to 3 is refused rather than skipped.
                throw new UnknownFieldException(index);
            }
            seenMask |= 1 << index;
        }
        composite.endStructure(descriptor);
        // Bits 0 and 1 are kind and values; for example seenMask 0b1101 (kind, parts, addresses)
        // masks to 1, not 3, so decoding fails and reports values as missing.
        if ((seenMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, descriptor);
        }
        return new ExportEntry(kind, values, parts, addresses);
    }
}
