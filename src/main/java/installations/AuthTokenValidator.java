/*
 * Holds the refresh margin and a UTC system clock for token expiry checks.
 */
package installations;

import java.time.Clock;

public final class AuthTokenValidator {
    /**
     * A token is refreshed this long before it expires.
     */
    public static final long expiryBufferSeconds = 3600L;
    public final Clock clock = Clock.systemUTC();
}
