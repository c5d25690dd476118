// Stand-in for the Kotlin stdlib's range check (errors.ErrorMessages): fails with the message
// joined from its parts.
package errors;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static void fail(String a, int from, String b, int until, String c) {
        throw new IllegalArgumentException(a + from + b + until + c);
    }
}
