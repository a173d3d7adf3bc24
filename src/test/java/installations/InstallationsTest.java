/*
 * Checks the installation flow that TaskByKind kind 0 runs against an in-memory server, by reading
 * the stored entry and the listener events. The controller hands each refresh to the queued list
 * instead of running it. Each test therefore runs the task, then removes and runs the refresh
 * itself, which fixes the order of events. Every listener call becomes a short string in heard, so
 * a whole sequence of events can be compared as one list.
 */
package installations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.google.firebase.installations.InstallationsServer;

import entry.InstallationEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallationsTest {
    private final List<Runnable> queued = new ArrayList<>();
    private final List<String> heard = new ArrayList<>();
    private final InstallationsServer server = new InstallationsServer();
    /**
     * With queued::add as the executor, nothing the controller schedules runs until a test runs
     * it.
     */
    private final InstallationsController controller = new InstallationsController(RuntimeEnvironment.getApplication(), this.queued::add, this.server);

    {
        this.controller.listeners.add(new InstallationsController.Listener() {
            @Override
            public void onEntry(InstallationEntry entry) {
                heard.add("entry " + entry.status);
            }

            @Override
            public void onIdChanged(String id) {
                heard.add("id " + id);
            }

            @Override
            public void onFailure() {
                heard.add("failure");
            }
        });
    }

    /** Runs the task as the program does, then the refresh it queued; answers what the listeners heard. */
    private List<String> runTaskAndRefresh() {
        this.heard.clear();
        new TaskByKind(this.controller, 0).run();
        // remove(0) throws when the task queued no refresh.
        this.queued.remove(0).run();
        return this.heard;
    }

    @Test
    public void aNewInstallationGetsAnIdAndIsRegistered() {
        new TaskByKind(this.controller, 0).run();
        InstallationEntry made = this.controller.store.read();
        assertEquals(3, made.status);
        assertNotNull(made.id);
        assertEquals(List.of("entry 3"), this.heard);

        this.queued.remove(0).run();
        InstallationEntry registered = this.controller.store.read();
        assertEquals(4, registered.status);
        assertEquals(made.id, registered.id);
        assertNotNull(registered.authToken);
        assertEquals(made.id, this.controller.cachedId);
        assertEquals(List.of("entry 3", "entry 4"), this.heard);
    }

    @Test
    public void refreshRules() {
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // This makes refreshToken one that the server accepts for id.
        String refreshToken = this.server.register("id");

        // The token was made now and lives two hours, so it is still valid: one event, and the
        // stored token stays the same.
        this.controller.store.write(new InstallationEntry("id", 4, "valid", refreshToken, now, 2 * 3600L));
        assertEquals(List.of("entry 4"), runTaskAndRefresh());
        assertEquals("valid", this.controller.store.read().authToken);

        // The token was made 7200 s ago with a 3600 s life, so it ran out an hour ago. The refresh
        // fetches a new token and reports the entry a second time.
        this.controller.store.write(new InstallationEntry("id", 4, "expired", refreshToken, now - 7200L, 3600L));
        assertEquals(List.of("entry 4", "entry 4"), runTaskAndRefresh());
        InstallationEntry fetched = this.controller.store.read();
        assertNotEquals("expired", fetched.authToken);
        // The new token lives the server's 3600 s from about now, within 5 s.
        assertEquals(now + 3600L, fetched.tokenCreationTime + fetched.expiresIn, 5L);

        // The server never registered the refresh token unknown, so it issues no token: listeners
        // hear failure and the entry drops to status 2.
        this.controller.store.write(new InstallationEntry("id", 4, "expired", "unknown", now - 7200L, 3600L));
        assertEquals(List.of("entry 4", "failure"), runTaskAndRefresh());
        assertEquals(2, this.controller.store.read().status);

        // Status 5 with no tokens leads to a fresh registration, ending at status 4.
        this.controller.store.write(new InstallationEntry("id", 5, null, null, 0L, 0L));
        assertEquals(List.of("entry 5", "entry 4"), runTaskAndRefresh());
        assertNotEquals(refreshToken, this.controller.store.read().refreshToken);
    }

    @Test
    public void aDeletedAppStopsTheTask() {
        this.controller.app.deleted = true;
        assertThrows(IllegalStateException.class, () -> new TaskByKind(this.controller, 0).run());
    }
}
