/*
 * Tests the setup of the sign-in and URL launcher channels against an in-process messenger, using
 * proxy fakes of SignInService and UrlOpenApi that record each call. For each channel it checks
 * the success replies, the failure envelopes, that a null api clears every channel so that replies
 * come back null, and which calls ran on a task-queue thread. Two more tests fix the expected
 * results of the code-to-name lookups, the number conversions and guards, and the small join,
 * arithmetic and map helpers from SharedUtils.
 */
package app.support;

import static app.support.SharedUtils.*;
import static org.junit.Assert.*;

import collections.LongKeyMap;
import common.MessageCodec;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import messaging.LocalMessenger;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import signin.*;
import urllauncher.*;

public class ChannelsTest {
    private final LocalMessenger messenger = new LocalMessenger();
    /**
     * A CopyOnWriteArrayList, because calls can be recorded on task-queue threads while the test
     * thread reads the list.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    // Logs each call and whether a task queue ran it; answers or fails with its name
    private <T> T api(Class<T> type, boolean fail) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // A method with no arguments gives a null args array, which is treated here as an
            // empty list.
            List<Object> values = new ArrayList<>(args == null ? List.of() : Arrays.asList(args));
            SignInService.Result<Object> result = null;
            // A trailing Result is taken out of the recorded arguments and answered, so log
            // entries show only the real arguments.
            if (!values.isEmpty() && values.get(values.size() - 1) instanceof SignInService.Result) {
                result = (SignInService.Result<Object>) values.remove(values.size() - 1);
            }
            String name = method.getName();
            calls.add(name + values + Thread.currentThread().getName().startsWith("task-queue"));
            if (result != null && fail) {
                result.error(new IllegalStateException(name));
            } else if (result != null) {
                result.success(name);
            } else if (fail) {
                throw new IllegalArgumentException(name);
            }
            // Methods that return Boolean answer true, and all others return null, which also
            // serves for void.
            return method.getReturnType() == Boolean.class ? true : null;
        }));
    }

    private String send(String prefix, MessageCodec codec, Object... namesAndMessages) throws Exception {
        List<Object> replies = new ArrayList<>();
        for (int i = 0; i < namesAndMessages.length; i += 2) {
            CompletableFuture<ByteBuffer> reply = new CompletableFuture<>();
            // Messages go one at a time, and each waits up to five seconds for its reply before
            // the next is sent, so replies and the call log keep the send order.
            messenger.send(prefix + namesAndMessages[i], codec.encode(namesAndMessages[i + 1]), reply::complete);
            ByteBuffer bytes = reply.get(5, TimeUnit.SECONDS);
            // A null reply buffer, which is what comes back when no handler is set, stays null and
            // is not decoded.
            replies.add(bytes == null ? null : codec.decode(bytes));
        }
        return replies.toString();
    }

    private String signIn() throws Exception {
        // Pairs of channel suffix and argument list, in handler index order 0 to 8, with null
        // standing for no arguments.
        return send("dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.", SignInMessageCodec.INSTANCE,
                "init", List.of(List.of("email")), "signInSilently", null, "signIn", null, "getAccessToken",
                List.of("a@b.c", true), "signOut", null, "disconnect", null, "isSignedIn", null, "clearAuthCache",
                List.of("token"), "requestScopes", List.of(List.of("drive")));
    }

    private String urlLauncher() throws Exception {
        // Pairs of channel suffix and argument list, in handler index order 0 to 4.
        return send("dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.", UrlOpenCodec.INSTANCE,
                "canLaunchUrl", List.of("a:"), "launchUrl", List.of("b:", Map.of("k", "v")), "openUrlInApp",
                List.of("c:", false, Map.of()), "supportsCustomTabs", null, "closeWebView", null);
    }

    @Test
    public void signInChannelsReachTheirOperations() throws Exception {
        setUpGoogleSignInChannels(messenger, api(SignInService.class, false));
        // init replies [null], isSignedIn replies [true] from the fake, and the rest echo their
        // method name through Result.success.
        assertEquals("[[null], [signInSilently], [signIn], [getAccessToken], [signOut], [disconnect], [true], "
                + "[clearAuthCache], [requestScopes]]", signIn());
        // Only getAccessToken and clearAuthCache ran on a task-queue thread, and every other call
        // ran on the messenger's thread.
        assertEquals("[init[[email]]false, signInSilently[]false, signIn[]false, getAccessToken[a@b.c, true]true, "
                + "signOut[]false, disconnect[]false, isSignedIn[]false, clearAuthCache[token]true, "
                + "requestScopes[[drive]]false]", calls.toString());

        setUpGoogleSignInChannels(messenger, api(SignInService.class, true));
        String failures = signIn();
        // init and isSignedIn throw directly and show IllegalArgumentException, while the calls
        // that take a Result report IllegalStateException through error.
        assertTrue(failures, failures.startsWith("[[IllegalArgumentException, init, null], [IllegalStateException, "
                + "signInSilently, null]") && failures.contains("[IllegalArgumentException, isSignedIn, null]"));

        // A null api clears all nine channels, so every send gets a null reply.
        setUpGoogleSignInChannels(messenger, null);
        assertEquals(Collections.nCopies(9, null).toString(), signIn());
    }

    @Test
    public void urlLauncherChannelsReachTheirOperations() throws Exception {
        setUpUrlLauncherChannels(messenger, api(UrlOpenApi.class, false));
        // closeWebView returns nothing, so its reply wraps null.
        assertEquals("[[true], [true], [true], [true], [null]]", urlLauncher());
        // No URL launcher call ran on a task-queue thread.
        assertEquals("[canLaunchUrl[a:]false, launchUrl[b:, {k=v}]false, openUrlInApp[c:, false, {}]false, "
                + "supportsCustomTabs[]false, closeWebView[]false]", calls.toString());

        setUpUrlLauncherChannels(messenger, api(UrlOpenApi.class, true));
        // With fail set, even closeWebView, which returns nothing, throws, and its reply is the
        // failure envelope.
        assertTrue(urlLauncher().endsWith("[IllegalArgumentException, closeWebView, null]]"));

        setUpUrlLauncherChannels(messenger, null);
        // A null api clears all five channels, so every send gets a null reply.
        assertEquals("[null, null, null, null, null]", urlLauncher());
    }

    @Test
    public void codesMapToNamesAndValues() {
        // Each lookup gives a name for a known code and null for a code outside its range, for
        // example directionName(1) is INBOUND and directionName(0) is null.
        assertEquals("INBOUND null RESULT_NOT_SET null VALUETYPE_NOT_SET null END_DOCUMENT null INITIALIZE_INFLATER "
                + "null BODY null PLAINTEXT null", String.join(" ", directionName(1), directionName(0),
                resultStatusName(3), resultStatusName(4), valueTypeName(12), valueTypeName(13), jsonTokenName(10),
                jsonTokenName(11), inflaterStateName(7), inflaterStateName(0), sectionName(2), sectionName(3),
                connectionTypeName(2), connectionTypeName(-1)));
        // In order: toLongIndex(3) is 2, toLongCode(5) is 4, toLongOrdinal(3) is 2, toBitFlag(4)
        // is 8 and toBitFlag(31) is 1 << 30, while opaque parses to 1 and transparent to 2.
        assertEquals(List.of(2L, 4L, 2L, 8, 1 << 30, 1, 2), List.of(toLongIndex(3), toLongCode(5), toLongOrdinal(3),
                toBitFlag(4), toBitFlag(31), parseBackgroundMode("opaque"), parseBackgroundMode("transparent")));
        // Out-of-range inputs, a null mode and a zero passed to requireNonZero all fail with
        // NullPointerException.
        for (ThrowingRunnable call : List.<ThrowingRunnable>of(() -> toLongIndex(6), () -> toLongCode(0),
                () -> toLongOrdinal(4), () -> toBitFlag(32), () -> parseBackgroundMode(null), () -> requireNonZero(0))) {
            assertThrows(NullPointerException.class, call);
        }
        // Mode parsing is case-sensitive, so Opaque is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> parseBackgroundMode("Opaque"));
    }

    @Test
    public void joinArithmeticAndGuards() {
        // An empty list joins to an empty string, a single item joins to itself, and more items
        // get single spaces between them.
        assertEquals(List.of("", "a", "a b c"), List.of(joinWithSpaces(List.of()), joinWithSpaces(List.of("a")),
                joinWithSpaces(List.of("a", "b", "c"))));
        // A non-string element fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> joinWithSpaces(List.of(1)));
        // The arguments 3, 5, 2, 1 give 8, and a 0 in the third place throws ArithmeticException.
        assertEquals(8, scaleAndOffset(3, 5, 2, 1));
        assertThrows(ArithmeticException.class, () -> scaleAndOffset(3, 5, 0, 1));
        LongKeyMap map = new LongKeyMap();
        // putAndReturn returns its last argument, 9, and stores its first argument, 4, under key
        // 7.
        assertEquals(List.of(9L, 4L), List.of(putAndReturn(4, map, 7L, 9), map.get(7L)));

        // Both helpers fail with ClassCastException, one given a string and the other null.
        assertThrows(ClassCastException.class, () -> rejectNonNull("x"));
        assertThrows(ClassCastException.class, () -> alwaysThrowCast(null));
    }
}
