/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindSevenMessage extends LiteMessage {
    public static KindSevenMessage defaultInstance() {
        return defaultInstance(KindSevenMessage.class);
    }
}
