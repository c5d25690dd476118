package com.goodwy.dalvilor.models;

import java.util.List;
import java.util.Map;

/**
 * One exported message: its kind ("sms" or "mms"), the store's columns that the export reads by
 * name, and for an MMS its parts' and addresses' columns.
 */
public final class ExportEntry {
    /**
     * kotlinx.serialization finds the serializer through Companion.serializer().
     */
    public static final ExportEntryCompanion Companion = new ExportEntryCompanion();

    public final String kind;
    public final Map<String, String> values;
    /**
     * Empty lists here and in addresses are left out of the serialized form.
     */
    public final List<Map<String, String>> parts;
    public final List<Map<String, String>> addresses;

    public ExportEntry(String kind, Map<String, String> values, List<Map<String, String>> parts, List<Map<String, String>> addresses) {
        this.kind = kind;
        this.values = values;
        this.parts = parts;
        this.addresses = addresses;
    }
}
