package app.dispatch;

/**
 * Outlined steps of a data class's hashCode and toString over string fields.
 */
public final class ColorPicker {
    private ColorPicker() {
    }

    public static int combineHash(int hash, String value, int multiplier) {
        // value must not be null, or this throws NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }

    public static void appendFields(StringBuilder sb, String first, String label, String second, String nextLabel) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
    }

    /** The colour that an index (a name's hash) picks from the list, wrapping around it. */
    public static Object pick(int index, java.util.List colors) {
        // floorMod keeps negative hashes in range: -1 with 5 colours picks index 4. An empty list
        // throws ArithmeticException.
        return colors.get(Math.floorMod(index, colors.size()));
    }
}
