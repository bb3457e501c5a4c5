package app.rpc;

import com.google.protobuf.d1_2;
import com.google.protobuf.x2_2;

public abstract class MapEntryDefaults {
    public static final d1_2 mapEntry = new d1_2(x2_2.c, x2_2.MESSAGE, MapValueMessage.defaultInstance());
}
