// Stand-in for emoji2's MetadataRepo.Node (app.text.EmojiBuffer): a node of the emoji trie and the
// metadata of the emoji that ends there.
package app.text;

public final class EmojiBuffer {
    public final SpanOptions buffer;

    public EmojiBuffer(SpanOptions buffer) {
        this.buffer = buffer;
    }
}
