/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class SecondaryMessage extends LiteMessage {
    public static SecondaryMessage defaultInstance() {
        return defaultInstance(SecondaryMessage.class);
    }
}
