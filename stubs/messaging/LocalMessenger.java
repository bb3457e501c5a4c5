// Stand-in for the engine's side of the channels.
package messaging;

import app.executors.ThreadFactories;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import tasks.BackgroundQueue;

public final class LocalMessenger implements Messenger {
    private final Map<String, BinaryHandler> handlers = new HashMap<>();

    @Override
    public BackgroundQueue createTaskQueue() {
        return new TaskQueue();
    }

    @Override
    public synchronized void setMessageHandler(String channel, BinaryHandler handler, BackgroundQueue taskQueue) {
        Executor executor = taskQueue == null ? Runnable::run : ((TaskQueue) taskQueue).executor;
        handlers.put(channel, handler == null ? null : (message, reply) -> executor.execute(() -> handler.onMessage(message, reply)));
    }

    public synchronized void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply) {
        BinaryHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.accept(null);
        } else {
            handler.onMessage(message, reply);
        }
    }

    private static final class TaskQueue implements BackgroundQueue {
        final Executor executor = Executors.newSingleThreadExecutor(ThreadFactories.namedThreadFactory("task-queue-%d"));
    }
}
