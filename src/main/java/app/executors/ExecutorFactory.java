/*
 * Supplies two kinds of ExecutorService, a scheduled one and a default one.
 */
package app.executors;

import java.util.concurrent.ExecutorService;

public interface ExecutorFactory {
    ExecutorService newScheduledExecutor();

    ExecutorService newDefaultExecutor();
}
