/*
 * A marker type for task queues that a Messenger hands out and accepts.
 */
package tasks;

public interface BackgroundQueue {
}
