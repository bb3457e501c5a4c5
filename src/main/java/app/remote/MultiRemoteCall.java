/*
 * Runs one remote call against a client and reports the outcome on a task: success sets a null
 * result, and a RemoteException fails the task.
 */
package app.remote;

import android.os.RemoteException;

import app.telemetry.ClientTelemetryStub;

import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.tasks.Task;

public final class MultiRemoteCall {
    public final Object arg;
    public final int kind;

    public MultiRemoteCall(Object arg, int kind) {
        this.arg = arg;
        this.kind = kind;
    }

    /**
     * Only RemoteException is caught, so a failed cast of client or arg escapes to the caller and
     * leaves the task unset.
     */
    public void accept(Object client, Task task) {
        // kind 4, logging telemetry, is the only call this app makes
        try {
            ((ClientTelemetryStub) client).log((v_2) arg);
            task.setResult(null);
        } catch (RemoteException e) {
            task.setException(e);
        }
    }
}
