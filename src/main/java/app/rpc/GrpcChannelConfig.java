/*
 * One class whose public int kind selects several behaviours: a fixed port of 443, how executors
 * are built, what toString returns, and which payload type getSerializedSize casts its argument
 * to. Each constructor fixes kind. The no-arg constructor gives 7, the int and ConfigMarker
 * constructors give 9, SharedUtils gives 14 and Object gives 12. newScheduledExecutor builds a
 * scheduled pool only for kind 23 and otherwise delegates to newDefaultExecutor, which names its
 * threads only for kind 22.
 */
package app.rpc;

import app.executors.ExecutorFactory;
import app.executors.ObjectSizer;
import app.executors.ThreadFactories;
import app.messages.DefaultKindPayload;
import app.messages.DefaultPortProvider;
import app.messages.KindElevenPayload;
import app.messages.KindTwelvePayload;
import app.support.SharedUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class GrpcChannelConfig implements DefaultPortProvider, ObjectSizer, ExecutorFactory {
    /**
     * The field is public and mutable, and every switch reads it at call time, so changing it
     * after construction changes which branch later calls take.
     */
    public int kind;

    public GrpcChannelConfig() {
        this(7, 0);
    }

    @Override
    public final int getDefaultPort() {
        return 443;
    }

    /**
     * Kind 22 and every kind other than 23 return a cached pool from newDefaultExecutor, so a
     * caller can only count on the result being an ExecutorService.
     */
    public final ExecutorService newScheduledExecutor() {
        switch (this.kind) {
            case 22:
                return newDefaultExecutor();
            case 23:
                ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(1, ThreadFactories.namedThreadFactory(""));
                try {
                    // The policy is set through reflection. A missing method is ignored and the
                    // pool is used as is, runtime exceptions propagate unchanged, and checked ones
                    // are wrapped in RuntimeException.
                    scheduledExecutor.getClass().getMethod("setRemoveOnCancelPolicy", boolean.class).invoke(scheduledExecutor, Boolean.TRUE);
                } catch (NoSuchMethodException unused) {
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // The wrapper exposes only the scheduled-executor interface, so callers cannot
                // cast back to the pool to change its settings.
                return Executors.unconfigurableScheduledExecutorService(scheduledExecutor);
            default:
                return newDefaultExecutor();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 10:
                return "service config is unused";
            case 22:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }

    public GrpcChannelConfig(SharedUtils sharedUtils) {
        this.kind = 14;
    }

    /**
     * The caller must pass the payload type that matches kind: KindElevenPayload for 11,
     * KindTwelvePayload for 12 and DefaultKindPayload for any other kind. A mismatch throws
     * ClassCastException.
     */
    public final int getSerializedSize(Object obj) {
        switch (this.kind) {
            case 11:
                return ((KindElevenPayload) obj).serializedSize();
            case 12:
                return ((KindTwelvePayload) obj).serializedSize();
            default:
                return ((DefaultKindPayload) obj).serializedSize();
        }
    }

    public GrpcChannelConfig(Object obj) {
        this.kind = 12;
    }

    public GrpcChannelConfig(ConfigMarker marker) {
        this.kind = 9;
    }

    public final ExecutorService newDefaultExecutor() {
        switch (this.kind) {
            case 22:
                // Only kind 22 passes a numbered name pattern; every other kind passes an empty
                // pattern.
                return Executors.newCachedThreadPool(ThreadFactories.namedThreadFactory("grpc-default-executor-%d"));
            default:
                return Executors.newCachedThreadPool(ThreadFactories.namedThreadFactory(""));
        }
    }

    public GrpcChannelConfig(int i) {
        // The int is ignored, and delegating through the ConfigMarker constructor sets kind to 9.
        this((ConfigMarker) null);
    }

    /**
     * The second argument is unused. For example, this(7, 0) from the no-arg constructor gives
     * kind 7, which takes the default branch in every switch.
     */
    public GrpcChannelConfig(int kind, int unused) {
        this.kind = kind;
    }
}
