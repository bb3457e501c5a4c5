package app.rpc;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// A protobuf-lite message with an empty schema: merged bytes stay as its unknown fields
public abstract class LiteMessage extends GeneratedMessageLite {
    private static final Map<Class<?>, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    // protobuf keeps its own map of defaults out of reach
    protected static <T extends LiteMessage> T defaultInstance(Class<T> type) {
        return type.cast(DEFAULT_INSTANCES.computeIfAbsent(type, key -> {
            LiteMessage defaultInstance = newInstance(key);
            registerDefaultInstance((Class) key, defaultInstance);
            return defaultInstance;
        }));
    }

    private static LiteMessage newInstance(Class<?> type) {
        try {
            return (LiteMessage) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public int serializedSize() {
        return getSerializedSize();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        LiteMessage defaultInstance = defaultInstance(getClass());
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return newInstance(getClass());
            case NEW_BUILDER:
                return new Builder(defaultInstance) {};
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }
}
