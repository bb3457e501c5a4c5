/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindFourMessage extends LiteMessage {
    public static KindFourMessage defaultInstance() {
        return defaultInstance(KindFourMessage.class);
    }
}
