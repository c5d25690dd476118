/*
 * Holds three immutable int values, set once by the constructor, with no behavior of its own.
 */
package database.generated;

public final class IntTriple {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
