/*
 * An empty-schema lite message that also meets DefaultKindPayload through LiteMessage's
 * serializedSize.
 */
package app.rpc;

import app.messages.DefaultKindPayload;

public final class DefaultKindMessage extends LiteMessage implements DefaultKindPayload {
    public static DefaultKindMessage defaultInstance() {
        return defaultInstance(DefaultKindMessage.class);
    }
}
