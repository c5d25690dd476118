/*
 * Pairs an MMS id with its text, which can be replaced later, and with the list of its
 * attachments.
 */
package com.goodwy.dalvilor.models;

import java.util.ArrayList;

/**
 * An MMS's text and its attachments.
 */
public final class MessageAttachment {
    public long id;
    private String text;
    private ArrayList<Attachment> attachments;

    public MessageAttachment(long id, String text, ArrayList<Attachment> attachments) {
        this.id = id;
        this.text = text;
        this.attachments = attachments;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it show here.
     */
    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }
}
