/*
 * Binds one named channel of a Messenger to a typed handler. Incoming bytes are decoded with the
 * MessageCodec and passed to the MessageHandler, and the value it replies with is encoded back
 * into bytes. The success and failure helpers build the reply envelopes: a one-element list, or
 * the error's simple class name, its message and a null third slot.
 */
package common;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import messaging.Messenger;

import tasks.BackgroundQueue;

public final class ApiChannel {
    private final Messenger messenger;
    private final String name;
    private final MessageCodec codec;
    private final BackgroundQueue taskQueue;

    public ApiChannel(Messenger messenger, String name, MessageCodec codec) {
        // Without a task queue, the handler runs on the messenger's own thread.
        this(messenger, name, codec, null, 0);
    }

    public ApiChannel(Messenger messenger, String name, MessageCodec codec, BackgroundQueue taskQueue, int unused) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void setMessageHandler(MessageHandler handler) {
        // A null handler goes through as null rather than being wrapped, so the messenger clears
        // the channel.
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) ->
                handler.onMessage(codec.decode(message), value -> reply.accept(codec.encode(value))), taskQueue);
    }

    public static List<Object> success(Object value) {
        // Arrays.asList keeps a null value, so success(null) gives [null].
        return Arrays.asList(value);
    }

    public static List<Object> failure(Throwable error) {
        // For new IllegalStateException("x") this gives [IllegalStateException, x, null].
        return Arrays.asList(error.getClass().getSimpleName(), error.getMessage(), null);
    }

    public interface MessageHandler {
        void onMessage(Object message, Consumer<Object> reply);
    }
}
