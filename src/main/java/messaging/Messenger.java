/*
 * Binary message channels: handlers are registered by channel name and answer through a reply
 * consumer, optionally on a queue from createTaskQueue.
 */
package messaging;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

import tasks.BackgroundQueue;

public interface Messenger {
    BackgroundQueue createTaskQueue();

    // A null handler clears the channel; without a queue it runs on the engine's thread
    void setMessageHandler(String channel, BinaryHandler handler, BackgroundQueue taskQueue);

    interface BinaryHandler {
        void onMessage(ByteBuffer message, Consumer<ByteBuffer> reply);
    }
}
