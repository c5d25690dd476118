/*
 * Holds one attachment row of a message, with its content Uri kept as a string and turned into a
 * Uri only when asked for.
 */
package com.goodwy.dalvilor.models;

import android.net.Uri;

/**
 * A file attached to a message: its content Uri, type and name.
 */
public final class Attachment {
    /**
     * Boxed Long, so unlike messageId it can hold null.
     */
    public Long id;
    public long messageId;
    public String uriString;
    public String mimetype;
    public int width;
    public int height;
    public String filename;

    public Attachment(Long id, long messageId, String uriString, String mimetype, int width, int height, String filename) {
        this.id = id;
        this.messageId = messageId;
        this.uriString = uriString;
        this.mimetype = mimetype;
        this.width = width;
        this.height = height;
        this.filename = filename;
    }

    /**
     * Parses uriString anew on every call, so nothing is cached between calls.
     */
    public Uri getUri() {
        return Uri.parse(uriString);
    }

    public String getMimetype() {
        return mimetype;
    }

    public String getFilename() {
        return filename;
    }
}
