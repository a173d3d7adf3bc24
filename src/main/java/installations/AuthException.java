package installations;

/**
 * The installations server refused a call.
 */
public final class AuthException extends Exception {
}
