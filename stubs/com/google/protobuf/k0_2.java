// Stand-in: an empty protobuf-lite message.
package com.google.protobuf;

import app.rpc.LiteMessage;

public final class k0_2 extends LiteMessage {
    public static k0_2 v() {
        return defaultInstance(k0_2.class);
    }
}
