/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindFourteenMessage extends LiteMessage {
    public static KindFourteenMessage defaultInstance() {
        return defaultInstance(KindFourteenMessage.class);
    }
}
