package com.goodwy.dalvilor.models;

/**
 * Who a number belongs to: the contact's name, or the number itself, and the contact's photo.
 */
public final class SenderInfo {
    public final String name;
    public final String photoUri;

    /**
     * Both values are kept as given and cannot change afterwards.
     */
    public SenderInfo(String name, String photoUri) {
        this.name = name;
        this.photoUri = photoUri;
    }
}
