/*
 * Hands out ExportEntrySerializer's single shared instance for ExportEntry.Companion.
 */
package com.goodwy.dalvilor.models;

import kotlinx.serialization.KSerializer;

public final class ExportEntryCompanion {
    public final KSerializer serializer() {
        return ExportEntrySerializer.INSTANCE;
    }
}
