/*
 * Holds one shared default map-entry descriptor whose key is a string defaulting to empty and
 * whose value is a MapValueMessage.
 */
package app.rpc;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    public static final MapEntryLite<String, MapValueMessage> mapEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, MapValueMessage.defaultInstance());
}
