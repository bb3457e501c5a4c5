/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindNineteenMessage extends LiteMessage {
    public static KindNineteenMessage defaultInstance() {
        return defaultInstance(KindNineteenMessage.class);
    }
}
