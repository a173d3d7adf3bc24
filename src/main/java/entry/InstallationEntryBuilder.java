/*
 * Mutable twin of InstallationEntry; build copies the current fields into a new entry, so one
 * builder can build several entries.
 */
package entry;

public final class InstallationEntryBuilder {
    public String id;
    public int status;
    public String authToken;
    public String refreshToken;
    public long tokenCreationTime;
    public long expiresIn;

    public final InstallationEntry build() {
        return new InstallationEntry(this.id, this.status, this.authToken, this.refreshToken, this.tokenCreationTime, this.expiresIn);
    }
}
