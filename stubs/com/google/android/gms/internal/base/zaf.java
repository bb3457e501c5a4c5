// Stand-in for Play services' features.
package com.google.android.gms.internal.base;

import app.feature.ApiFeature;

public final class zaf {
    public static final ApiFeature zaa = new ApiFeature("CLIENT_TELEMETRY", 1);
}
