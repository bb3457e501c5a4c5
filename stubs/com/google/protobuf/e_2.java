// Stand-in: an empty protobuf-lite message.
package com.google.protobuf;

import app.rpc.LiteMessage;

public final class e_2 extends LiteMessage {
    public static e_2 v() {
        return defaultInstance(e_2.class);
    }
}
