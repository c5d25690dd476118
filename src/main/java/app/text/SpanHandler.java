/*
 * Receives each span's range and options; getResult returns what was gathered.
 */
package app.text;

public interface SpanHandler {
    boolean handleSpan(CharSequence source, int start, int end, SpanOptions options);
    Object getResult();
}
