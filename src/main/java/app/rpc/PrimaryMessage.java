/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class PrimaryMessage extends LiteMessage {
    public static PrimaryMessage defaultInstance() {
        return defaultInstance(PrimaryMessage.class);
    }
}
