/*
 * Pairs the emoji typeface with its metadata bytes; TaskByKind builds one after a successful emoji
 * load.
 */
package emojirepo;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class MetadataRepo {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public MetadataRepo(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
