/*
 * An empty-schema lite message that also meets KindTwelvePayload through LiteMessage's
 * serializedSize.
 */
package app.rpc;

import app.messages.KindTwelvePayload;

public final class KindTwelveMessage extends LiteMessage implements KindTwelvePayload {
    public static KindTwelveMessage defaultInstance() {
        return defaultInstance(KindTwelveMessage.class);
    }
}
