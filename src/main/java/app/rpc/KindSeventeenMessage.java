/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class KindSeventeenMessage extends LiteMessage {
    public static KindSeventeenMessage defaultInstance() {
        return defaultInstance(KindSeventeenMessage.class);
    }
}
