/*
 * Holds one conversation as plain data. The constructor copies each of its fifteen arguments into
 * the public, mutable field of the same name, in declaration order. The test's conversations rows
 * list their values in this same order, for example id 1, snippet 'Yes', date 1796000600, title
 * 'Ann'.
 */
package models;

/**
 * A conversation (a thread of the SMS/MMS store) as the lists show it. date is in seconds.
 */
public final class Conversation {
    public long id;
    public String snippet;
    /**
     * Seconds in an int; to get milliseconds, widen first: 1796000600 * 1000 overflows an int, but
     * 1796000600 * 1000L does not.
     */
    public int date;
    public boolean read;
    public String title;
    public String photoUri;
    public boolean isGroupConversation;
    public String phoneNumber;
    public boolean isScheduled;
    public boolean usesCustomTitle;
    public boolean isArchived;
    public boolean isDeleted;
    public int unreadCount;
    public boolean isCompany;
    public boolean isBlocked;

    public Conversation(long id, String snippet, int date, boolean read, String title, String photoUri,
            boolean isGroupConversation, String phoneNumber, boolean isScheduled, boolean usesCustomTitle,
            boolean isArchived, boolean isDeleted, int unreadCount, boolean isCompany, boolean isBlocked) {
        this.id = id;
        this.snippet = snippet;
        this.date = date;
        this.read = read;
        this.title = title;
        this.photoUri = photoUri;
        this.isGroupConversation = isGroupConversation;
        this.phoneNumber = phoneNumber;
        this.isScheduled = isScheduled;
        this.usesCustomTitle = usesCustomTitle;
        this.isArchived = isArchived;
        this.isDeleted = isDeleted;
        this.unreadCount = unreadCount;
        this.isCompany = isCompany;
        this.isBlocked = isBlocked;
    }
}
