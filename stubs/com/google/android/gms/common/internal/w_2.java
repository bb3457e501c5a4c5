// Stand-in for Play services' telemetry API options.
package com.google.android.gms.common.internal;

public final class w_2 {
    public static final w_2 b = new w_2();
}
