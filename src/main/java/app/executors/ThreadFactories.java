/*
 * Makes thread factories whose threads get numbered names from a format string, counting from zero
 * in each factory.
 */
package app.executors;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadFactories {
    // Daemon threads, so that an idle pool never keeps the process alive
    public static ThreadFactory namedThreadFactory(String nameFormat) {
        AtomicInteger count = new AtomicInteger();
        return task -> {
            // One counter serves every thread of this factory, so the format "pool-%d" gives
            // pool-0, then pool-1, and never repeats a number.
            Thread thread = new Thread(task, String.format(nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
