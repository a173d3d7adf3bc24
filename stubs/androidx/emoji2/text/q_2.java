// Stand-in for androidx.emoji2's font request loader: its font provider is a font file on this machine.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import emojiload.EmojiFileLoader;

import fontfetch.FontInfo;

import fonts.FontConfig;

import java.io.File;

public final class q_2 {
    public final Context n;
    public final FontConfig p;
    public final Object q = new Object();
    public EmojiFileLoader u;
    public final File font;

    public q_2(Context n, FontConfig p, File font, EmojiFileLoader u) {
        this.n = n;
        this.p = p;
        this.font = font;
        this.u = u;
    }

    /**
     * The font provider's answer: result 0 when the font file is readable, 1 when not.
     */
    public final FontInfo d() {
        return new FontInfo(Uri.fromFile(this.font), this.font.canRead() ? 0 : 1);
    }

    public final void b() {
        synchronized (this.q) {
            this.u = null;
        }
    }
}
