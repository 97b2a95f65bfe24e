package app.engine;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * A binder proxy that writes a typed list into a parcel and hands it on.
 */
public final class ListParcelStub extends com.google.android.gms.internal.measurement.x_2 implements AnalyticsSession {

    @Override
    public final void sendItems(List list) throws RemoteException {
        Parcel parcel = K();
        // writeTypedList writes a null list as length -1. The parcel is filled before it is handed
        // to N.
        parcel.writeTypedList(list);
        N(parcel);
    }

    public ListParcelStub(IBinder iBinder, String token, int methodCode) {
        super(iBinder, token, methodCode);
    }
}
