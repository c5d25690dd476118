/*
 * Finds the span that contains index; start and end stay -1 until one matches.
 */
package app.text;

public final class SpanIndexMatcher implements SpanHandler {
    public final int index;
    public int start = -1;
    public int end = -1;

    public SpanIndexMatcher(int index) {
        this.index = index;
    }

    @Override
    public final boolean handleSpan(CharSequence source, int start, int end, SpanOptions options) {
        if (start <= this.index && this.index < end) {
            this.start = start;
            this.end = end;
            return false;
        }
        return end <= this.index;
    }

    @Override
    public final Object getResult() {
        return this;
    }
}
