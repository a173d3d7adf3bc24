/*
 * An immutable width and height with a mutable adaptive flag.
 */
package banner;

/**
 * A banner size in dp.
 */
public final class AdSize {
    public static final AdSize DEFAULT_SIZE = new AdSize(320, 50);
    /**
     * No usable size.
     */
    public static final AdSize FALLBACK_SIZE = new AdSize(0, 0);
    public final int width;
    public final int height;
    /**
     * Mutable, so setting it on DEFAULT_SIZE or FALLBACK_SIZE changes that shared instance for
     * every user.
     */
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
