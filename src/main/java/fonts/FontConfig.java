package fonts;

/**
 * The emoji font request.
 */
public final class FontConfig {
}
