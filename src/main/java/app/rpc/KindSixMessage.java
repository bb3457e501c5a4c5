/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindSixMessage extends LiteMessage {
    public static KindSixMessage defaultInstance() {
        return defaultInstance(KindSixMessage.class);
    }
}
