/*
 * Client for the ClientTelemetry API on Google Play services. The static block builds one API
 * descriptor shared by every instance, and the constructor binds it to the given Context.
 * sendTelemetryData wraps the data in a remote call, submits it through doBestEffortWrite and
 * returns the resulting Task.
 */
package app.telemetry;

import android.content.Context;

import app.clients.MultiClientBuilder;
import app.feature.ApiFeature;
import app.remote.MultiRemoteCall;

import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.common.internal.w_2;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

public final class ClientTelemetryClient extends l_2 {
    public static final i_2 CLIENT_TELEMETRY_API;

    static {
        h_2 clientKey = new h_2();
        MultiClientBuilder clientBuilder = new MultiClientBuilder(5);
        // The descriptor pairs the API name with the builder and key created just above, and it is
        // built once when the class loads.
        CLIENT_TELEMETRY_API = new i_2("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public ClientTelemetryClient(Context context) {
        super(context, CLIENT_TELEMETRY_API, w_2.b, k_2.c);
    }

    public final Task sendTelemetryData(v_2 telemetryData) {
        com.google.android.gms.common.api.internal.v_2 builder = new com.google.android.gms.common.api.internal.v_2();
        // The call lists zaf.zaa as its required feature before the data, wrapped in
        // MultiRemoteCall with code 4, is attached.
        builder.d = new ApiFeature[]{zaf.zaa};
        builder.a = false;
        builder.c = new MultiRemoteCall(telemetryData, 4);
        return doBestEffortWrite(builder.a());
    }
}
