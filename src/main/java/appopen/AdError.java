/*
 * An ad load failure carrying only its message, handed to onLoadFailed.
 */
package appopen;

public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
