// Stand-in: protobuf-lite's builder base, from protobuf-javalite.
package com.google.protobuf;

public class e0_2 extends GeneratedMessageLite.Builder {
    public e0_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
