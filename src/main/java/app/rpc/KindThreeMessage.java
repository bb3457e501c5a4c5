/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindThreeMessage extends LiteMessage {
    public static KindThreeMessage defaultInstance() {
        return defaultInstance(KindThreeMessage.class);
    }
}
