/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindEighteenMessage extends LiteMessage {
    public static KindEighteenMessage defaultInstance() {
        return defaultInstance(KindEighteenMessage.class);
    }
}
