package util;

/**
 * Outlined step of a data class's hashCode over float fields.
 */
public final class Builders {
    private Builders() {
    }

    public static int mixFloatHash(int hash, float value, int multiplier) {
        // Float.hashCode uses the float's bits, so 0.0f and -0.0f hash differently.
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
