/*
 * An empty-schema lite message that also meets KindElevenPayload through LiteMessage's
 * serializedSize.
 */
package app.rpc;

import app.messages.KindElevenPayload;

public final class KindElevenMessage extends LiteMessage implements KindElevenPayload {
    public static KindElevenMessage defaultInstance() {
        return defaultInstance(KindElevenMessage.class);
    }
}
