package timing;

/**
 * The clock that dates and ids of new rows come from.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /** A new id for a row that the device's store does not number, such as a moved thread. */
    public static long generateId() {
        // Ids are millisecond timestamps, so two calls within the same millisecond return the same
        // id.
        return now();
    }
}
