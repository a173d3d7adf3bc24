/*
 * An immutable installation record. Changes go through toBuilder, which copies every field into a
 * mutable builder, followed by build.
 */
package entry;

/**
 * A stored installation. Status: 1 nothing yet, 2 not valid on the server, 3 id made but not registered,
 * 4 registered, 5 to register again.
 */
public final class InstallationEntry {
    public final String id;
    public final int status;
    public final String authToken;
    public final String refreshToken;
    /**
     * Seconds since the epoch, set from currentTimeMillis in fetchAuthToken, or 0 when the tokens
     * are cleared.
     */
    public final long tokenCreationTime;
    /**
     * Seconds, like tokenCreationTime.
     */
    public final long expiresIn;

    public InstallationEntry(String id, int status, String authToken, String refreshToken, long tokenCreationTime, long expiresIn) {
        this.id = id;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.tokenCreationTime = tokenCreationTime;
        this.expiresIn = expiresIn;
    }

    /**
     * Copies all six fields, so a builder that changes one field keeps the rest; TaskByKind and
     * InstallationsController use this to change only the id, the status or the tokens.
     */
    public final InstallationEntryBuilder toBuilder() {
        InstallationEntryBuilder builder = new InstallationEntryBuilder();
        builder.id = this.id;
        builder.status = this.status;
        builder.authToken = this.authToken;
        builder.refreshToken = this.refreshToken;
        builder.tokenCreationTime = this.tokenCreationTime;
        builder.expiresIn = this.expiresIn;
        return builder;
    }
}
