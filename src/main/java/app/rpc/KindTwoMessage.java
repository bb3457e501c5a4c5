/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindTwoMessage extends LiteMessage {
    public static KindTwoMessage defaultInstance() {
        return defaultInstance(KindTwoMessage.class);
    }
}
