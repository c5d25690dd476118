/*
 * Returns its stored value, cast to Spanned, on each a() call.
 */
package app.pages.compose;

import android.text.Spanned;

public final class SpannedProvider implements sd.a_2 {
    public final Object value;
    public final int type;

    public SpannedProvider(final int type, final Object value) {
        this.value = value;
        this.type = type;
    }

    @Override
    public final Object a() {
        // Both branches are identical, so type has no effect; a null value throws
        // NullPointerException and a value that is not Spanned throws ClassCastException.
        switch (type) {
            case 0: {
                final Object value = this.value;
                value.getClass();
                return (Spanned)value;
            }
            default: {
                final Object value = this.value;
                value.getClass();
                return (Spanned)value;
            }
        }
    }
}
