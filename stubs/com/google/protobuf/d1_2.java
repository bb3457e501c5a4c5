// Stand-in: protobuf-lite's map entry, from protobuf-javalite.
package com.google.protobuf;

public final class d1_2 {
    public final MapEntryLite<String, Object> defaultEntry;

    public d1_2(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
        defaultEntry = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
    }
}
