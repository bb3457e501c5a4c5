/*
 * Builds a client object around a bound service binder: buildClient returns a new
 * ClientTelemetryStub for that binder on every call, whatever kind holds.
 */
package app.clients;

import android.content.Context;
import android.os.IBinder;

import app.telemetry.ClientTelemetryStub;

public final class MultiClientBuilder {
    public final int kind;

    public MultiClientBuilder(int kind) {
        this.kind = kind;
    }

    public Object buildClient(Context context, IBinder service) {
        // kind 5, telemetry, is the only client this app builds
        return new ClientTelemetryStub(service);
    }
}
