/*
 * Declares three enum constants, LETTER, DIGIT and SYMBOL, with no fields or behavior.
 */
package contact.serialization;

public enum CharacterGroup {
    LETTER,
    DIGIT,
    SYMBOL;

    private CharacterGroup() {
    }
}
