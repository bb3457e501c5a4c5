// Stand-in for Play services' telemetry data.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class v_2 implements Parcelable {
    public final int version;
    public final List<String> events;

    public v_2(int version, List<String> events) {
        this.version = version;
        this.events = events;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written plainly, without SafeParcelWriter's field headers.
        dest.writeInt(version);
        dest.writeStringList(events);
    }
}
