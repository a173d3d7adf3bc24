// Stand-in for the installations server: registers ids and issues tokens for them, in memory.
package com.google.firebase.installations;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class InstallationsServer {
    public static final long tokenLifetimeSeconds = 3600L;
    /**
     * Each registered id's refresh token.
     */
    public final Map<String, String> refreshTokens = new HashMap<>();

    /**
     * Returns the new refresh token of the id.
     */
    public final synchronized String register(String id) {
        String refreshToken = UUID.randomUUID().toString();
        this.refreshTokens.put(id, refreshToken);
        return refreshToken;
    }

    /**
     * A new auth token, or null when the server does not know the id with that refresh token.
     */
    public final synchronized String issueAuthToken(String id, String refreshToken) {
        if (refreshToken == null || !refreshToken.equals(this.refreshTokens.get(id))) {
            return null;
        }
        return UUID.randomUUID().toString();
    }
}
