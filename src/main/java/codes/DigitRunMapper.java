package codes;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * The steps of the code finder: kind 0 takes a match's text, kind 1 keeps a digit run as it is.
 */
public final class DigitRunMapper implements Function1<Object, String> {
    private final int kind;

    public DigitRunMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public String invoke(Object value) {
        // Kind 0 expects a MatchResult and any other kind a String. A value of the wrong type
        // throws ClassCastException.
        return kind == 0 ? ((MatchResult) value).getValue() : (String) value;
    }
}
