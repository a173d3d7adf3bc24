/*
 * Refreshes a stored installation entry: it reads the entry under a lock, then registers it,
 * fetches a new auth token, or returns early when the current token is still valid. The new entry
 * is persisted and passed to the controller's change hook. Depending on its status, it then goes
 * to listeners or ends in a failure notice.
 */
package installations;

import android.text.TextUtils;

import entry.InstallationEntry;

import appcore.AppInfo;

import com.google.android.gms.internal.measurement.S1;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class InstallationRefreshTask implements Runnable {
    /**
     * This field is final and false, so a non-empty token that is still valid always ends the run
     * without a fetch.
     */
    public final boolean forceRefresh = false;
    public final InstallationsController installations;

    public InstallationRefreshTask(InstallationsController installationsController) {
        this.installations = installationsController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InstallationsController installationsController = this.installations;
        boolean force = this.forceRefresh;
        installationsController.getClass();
        InstallationEntry entry;
        synchronized (InstallationsController.lock) {
            AppInfo appInfo = installationsController.app;
            appInfo.ensureActive();
            // The object from this call is released in the finally block even when read() throws,
            // and is skipped when it is null.
            S1 processLock = S1.g(appInfo.context);
            try {
                entry = installationsController.store.read();
            } finally {
                if (processLock != null) {
                    processLock.A();
                }
            }
        }
        InstallationEntry updated;
        try {
            int status = entry.status;
            // Statuses 5 and 3 go to registerInstallation. Every other status goes to
            // fetchAuthToken unless the current token is still valid.
            if (status != 5 && status != 3) {
                if (!force) {
                    AuthTokenValidator validator = installationsController.tokenValidator;
                    validator.getClass();
                    if (!TextUtils.isEmpty(entry.authToken)) {
                        // Both values are in seconds. For example, a token created at 1000 with
                        // expiresIn 3600 expires at 4600, and it is kept while now plus the buffer
                        // is at most 4600.
                        long expiresAt = entry.tokenCreationTime + entry.expiresIn;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        validator.clock.getClass();
                        // A token that is still valid needs no refresh
                        if (expiresAt >= unit.toSeconds(System.currentTimeMillis()) + AuthTokenValidator.expiryBufferSeconds) {
                            return;
                        }
                    }
                }
                updated = installationsController.fetchAuthToken(entry);
            } else {
                updated = installationsController.registerInstallation(entry);
            }
        } catch (AuthException e) {
            installationsController.notifyFailure();
            return;
        }
        // The new entry is stored before the change hook and listeners see it.
        installationsController.persist(updated);
        installationsController.onEntryChanged(entry, updated);
        // Only status 4 copies the new entry's id into the controller.
        if (updated.status == 4) {
            installationsController.updateId(updated.id);
        }
        // Statuses 5, 2 and 1 fall through to notifyFailure. Any other status is sent to
        // notifyListeners.
        int newStatus = updated.status;
        if (newStatus == 5) {
            new AuthException();
        } else {
            if (newStatus != 2 && newStatus != 1) {
                installationsController.notifyListeners(updated);
                return;
            }
            new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request.");
        }
        installationsController.notifyFailure();
    }
}
