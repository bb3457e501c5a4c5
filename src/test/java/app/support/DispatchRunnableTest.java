/*
 * Tests DispatchRunnable, which picks what to do with its target from an int kind. Each test
 * builds one kind of target and runs it through run() on the test thread. It then checks the
 * effects, either in log or on the target itself. Kinds 1, 2 and 4 to 10 are run directly; kind 3
 * is reached only through the y_2 stub's postValue.
 */
package app.support;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.Process;
import androidx.lifecycle.y_2;
import com.google.firebase.auth.FirebaseAuth;
import common.*;
import defaults.StateDefaults;
import java.io.IOException;
import java.net.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import state.PhaseController;
import transport.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * Collects what callbacks see. JUnit makes a new instance for each test method, so every test
     * starts with an empty list.
     */
    private final List<Object> log = new ArrayList<>();

    /**
     * Runs the dispatch synchronously on the calling thread, so its effects can be asserted on the
     * next line.
     */
    private static void run(Object target, int kind) {
        new DispatchRunnable(target, kind).run();
    }

    @Test
    public void dismissListenerHearsOfItsDialog() {
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication());
        // Kind 1 hands the dialog to the controller's listener, which records it as the only log
        // entry.
        run(new DialogController(dialog, log::add), 1);
        assertEquals(List.of(dialog), log);
    }

    @Test
    public void actionQueueRunsInOrderAndDrainsWhatIsQueuedMeanwhile() {
        ActionQueue queue = new ActionQueue();
        // The first action adds "c" while the queue is being drained. So "c" must run after "b",
        // which proves that kind 2 keeps going until the queue is empty, including actions added
        // meanwhile.
        queue.enqueue(() -> queue.enqueue(() -> log.add("c")));
        queue.enqueue(() -> log.add("b"));
        run(queue, 2);
        assertEquals(List.of("b", "c"), log);
    }

    @Test
    public void postedValueIsAppliedOnceByTheMainLooper() throws Exception {
        // postValue from another thread stores "first" and posts one kind 3 runnable. The second
        // post only replaces the pending value, because f no longer equals k. Robolectric keeps
        // the main looper paused, so nothing is applied until runOneTask. The idle check then
        // shows that only one task was ever posted.
        y_2 holder = new y_2();
        Thread poster = new Thread(() -> holder.postValue("first"));
        poster.start();
        poster.join();
        holder.postValue("second");
        assertNull(holder.getValue());
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("second", holder.getValue());
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void taskRunsAtDefaultPriority() {
        // The test thread is lowered to priority 10 first, so logging 0 shows that kind 4 resets
        // the priority before the Runnable runs.
        Process.setThreadPriority(10);
        run((Runnable) () -> log.add(Process.getThreadPriority(Process.myTid())), 4);
        assertEquals(List.of(0), log);
    }

    @Test
    public void everyAuthListenerHearsInOrder() {
        FirebaseAuth auth = new FirebaseAuth();
        // The first listener logs the auth object it is given and the second logs a marker. The
        // expected list checks both the argument and the list order.
        auth.d.add(heard -> log.add(heard));
        auth.d.add(heard -> log.add("second"));
        run(auth, 5);
        assertEquals(List.of(auth, "second"), log);
    }

    @Test
    public void phaseResetsOnlyAwayFromTheInitialValue() {
        PhaseController moved = new PhaseController();
        moved.moveTo(null, "loaded");
        // Away from the initial value, kind 6 sets the phase to "Initial" and restores the very
        // INITIAL_VALUE instance.
        run(moved, 6);
        assertEquals("Initial", moved.phase.name());
        assertSame(StateDefaults.INITIAL_VALUE, moved.value);
        moved.moveTo(null, StateDefaults.INITIAL_VALUE);
        // With the value already at INITIAL_VALUE, kind 6 leaves the phase null instead of setting
        // it.
        run(moved, 6);
        assertNull(moved.phase);
    }

    @Test
    public void kindsSevenAndEightNeverComplete() {
        // A String target fails its cast, and a null target fails on use, for both kinds.
        assertThrows(ClassCastException.class, () -> run("target", 7));
        assertThrows(NullPointerException.class, () -> run(null, 7));
        assertThrows(NullPointerException.class, () -> run(null, 8));
    }

    @Test
    public void socketSinkFlushesAndClosesOrReportsTheFailure() throws Exception {
        // Runnable::run as executor means any failure is recorded before run() returns. Port 0
        // with backlog 1 gives a free loopback port for a single connection.
        ClientTransport transport = new ClientTransport(Runnable::run, () -> { });
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
                Socket socket = new Socket(server.getInetAddress(), server.getLocalPort());
                Socket peer = server.accept()) {
            Sink sink = new Sink(socket.getOutputStream());
            BufferedSocketSink socketSink = new BufferedSocketSink(sink, socket, transport);
            socketSink.buffer.write("ab".getBytes());
            socketSink.buffer.write("cd".getBytes());
            // The two writes are still buffered until kind 9 flushes them. readAllBytes returns
            // only at end of stream, so "abcd" also depends on kind 9 closing the socket.
            run(socketSink, 9);
            assertEquals("abcd", new String(peer.getInputStream().readAllBytes()));
            assertTrue(socket.isClosed());
            assertNull(transport.failure);
            // the closed stream fails the write
            BufferedSocketSink failing = new BufferedSocketSink(sink, peer, transport);
            failing.buffer.write("x".getBytes());
            run(failing, 9);
            assertTrue(transport.failure instanceof IOException);
            assertTrue(peer.isClosed());
        }
    }

    @Test
    public void startingATransportRunsItsReaderAndQueuedStreams() {
        Runnable reader = () -> { };
        Runnable stream = () -> { };
        // log::add as executor records each submitted runnable instead of running it. That is how
        // the test checks submission order.
        ClientTransport transport = new ClientTransport(log::add, reader);
        transport.newStream(stream);
        transport.newStream(stream);
        assertTrue(log.isEmpty());
        // Streams requested before start are held back. Kind 10 submits the reader first, then the
        // queued streams in order.
        run(transport, 10);
        assertEquals(List.of(reader, stream, stream), log);
        // After onException, newStream submits nothing, so the count stays at 3.
        transport.onException(new IOException("reset"));
        transport.newStream(stream);
        assertEquals(3, log.size());
    }
}
