/*
 * Tests that ClientTelemetryClient sends telemetry data through the l_2 stub's static service
 * binder. A local Binder stands in for the service, recording each transaction and optionally
 * throwing. The Task returned by sendTelemetryData shows whether the call succeeded.
 */
package app.telemetry;

import static org.junit.Assert.*;

import android.os.*;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.tasks.Task;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ClientTelemetryClientTest {
    private String transaction;

    private Task send(RemoteException failure) {
        // serviceBinder is static and outlives each test, so every send installs its own binder
        // first.
        l_2.serviceBinder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Fails the transaction unless the proxy wrote the expected interface token first.
                data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
                // Records the code, the flags, then the fields the data object wrote: its version
                // int and its event list.
                transaction = code + " " + flags + " " + data.readInt() + " " + data.createStringArrayList();
                if (failure != null) {
                    throw failure;
                }
                return true;
            }
        };
        return new ClientTelemetryClient(RuntimeEnvironment.getApplication()).sendTelemetryData(new v_2(3, List.of("start", "stop")));
    }

    @Test
    public void telemetryGoesOneWayToTheService() {
        assertTrue(send(null).isSuccessful());
        // Flags of 1 is IBinder.FLAG_ONEWAY; 3 and the list come from the v_2 built in send.
        assertEquals("1 1 3 [start, stop]", transaction);
    }

    @Test
    public void aFailedTransactionFailsTheTask() {
        RemoteException failure = new RemoteException("gone");
        // The binder is local, so onTransact runs inside send. Its RemoteException reaches the
        // client, which puts that same exception into the Task.
        Task task = send(failure);
        assertSame(failure, task.getException());
        assertFalse(task.isSuccessful());
    }
}
