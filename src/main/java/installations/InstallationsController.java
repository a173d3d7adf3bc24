/*
 * Manages the stored installation entry and its tokens. registerInstallation sends the id to the
 * server for a refresh token and sets status 4, then chains into fetchAuthToken for the auth
 * token. persist writes an entry under the class-wide lock and the value S1.g returns. Listeners
 * in a copy-on-write list are told about new entries, id changes and failures. cachedId is guarded
 * by the instance monitor, which is separate from the class-wide lock.
 */
package installations;

import android.content.Context;
import android.text.TextUtils;

import appcore.AppInfo;

import com.google.android.gms.internal.measurement.S1;
import com.google.firebase.installations.InstallationsServer;

import entry.InstallationEntry;
import entry.InstallationEntryBuilder;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import storage.InstallationStore;

/**
 * Keeps this app's installation id and its auth token, asking the installations server for both.
 */
public final class InstallationsController {
    /**
     * Guards the stored entry within the process; S1 guards it across processes.
     */
    public static final Object lock = new Object();
    public final AppInfo app;
    public final InstallationStore store;
    public final AuthTokenValidator tokenValidator = new AuthTokenValidator();
    public final Executor executor;
    public final InstallationsServer server;
    /**
     * Copy-on-write, so listeners can be added or removed while a notify loop runs; each loop
     * walks a snapshot and never throws ConcurrentModificationException.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public String cachedId;

    public InstallationsController(Context context, Executor executor, InstallationsServer server) {
        this.app = new AppInfo(context);
        this.store = new InstallationStore(context);
        this.executor = executor;
        this.server = server;
    }

    /**
     * The entry is not read; each call returns a fresh random UUID string.
     */
    public final String generateId(InstallationEntry entry) {
        return UUID.randomUUID().toString();
    }

    public final InstallationEntry registerInstallation(InstallationEntry entry) throws AuthException {
        InstallationEntryBuilder builder = entry.toBuilder();
        // An AuthException from the server leaves the entry as it was and propagates; nothing is
        // persisted here.
        builder.refreshToken = this.server.register(entry.id);
        builder.status = 4;
        // Chains straight into a token fetch, so a refused token turns the new status 4 into
        // status 2 before the caller sees it.
        return fetchAuthToken(builder.build());
    }

    /**
     * A refresh token the server no longer knows gives status 2.
     */
    public final InstallationEntry fetchAuthToken(InstallationEntry entry) throws AuthException {
        InstallationEntryBuilder builder = entry.toBuilder();
        builder.authToken = this.server.issueAuthToken(entry.id, entry.refreshToken);
        if (builder.authToken == null) {
            // TaskByKind case 0 gives a status 2 entry a new id the next time it runs.
            builder.status = 2;
            builder.refreshToken = null;
            builder.tokenCreationTime = 0L;
            builder.expiresIn = 0L;
        } else {
            // Truncated to whole seconds: 1234567 ms gives 1234 s.
            builder.tokenCreationTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
            // Expiry counts from tokenCreationTime and uses the same unit, seconds.
            builder.expiresIn = InstallationsServer.tokenLifetimeSeconds;
        }
        return builder.build();
    }

    public final void persist(InstallationEntry entry) {
        // Takes the same lock as TaskByKind case 0's read-modify-write, so a persist cannot
        // interleave with it in this process.
        synchronized (lock) {
            S1 processLock = S1.g(this.app.context);
            try {
                // The lock value is released in finally even when write throws, and a null from
                // S1.g is skipped.
                this.store.write(entry);
            } finally {
                if (processLock != null) {
                    processLock.A();
                }
            }
        }
    }

    public final void onEntryChanged(InstallationEntry previous, InstallationEntry updated) {
        // TextUtils.equals treats two nulls as equal, so listeners hear only about a real id
        // change.
        if (!TextUtils.equals(previous.id, updated.id)) {
            for (Listener listener : this.listeners) {
                listener.onIdChanged(updated.id);
            }
        }
    }

    /**
     * Synchronized on this instance, not on the class-wide lock.
     */
    public final synchronized void updateId(String id) {
        this.cachedId = id;
    }

    public final void notifyListeners(InstallationEntry entry) {
        for (Listener listener : this.listeners) {
            // Every listener receives the same entry object.
            listener.onEntry(entry);
        }
    }

    public final void notifyFailure() {
        for (Listener listener : this.listeners) {
            listener.onFailure();
        }
    }

    public interface Listener {
        void onEntry(InstallationEntry entry);

        void onIdChanged(String id);

        void onFailure();
    }
}
