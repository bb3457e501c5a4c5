/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindEightMessage extends LiteMessage {
    public static KindEightMessage defaultInstance() {
        return defaultInstance(KindEightMessage.class);
    }
}
