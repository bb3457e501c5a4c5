/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.rpc;

public final class MapValueMessage extends LiteMessage {
    public static MapValueMessage defaultInstance() {
        return defaultInstance(MapValueMessage.class);
    }
}
