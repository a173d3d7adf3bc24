/*
 * A fetched font's URI and result code; TaskByKind maps the URI and rejects any code other than 0.
 */
package fontfetch;

import android.net.Uri;

public final class FontInfo {
    public final Uri uri;
    /**
     * 0 when the font can be read.
     */
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
