package models;

/**
 * A message to send later: its id in the messages database, its thread and when to send it, in
 * seconds.
 */
public final class ScheduledMessage {
    public final long id;
    public final long threadId;
    public final int date;

    public ScheduledMessage(long id, long threadId, int date) {
        this.id = id;
        this.threadId = threadId;
        this.date = date;
    }

    public long getMillis() {
        // The 1000L makes the product a long. An int product overflows for any current date, such
        // as 1796000000 seconds.
        return date * 1000L;
    }
}
