/*
 * A FIFO queue of runnables that runPending runs on the caller's thread.
 */
package common;

import java.util.ArrayDeque;

public final class ActionQueue {
    private final ArrayDeque<Runnable> actions = new ArrayDeque<>();

    public void enqueue(Runnable action) {
        actions.add(action);
    }

    // Without drain, actions queued while this runs wait for the next call
    public void runPending(boolean drain) {
        // When drain is set, the count of Integer.MAX_VALUE just means keep running until the
        // queue is empty, newly queued actions included.
        int count = drain ? Integer.MAX_VALUE : actions.size();
        while (count-- > 0 && !actions.isEmpty()) {
            actions.poll().run();
        }
    }
}
