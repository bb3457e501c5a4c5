/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindNineMessage extends LiteMessage {
    public static KindNineMessage defaultInstance() {
        return defaultInstance(KindNineMessage.class);
    }
}
