package codes;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * Maps a number match of a message to its token: the matched text without the separators that
 * end a sentence or a list around it ("1,234." gives "1,234").
 */
public final class NumberTokenMapper implements Function1<MatchResult, String> {
    /**
     * Stateless, so every caller shares this one instance.
     */
    public static final NumberTokenMapper INSTANCE = new NumberTokenMapper();

    @Override
    public String invoke(MatchResult match) {
        // Only leading and trailing dots and commas go; inner ones stay. For example, ",1,234."
        // gives "1,234".
        return StringsKt.trim(match.getValue(), '.', ',');
    }
}
