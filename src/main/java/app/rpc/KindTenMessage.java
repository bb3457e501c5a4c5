/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindTenMessage extends LiteMessage {
    public static KindTenMessage defaultInstance() {
        return defaultInstance(KindTenMessage.class);
    }
}
