/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindFiveMessage extends LiteMessage {
    public static KindFiveMessage defaultInstance() {
        return defaultInstance(KindFiveMessage.class);
    }
}
