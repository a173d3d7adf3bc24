/*
 * Shares one single-thread executor, so queued ad loads run one at a time in the order submitted.
 */
package appopen;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    /**
     * One background thread for ad loads.
     */
    public static final Executor background = Executors.newSingleThreadExecutor();
}
