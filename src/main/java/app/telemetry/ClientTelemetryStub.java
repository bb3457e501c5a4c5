/*
 * Binder proxy for the IClientTelemetryService interface named in the constructor. log writes the
 * data into a parcel and sends it with transactOneway under the first call transaction code.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.internal.base.zaa;

public final class ClientTelemetryStub extends zaa {
    public ClientTelemetryStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    public final void log(v_2 data) throws RemoteException {
        Parcel parcel = obtainData();
        data.writeToParcel(parcel, 0);
        transactOneway(IBinder.FIRST_CALL_TRANSACTION, parcel);
    }
}
