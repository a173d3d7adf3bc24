/*
 * Walks a font's table directory to the table tagged META, then walks that table's data maps to
 * the one tagged EMJI, and returns a slice over that map's bytes.
 */
package emojimeta;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Reads the emoji metadata out of a font file.
 */
public final class MetadataParser {
    private static final int META = 0x6D657461;
    private static final int EMJI = 0x456D6A69;

    /**
     * Finds the font's meta table and returns its Emji data.
     */
    public static ByteBuffer parse(ByteBuffer font) throws IOException {
        // All reads use absolute positions on a duplicate, so the caller's buffer position and
        // limit never change.
        ByteBuffer buffer = font.duplicate();
        // The table count is the unsigned 16-bit value at byte 4.
        int tables = buffer.getShort(4) & 0xFFFF;
        for (int i = 0; i < tables; i++) {
            // Table records follow the 12 byte header: tag, checksum, offset, length.
            int record = 12 + 16 * i;
            if (buffer.getInt(record) == META) {
                // The table's offset from the start of the font; the map count sits 12 bytes into
                // that table.
                int meta = buffer.getInt(record + 8);
                int maps = buffer.getInt(meta + 12);
                for (int j = 0; j < maps; j++) {
                    // Data maps follow the 16 byte meta header: tag, offset from the table, length.
                    int map = meta + 16 + 12 * j;
                    if (buffer.getInt(map) == EMJI) {
                        // Map offsets count from the table start, so meta is added to them.
                        buffer.position(meta + buffer.getInt(map + 4));
                        buffer.limit(buffer.position() + buffer.getInt(map + 8));
                        return buffer.slice();
                    }
                }
            }
        }
        // Reached when no table or map carries the tag; an offset past the buffer instead throws
        // IndexOutOfBoundsException from getInt.
        throw new IOException("Cannot read metadata.");
    }
}
