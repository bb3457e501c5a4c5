/*
 * An empty-schema lite message whose shared default instance LiteMessage creates on first use.
 */
package app.protos;

import app.rpc.LiteMessage;

public final class KindTwentyTwoMessage extends LiteMessage {
    public static KindTwentyTwoMessage defaultInstance() {
        return defaultInstance(KindTwentyTwoMessage.class);
    }
}
