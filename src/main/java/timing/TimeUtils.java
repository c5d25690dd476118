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
}
