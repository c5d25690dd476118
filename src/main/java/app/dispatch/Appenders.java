package app.dispatch;

/**
 * Outlined step of a data class's hashCode over int fields.
 */
public final class Appenders {
    private Appenders() {
    }

    /**
     * Example: value 7, hash 1, multiplier 31 gives (1 + 7) * 31 = 248.
     */
    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
