/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindFifteenMessage extends LiteMessage {
    public static KindFifteenMessage defaultInstance() {
        return defaultInstance(KindFifteenMessage.class);
    }
}
