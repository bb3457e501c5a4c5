// Stand-in for Play services' call builder.
package com.google.android.gms.common.api.internal;

import app.feature.ApiFeature;
import app.remote.MultiRemoteCall;

public final class v_2 {
    public ApiFeature[] d;
    public boolean a;
    public MultiRemoteCall c;

    public v_2 a() {
        return this;
    }
}
