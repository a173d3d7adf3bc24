// Stand-in for androidx.emoji2's font request metadata loader: its font provider is a font file on this machine.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import emojiload.EmojiFileLoader;

import fontfetch.FontInfo;

import fonts.FontConfig;

import java.io.File;

public final class FontRequestMetadataLoader {
    public final Context context;
    public final FontConfig request;
    public final Object lock = new Object();
    public EmojiFileLoader callback;
    public final File font;

    public FontRequestMetadataLoader(Context context, FontConfig request, File font, EmojiFileLoader callback) {
        this.context = context;
        this.request = request;
        this.font = font;
        this.callback = callback;
    }

    /**
     * The font provider's answer: result 0 when the font file is readable, 1 when not.
     */
    public final FontInfo fetchFonts() {
        return new FontInfo(Uri.fromFile(this.font), this.font.canRead() ? 0 : 1);
    }

    public final void cleanUp() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }
}
