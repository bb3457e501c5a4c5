/*
 * Builder for PrimaryMessage that starts from its shared default instance.
 */
package app.rpc;

import com.google.protobuf.GeneratedMessageLite;

public final class PrimaryMessageBuilder extends GeneratedMessageLite.Builder {
    public PrimaryMessageBuilder() {
        super(PrimaryMessage.defaultInstance());
    }
}
