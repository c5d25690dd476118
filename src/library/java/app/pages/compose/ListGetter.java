/*
 * Takes a numeric index, looks up that element in the held list and returns null; all four kind
 * branches do the same lookup.
 */
package app.pages.compose;

import java.util.List;

public final class ListGetter extends lambdas.SuspendFunction1 implements functions.ComposableTextSetter {
    /**
     * Chooses a switch branch; the branches do not differ in behaviour.
     */
    public final int kind;
    public final List items;

    public ListGetter(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    // A non-Number value fails the cast with ClassCastException, and an index
                    // outside 0 to size-1 makes List.get throw IndexOutOfBoundsException.
                    int index = ((Number) value).intValue();
                    this.items.get(index);
                    break;
                }
            case 1:
                {
                    int index = ((Number) value).intValue();
                    this.items.get(index);
                    break;
                }
            case 2:
                {
                    int index = ((Number) value).intValue();
                    this.items.get(index);
                    break;
                }
            default:
                {
                    int index = ((Number) value).intValue();
                    this.items.get(index);
                    break;
                }
        }
        return null;
    }
}
