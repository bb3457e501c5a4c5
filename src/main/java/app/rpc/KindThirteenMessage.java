/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindThirteenMessage extends LiteMessage {
    public static KindThirteenMessage defaultInstance() {
        return defaultInstance(KindThirteenMessage.class);
    }
}
