/*
 * Builds a typeface from the local file path of the first font's URI, shared through the single
 * impl instance.
 */
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import fontfetch.FontInfo;

public final class TypefaceBuilder {
    public static final TypefaceBuilder impl = new TypefaceBuilder();

    /**
     * The typeface of the first font's file.
     */
    public final Typeface createFromFonts(Context context, FontInfo[] fonts, int style) {
        return Typeface.createFromFile(fonts[0].uri.getPath());
    }
}
