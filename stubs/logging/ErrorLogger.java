// Stand-in for the outlined thrower of generated view bindings (logging.ErrorLogger): a binding
// whose layout lacks a required view fails with a NullPointerException that names it.
package logging;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void error(String message) {
        throw new NullPointerException(message);
    }
}
