/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindOneMessage extends LiteMessage {
    public static KindOneMessage defaultInstance() {
        return defaultInstance(KindOneMessage.class);
    }
}
