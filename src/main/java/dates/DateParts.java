package dates;

/**
 * A date by its parts (month 1 to 12), with the month names that a pattern's MMMM and mmmm take.
 */
public final class DateParts {
    public final int year;
    public final int month;
    public final int day;
    public final String[] monthNames;

    /**
     * Values are kept as given, unchecked; monthNames is held as the same array, not a copy.
     */
    public DateParts(int year, int month, int day, String[] monthNames) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.monthNames = monthNames;
    }
}
