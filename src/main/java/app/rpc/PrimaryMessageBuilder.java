package app.rpc;

import com.google.protobuf.e0_2;

public final class PrimaryMessageBuilder extends e0_2 {
    public PrimaryMessageBuilder() {
        super(PrimaryMessage.defaultInstance());
    }
}
