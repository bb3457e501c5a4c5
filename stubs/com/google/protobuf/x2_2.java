// Stand-in: protobuf-lite's field types, from protobuf-javalite.
package com.google.protobuf;

public final class x2_2 {
    public static final WireFormat.FieldType c = WireFormat.FieldType.STRING;
    public static final WireFormat.FieldType MESSAGE = WireFormat.FieldType.MESSAGE;
}
