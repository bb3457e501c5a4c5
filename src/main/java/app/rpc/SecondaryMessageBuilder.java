/*
 * Builder for SecondaryMessage that starts from its shared default instance.
 */
package app.rpc;

import com.google.protobuf.GeneratedMessageLite;

public final class SecondaryMessageBuilder extends GeneratedMessageLite.Builder {
    public SecondaryMessageBuilder() {
        super(SecondaryMessage.defaultInstance());
    }
}
