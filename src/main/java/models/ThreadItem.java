/*
 * Holds one message as plain data. The constructor copies each of its fifteen arguments into the
 * public, mutable field of the same name, in declaration order, and the test's messages rows
 * follow that order.
 */
package models;

import java.util.ArrayList;

/**
 * A message of a thread, as the messages table holds it. date is in seconds; state tells an MMS
 * from an SMS.
 */
public final class ThreadItem {
    public long id;
    public String body;
    public int type;
    public int status;
    /**
     * A raw list; the test seeds it as the text '[]', an empty list.
     */
    public ArrayList participants;
    public int date;
    public boolean read;
    public long threadId;
    public boolean state;
    public Object attachment;
    public String senderPhoneNumber;
    public String senderName;
    public String senderPhotoUri;
    /**
     * The test seeds -1 here; SmsHelper.getSmsManager maps any negative id to the default SMS
     * subscription.
     */
    public int subscriptionId;
    public boolean scheduled;

    public ThreadItem(long id, String body, int type, int status, ArrayList participants, int date, boolean read,
            long threadId, boolean state, Object attachment, String senderPhoneNumber, String senderName,
            String senderPhotoUri, int subscriptionId, boolean scheduled) {
        this.id = id;
        this.body = body;
        this.type = type;
        this.status = status;
        this.participants = participants;
        this.date = date;
        this.read = read;
        this.threadId = threadId;
        this.state = state;
        this.attachment = attachment;
        this.senderPhoneNumber = senderPhoneNumber;
        this.senderName = senderName;
        this.senderPhotoUri = senderPhotoUri;
        this.subscriptionId = subscriptionId;
        this.scheduled = scheduled;
    }
}
