/*
 * Tracks a position while walking EmojiBuffer nodes; base is the fixed starting node, and reset
 * returns cursor to it with state 1 and offset 0.
 */
package app.text;

import java.nio.ByteBuffer;

import tables.ByteTable;

public final class EmojiCursor {
    public final EmojiBuffer base;
    public EmojiBuffer cursor;
    public EmojiBuffer parent;
    public int offset;
    public int codePoint;
    public int state = 1;

    public EmojiCursor(EmojiBuffer cursor) {
        base = cursor;
        this.cursor = cursor;
    }

    public final void reset() {
        state = 1;
        cursor = base;
        offset = 0;
    }

    /**
     * True when the current table's field at slot 6 exists and holds a nonzero byte, or when
     * codePoint is 65039.
     */
    public final boolean isEmoji() {
        ByteTable root = cursor.buffer.root();
        int offset = root.offset(6);
        return (offset != 0 && ((ByteBuffer) root.buffer).get(offset + root.position) != 0) || codePoint == 65039;
    }
}
