// Stand-in for a FlatBuffers Table (tables.ByteTable): a table at `position` in `buffer`, whose
// vtable gives each field's offset, or 0 for a field that is absent.
package tables;

import java.nio.ByteBuffer;

public class ByteTable {
    public ByteBuffer buffer;
    public int position;

    public ByteTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public final int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
