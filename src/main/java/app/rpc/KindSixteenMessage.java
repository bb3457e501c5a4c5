/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindSixteenMessage extends LiteMessage {
    public static KindSixteenMessage defaultInstance() {
        return defaultInstance(KindSixteenMessage.class);
    }
}
