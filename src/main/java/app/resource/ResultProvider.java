/*
 * Declares one accessor that returns the ReleaseGuard tied to a result.
 */
package app.resource;

public interface ResultProvider {
    ReleaseGuard getResult();
}
