package app.rpc;

import com.google.protobuf.e0_2;

public final class SecondaryMessageBuilder extends e0_2 {
    public SecondaryMessageBuilder() {
        super(SecondaryMessage.defaultInstance());
    }
}
