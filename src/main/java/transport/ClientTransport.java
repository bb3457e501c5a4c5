/*
 * Passes queued stream runnables to an executor under one shared lock. Each start counts against
 * streamLimit, and only the first reported error is kept.
 */
package transport;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// At most streamLimit streams start, and none after a failure
public final class ClientTransport {
    public final Executor executor;
    public final Runnable readerTask;
    public final Object lock = new Object();
    /**
     * Starts at 0, so nothing runs until it is raised, and streams already waiting start only on a
     * later startPendingStreams call made under lock.
     */
    public int streamLimit;
    public Throwable failure;
    private final ArrayDeque<Runnable> pendingStreams = new ArrayDeque<>();
    /**
     * Never decremented here, so it counts every stream ever started.
     */
    private int startedStreams;

    public ClientTransport(Executor executor, Runnable readerTask) {
        this.executor = executor;
        this.readerTask = readerTask;
    }

    public void newStream(Runnable stream) {
        synchronized (lock) {
            pendingStreams.add(stream);
            startPendingStreams();
        }
    }

    // Callers hold lock
    public void startPendingStreams() {
        while (failure == null && startedStreams < streamLimit && !pendingStreams.isEmpty()) {
            startedStreams++;
            // execute is called while lock is held, so an executor that runs tasks inline runs the
            // stream under the lock as well.
            executor.execute(pendingStreams.poll());
        }
    }

    public void onException(Throwable error) {
        synchronized (lock) {
            // Later errors are dropped, and streams still pending stay queued.
            if (failure == null) {
                failure = error;
            }
        }
    }
}
