/*
 * Pairs a text value with an offset mapping as an immutable value whose equality, hash and string
 * form cover both fields.
 */
package app.dispatch;

public final class TransformedText {
    public final v2.g_2 text;
    public final s_2 offsetMapping;

    public TransformedText(v2.g_2 text, s_2 offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TransformedText) {
                TransformedText transformedText = (TransformedText) obj;
                if (!td.k.a(this.text, transformedText.text) || !this.offsetMapping.equals(transformedText.offsetMapping)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the text's hash plus the mapping's hash; for example, hashes 2 and 5
        // give 67.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + ((Object) this.text) + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
