// Stand-in for emoji2's TypefaceEmojiRasterizer (app.text.SpanOptions): an emoji's metadata item.
package app.text;

import tables.ByteTable;

public final class SpanOptions {
    private final ByteTable item;

    public SpanOptions(ByteTable item) {
        this.item = item;
    }

    public ByteTable root() {
        return item;
    }
}
