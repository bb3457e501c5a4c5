/*
 * Static helpers with no shared state. They cover lookup tables that turn small integer codes into
 * names, bit flags or zero-based longs, small string builders, argument checks, and two routines
 * that register message handlers on a messenger. Every lookup table starts its codes at 1; the
 * name lookups return the text "null" outside their table, while the numeric lookups throw. The
 * two setup routines build each channel from a fixed name and a shared codec. Each channel then
 * gets a handler carrying the api and its position, or has its handler removed when the api is
 * null.
 */
package app.support;

import collections.LongKeyMap;

import common.ApiChannel;

import java.util.Iterator;
import java.util.List;

import messaging.Messenger;

import signin.SignInCallHandler;
import signin.SignInMessageCodec;
import signin.SignInService;

import stubs.StubValue;

import tasks.BackgroundQueue;

import urllauncher.UrlOpenApi;
import urllauncher.UrlOpenCodec;
import urllauncher.UrlOpenHandler;

/**
 * Declared abstract and holding only static members, so callers use it without an instance.
 */
public abstract class SharedUtils {
    /**
     * Code 1 gives INBOUND and 2 gives OUTBOUND; 0 or any other code returns the four-letter
     * string "null", not a null reference.
     */
    public static String directionName(int d) { return d == 1 ? "INBOUND" : d == 2 ? "OUTBOUND" : "null"; }
    /**
     * A null name throws NullPointerException. "opaque" maps to 1 and "transparent" to 2, and any
     * other string throws IllegalArgumentException with that string at the end of its message.
     * Matching is case-sensitive, so "Opaque" throws.
     */
    public static int parseBackgroundMode(String s) { if (s == null) throw new NullPointerException("Name is null"); if (s.equals("opaque")) return 1; if (s.equals("transparent")) return 2; throw new IllegalArgumentException("No enum constant io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode.".concat(s)); }
    /**
     * Shifts codes 1 to 5 down by one, e.g. 3 gives 2L; 0, 6 or any other input throws.
     */
    public static long toLongIndex(int n) { if (n == 1) return 0L; if (n == 2) return 1L; if (n == 3) return 2L; if (n == 4) return 3L; if (n == 5) return 4L; throw null; }
    /**
     * Returns 1 shifted left by n - 1 for n from 1 to 31, e.g. 5 gives 16 and 31 gives 1073741824;
     * 0, negatives and 32 or more throw.
     */
    public static int toBitFlag(int n) { if (n == 1) return 1; if (n == 2) return 2; if (n == 3) return 4; if (n == 4) return 8; if (n == 5) return 16; if (n == 6) return 32; if (n == 7) return 64; if (n == 8) return 128; if (n == 9) return 256; if (n == 10) return 512; if (n == 11) return 1024; if (n == 12) return 2048; if (n == 13) return 4096; if (n == 14) return 8192; if (n == 15) return 16384; if (n == 16) return 32768; if (n == 17) return 65536; if (n == 18) return 131072; if (n == 19) return 262144; if (n == 20) return 524288; if (n == 21) return 1048576; if (n == 22) return 2097152; if (n == 23) return 4194304; if (n == 24) return 8388608; if (n == 25) return 16777216; if (n == 26) return 33554432; if (n == 27) return 67108864; if (n == 28) return 134217728; if (n == 29) return 268435456; if (n == 30) return 536870912; if (n == 31) return 1073741824; throw null; }
    /**
     * Same table as toLongIndex: 1 to 5 map to 0L to 4L, and anything else throws.
     */
    public static long toLongCode(int n) { if (n == 1) return 0L; if (n == 2) return 1L; if (n == 3) return 2L; if (n == 4) return 3L; if (n == 5) return 4L; throw null; }
    /**
     * Accepts only 1, 2 and 3, giving 0L, 1L and 2L.
     */
    public static long toLongOrdinal(int n) { if (n == 1) return 0L; if (n == 2) return 1L; if (n == 3) return 2L; throw null; }
    /**
     * The product is taken first and int division truncates toward zero, e.g. (7, 3, 4, 1) gives
     * 21 / 4 + 1 = 6. A c of zero throws ArithmeticException, and a product beyond int range wraps
     * before the division.
     */
    public static int scaleAndOffset(int a, int b, int c, int d) { return (a * b) / c + d; }
    /**
     * Stores v under key, then returns ret boxed whatever the map held before, so the result never
     * reflects the map.
     */
    public static Long putAndReturn(long v, LongKeyMap map, Long key, long ret) { map.put(key, v); return ret; }
    /**
     * new StringBuilder(prefix) throws NullPointerException on a null prefix, while later
     * arguments are only appended; e.g. ("id", 7) gives "id7".
     */
    public static String concatWithInt(String prefix, int n) { return new StringBuilder(prefix).append(n).toString(); }
    /**
     * The prefix must not be null, while a null mid is appended as "null"; e.g. ("a", 1, "-", 2)
     * gives "a1-2".
     */
    public static String concatWithInts(String prefix, int a, String mid, int b) { return new StringBuilder(prefix).append(a).append(mid).append(b).toString(); }
    /**
     * A null first argument throws, but a null second one prints as "null", e.g. ("x", null) gives
     * "xnull".
     */
    public static String concatStrings(String a, String b) { return new StringBuilder(a).append(b).toString(); }
    public static String concatThree(String a, String b, String c) { return new StringBuilder(a).append(b).append(c).toString(); }
    /**
     * Appends to the caller's builder, so sb keeps a and b afterwards; the return value is the
     * builder's whole content, not just a followed by b.
     */
    public static String appendBoth(StringBuilder sb, String a, String b) { sb.append(a); sb.append(b); return sb.toString(); }
    /**
     * Puts one space between elements and none at the ends: ["a", "b", "c"] gives "a b c", a
     * single element comes back alone, and an empty list gives "". Each element must be a
     * CharSequence or the cast throws, and a null element prints "null".
     */
    public static String joinWithSpaces(List list) { StringBuilder sb = new StringBuilder(); Iterator it = list.iterator(); if (it.hasNext()) { sb.append((CharSequence)it.next()); while (it.hasNext()) { sb.append(" "); sb.append((CharSequence)it.next()); } } return sb.toString(); }
    public static void doNothing() {}
    /**
     * Treats zero as a missing value and throws NullPointerException with the message "null
     * reference"; any other int passes.
     */
    public static void requireNonZero(int x) { if (x == 0) throw new NullPointerException("null reference"); }
    /**
     * Passes only for null; any object, whatever its type, throws ClassCastException.
     */
    public static void rejectNonNull(Object o) { if (o != null) throw new ClassCastException(); }
    public static void rejectNonNullTyped(StubValue o) { if (o != null) throw new ClassCastException(); }
    /**
     * Unlike the StringBuilder helpers, string concatenation turns every null, the first included,
     * into "null".
     */
    public static String joinStrings(String a, String b, String c) { return a + b + c; }
    /**
     * Throws ClassCastException for any argument, null included.
     */
    public static void alwaysThrowCast(Object o) { throw new ClassCastException(); }
    /**
     * Creates one background task queue up front and shares one codec across nine channels. The
     * handler's integer is the channel's position, from 0 for init through 8 for requestScopes.
     * Only getAccessToken and clearAuthCache receive the task queue and the extra constructor
     * argument; the rest use the three-argument form. With a null api every handler is set to
     * null, so a call with null detaches the whole set.
     */
    public static void setUpGoogleSignInChannels(Messenger binaryMessenger, SignInService api) { BackgroundQueue taskQueue = binaryMessenger.createTaskQueue(); SignInMessageCodec codec = SignInMessageCodec.INSTANCE; ApiChannel initChannel = new ApiChannel(binaryMessenger, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.init", codec); if (api != null) { initChannel.setMessageHandler(new SignInCallHandler(api, 0)); } else { initChannel.setMessageHandler(null); } ApiChannel signInSilentlyChannel = new ApiChannel(binaryMessenger, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.signInSilently", codec); if (api != null) { signInSilentlyChannel.setMessageHandler(new SignInCallHandler(api, 1)); } else { signInSilentlyChannel.setMessageHandler(null); } ApiChannel signInChannel = new ApiChannel(binaryMessenger, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.signIn", codec); if (api != null) { signInChannel.setMessageHandler(new SignInCallHandler(api, 2)); } else { signInChannel.setMessageHandler(null); } ApiChannel getAccessTokenChannel = new ApiChannel(binaryMessenger, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.getAccessToken", codec, taskQueue, 14); if (api != null) { getAccessTokenChannel.setMessageHandler(new SignInCallHandler(api, 3)); } else { getAccessTokenChannel.setMessageHandler(null); } ApiChannel signOutChannel = new ApiChannel(binaryMessenger, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.signOut", codec); if (api != null) { signOutChannel.setMessageHandler(new SignInCallHandler(api, 4)); } else { signOutChannel.setMessageHandler(null); } ApiChannel disconnectChannel = new ApiChannel(binaryMessenger, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.disconnect", codec); if (api != null) { disconnectChannel.setMessageHandler(new SignInCallHandler(api, 5)); } else { disconnectChannel.setMessageHandler(null); } ApiChannel isSignedInChannel = new ApiChannel(binaryMessenger, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.isSignedIn", codec); if (api != null) { isSignedInChannel.setMessageHandler(new SignInCallHandler(api, 6)); } else { isSignedInChannel.setMessageHandler(null); } ApiChannel clearAuthCacheChannel = new ApiChannel(binaryMessenger, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.clearAuthCache", codec, taskQueue, 14); if (api != null) { clearAuthCacheChannel.setMessageHandler(new SignInCallHandler(api, 7)); } else { clearAuthCacheChannel.setMessageHandler(null); } ApiChannel requestScopesChannel = new ApiChannel(binaryMessenger, "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.requestScopes", codec); if (api != null) { requestScopesChannel.setMessageHandler(new SignInCallHandler(api, 8)); } else { requestScopesChannel.setMessageHandler(null); } }
    /**
     * Registers five channels with handler positions 0 for canLaunchUrl through 4 for
     * closeWebView. All use the three-argument constructor with no task queue, and a null api
     * detaches every one.
     */
    public static void setUpUrlLauncherChannels(Messenger binaryMessenger, UrlOpenApi api) { UrlOpenCodec codec = UrlOpenCodec.INSTANCE; ApiChannel canLaunchUrlChannel = new ApiChannel(binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.canLaunchUrl", codec); if (api != null) { canLaunchUrlChannel.setMessageHandler(new UrlOpenHandler(api, 0)); } else { canLaunchUrlChannel.setMessageHandler(null); } ApiChannel launchUrlChannel = new ApiChannel(binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.launchUrl", codec); if (api != null) { launchUrlChannel.setMessageHandler(new UrlOpenHandler(api, 1)); } else { launchUrlChannel.setMessageHandler(null); } ApiChannel openUrlInAppChannel = new ApiChannel(binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.openUrlInApp", codec); if (api != null) { openUrlInAppChannel.setMessageHandler(new UrlOpenHandler(api, 2)); } else { openUrlInAppChannel.setMessageHandler(null); } ApiChannel supportsCustomTabsChannel = new ApiChannel(binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.supportsCustomTabs", codec); if (api != null) { supportsCustomTabsChannel.setMessageHandler(new UrlOpenHandler(api, 3)); } else { supportsCustomTabsChannel.setMessageHandler(null); } ApiChannel closeWebViewChannel = new ApiChannel(binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.closeWebView", codec); if (api != null) { closeWebViewChannel.setMessageHandler(new UrlOpenHandler(api, 4)); } else { closeWebViewChannel.setMessageHandler(null); } }
    /**
     * 1 gives FOUND, 2 MISSING and 3 RESULT_NOT_SET; 0 and larger codes give "null".
     */
    public static String resultStatusName(int d) { return d == 1 ? "FOUND" : d == 2 ? "MISSING" : d == 3 ? "RESULT_NOT_SET" : "null"; }
    /**
     * Twelve codes, where code n names the n-th entry, e.g. 6 gives STRING_VALUE and 12 gives
     * VALUETYPE_NOT_SET; 13 gives "null".
     */
    public static String valueTypeName(int d) { return d == 1 ? "NULL_VALUE" : d == 2 ? "BOOLEAN_VALUE" : d == 3 ? "INTEGER_VALUE" : d == 4 ? "DOUBLE_VALUE" : d == 5 ? "TIMESTAMP_VALUE" : d == 6 ? "STRING_VALUE" : d == 7 ? "BYTES_VALUE" : d == 8 ? "REFERENCE_VALUE" : d == 9 ? "GEO_POINT_VALUE" : d == 10 ? "ARRAY_VALUE" : d == 11 ? "MAP_VALUE" : d == 12 ? "VALUETYPE_NOT_SET" : "null"; }
    /**
     * Code 10, END_DOCUMENT, is the last entry, so 11 gives "null".
     */
    public static String jsonTokenName(int d) { return d == 1 ? "BEGIN_ARRAY" : d == 2 ? "END_ARRAY" : d == 3 ? "BEGIN_OBJECT" : d == 4 ? "END_OBJECT" : d == 5 ? "NAME" : d == 6 ? "STRING" : d == 7 ? "NUMBER" : d == 8 ? "BOOLEAN" : d == 9 ? "NULL" : d == 10 ? "END_DOCUMENT" : "null"; }
    /**
     * Ten codes from HEADER at 1 to TRAILER at 10. HEADER is also code 1 in sectionName, so a code
     * means something only together with its table.
     */
    public static String inflaterStateName(int d) { return d == 1 ? "HEADER" : d == 2 ? "HEADER_EXTRA_LEN" : d == 3 ? "HEADER_EXTRA" : d == 4 ? "HEADER_NAME" : d == 5 ? "HEADER_COMMENT" : d == 6 ? "HEADER_CRC" : d == 7 ? "INITIALIZE_INFLATER" : d == 8 ? "INFLATING" : d == 9 ? "INFLATER_NEEDS_INPUT" : d == 10 ? "TRAILER" : "null"; }
    public static String sectionName(int d) { return d == 1 ? "HEADER" : d == 2 ? "BODY" : "null"; }
    /**
     * 1 gives TLS and 2 gives PLAINTEXT; other codes give "null".
     */
    public static String connectionTypeName(int d) { return d == 1 ? "TLS" : d == 2 ? "PLAINTEXT" : "null"; }
}
