/*
 * Maps one installation entry onto six keys of the private "installations" preferences file,
 * reading with defaults and writing all six keys in one edit.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import entry.InstallationEntry;

/**
 * The installation entry in SharedPreferences; nothing stored reads as status 1.
 */
public final class InstallationStore {
    public final SharedPreferences preferences;

    public InstallationStore(Context context) {
        this.preferences = context.getSharedPreferences("installations", Context.MODE_PRIVATE);
    }

    public final InstallationEntry read() {
        SharedPreferences p = this.preferences;
        // Absent keys give null strings, status 1 and zero for the creation time and expiry, so a
        // fresh install reads as an empty entry.
        return new InstallationEntry(p.getString("id", null), p.getInt("status", 1), p.getString("authToken", null),
                p.getString("refreshToken", null), p.getLong("tokenCreationTime", 0L), p.getLong("expiresIn", 0L));
    }

    public final void write(InstallationEntry entry) {
        // commit writes synchronously, and its success flag is dropped.
        this.preferences.edit()
                .putString("id", entry.id)
                .putInt("status", entry.status)
                .putString("authToken", entry.authToken)
                .putString("refreshToken", entry.refreshToken)
                .putLong("tokenCreationTime", entry.tokenCreationTime)
                .putLong("expiresIn", entry.expiresIn)
                .commit();
    }
}
