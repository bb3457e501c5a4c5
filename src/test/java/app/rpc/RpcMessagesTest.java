/*
 * Tests the empty-schema lite messages from end to end. A builder merges a fixed byte sample and
 * must build a message of the expected class whose bytes come out unchanged. The tests then check
 * how a string-to-message map entry is encoded. They also check that GrpcChannelConfig gives port
 * 443, sizes each payload kind by its serialized length, and hands out named executors that work.
 */
package app.rpc;

import static org.junit.Assert.*;

import com.google.protobuf.*;
import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;

public class RpcMessagesTest {
    /**
     * Seven bytes that every message must round-trip unchanged; the sizes and map-entry lengths
     * below all follow from this length.
     */
    private static final byte[] BYTES = {8, (byte) 150, 1, 18, 2, 'h', 'i'};

    private static LiteMessage build(GeneratedMessageLite.Builder builder) throws Exception {
        // Encoding again must give exactly BYTES, which holds only when the merged bytes are kept
        // as unknown fields and written back.
        LiteMessage message = (LiteMessage) builder.mergeFrom(BYTES).build();
        assertArrayEquals(BYTES, message.toByteArray());
        return message;
    }

    @Test
    public void buildersBuildTheirMessageTypesFromMergedBytes() throws Exception {
        StringBuilder names = new StringBuilder();
        // Types 0 to 23 map in order: 0 and 23 both give DefaultKind, and 20 and 21 give e_2 and
        // k0_2.
        for (int type = 0; type <= 23; type++) {
            // replace removes the Message part of the name, so KindOneMessage is listed as
            // KindOne.
            names.append(build(new MessageTypeSelector(type)).getClass().getSimpleName().replace("Message", "")).append(' ');
        }
        assertEquals("DefaultKind KindOne KindTwo KindThree KindFour KindFive KindSix KindSeven KindEight KindNine KindTen "
                + "KindEleven KindTwelve KindThirteen KindFourteen KindFifteen KindSixteen KindSeventeen KindEighteen "
                + "KindNineteen e_2 k0_2 KindTwentyTwo DefaultKind ", names.toString());
        // The two-argument selector maps 16 and 17 to their own kinds but maps 3 to KindFifteen.
        assertEquals(KindSixteenMessage.class, build(new MessageTypeSelector(16, 0)).getClass());
        assertEquals(KindSeventeenMessage.class, build(new MessageTypeSelector(17, 0)).getClass());
        assertEquals(KindFifteenMessage.class, build(new MessageTypeSelector(3, 0)).getClass());
        assertEquals(PrimaryMessage.class, build(new PrimaryMessageBuilder()).getClass());
        assertEquals(SecondaryMessage.class, build(new SecondaryMessageBuilder()).getClass());
    }

    @Test
    public void mapEntryOfStringAndMessage() throws Exception {
        MapEntryLite<String, MapValueMessage> entry = MapEntryDefaults.mapEntry;
        MapValueMessage value = (MapValueMessage) build(MapValueMessage.defaultInstance().toBuilder());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        entry.serializeTo(out, 1, "key", value);
        out.flush();
        // computeMessageSize must agree with the number of bytes serializeTo actually wrote.
        assertEquals(entry.computeMessageSize(1, "key", value), bytes.size());
        // field 1 of 14 bytes: key field 1 "key", value field 2 of 7 bytes
        byte[] head = {10, 14, 10, 3, 'k', 'e', 'y', 18, 7};
        // The entry is 16 bytes in all: the outer tag and length, then the 14 bytes they announce,
        // the last 7 of which are BYTES.
        assertEquals(ByteString.copyFrom(head).concat(ByteString.copyFrom(BYTES)), ByteString.copyFrom(bytes.toByteArray()));
    }

    @Test
    public void channelConfigSizesPortsAndExecutors() throws Exception {
        assertEquals(443, new GrpcChannelConfig().getDefaultPort());
        for (int kind : new int[] {11, 12, 0}) {
            // Kinds 11, 12 and 0 each size a message at BYTES.length, 7, because its unknown
            // fields count toward the serialized size.
            assertEquals(BYTES.length, new GrpcChannelConfig(kind, 0).getSerializedSize(build(new MessageTypeSelector(kind))));
        }
        // A barrier of 2 makes each task wait for the other, so both must run on separate threads
        // at once, and a single-thread executor would time out.
        CyclicBarrier together = new CyclicBarrier(2);
        Callable<String> name = () -> {
            together.await(5, TimeUnit.SECONDS);
            return Thread.currentThread().getName();
        };
        Set<String> names = new TreeSet<>();
        for (Future<String> future : new GrpcChannelConfig(22, 0).newScheduledExecutor().invokeAll(List.of(name, name))) {
            names.add(future.get());
        }
        // The TreeSet sorts the names, so the order in which the threads finish does not matter.
        assertEquals("[grpc-default-executor-0, grpc-default-executor-1]", names.toString());
        // Kind 23 must give a ScheduledExecutorService, and its delayed task must finish within
        // five seconds.
        ScheduledExecutorService scheduled = (ScheduledExecutorService) new GrpcChannelConfig(23, 0).newScheduledExecutor();
        assertEquals("ran", scheduled.schedule(() -> "ran", 10, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));

        // toString depends on kind: kinds 10 and 22 each give their own fixed string.
        assertEquals("service config is unused", new GrpcChannelConfig(10, 0).toString());
        assertEquals("grpc-default-executor", new GrpcChannelConfig(22, 0).toString());
    }
}
