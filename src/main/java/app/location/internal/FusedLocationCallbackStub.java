/*
 * Receiving side of the fused location callback: RemoteStub first checks the interface token of an
 * incoming transaction, then the code is decoded here and forwarded to the subclass's
 * onLocationResult or onLocationAvailability.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzg;

public abstract class FusedLocationCallbackStub extends RemoteStub implements FusedLocationCallback {

    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        zzg result;
        switch (code) {
            // Code 1 carries one parcelable result, which is read and the read finished before the
            // callback runs.
            case 1:
                result = (zzg) ParcelReader.readParcelable(data, zzg.CREATOR);
                ParcelReader.finishRead(data);
                onLocationResult(result);
                return true;
            case 2:
                onLocationAvailability();
                return true;
            // Unknown codes return false, leaving them unhandled.
            default:
                return false;
        }
    }

}
