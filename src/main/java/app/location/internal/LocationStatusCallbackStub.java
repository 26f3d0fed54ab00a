/*
 * Receiving side of LocationStatusCallback: after RemoteStub checks the interface token,
 * transaction code 1 is unpacked into a Status and a Location and handed to onLocationStatus.
 */
package app.location.internal;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends RemoteStub implements LocationStatusCallback {

    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // The two parcelables are read in a fixed order, status first and then location,
                // which must match how the sender wrote them.
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                Location location = (Location) ParcelReader.readParcelable(data, Location.CREATOR);
                ParcelReader.finishRead(data);
                onLocationStatus(status, location);
                return true;
            // Other codes return false, leaving them unhandled.
            default:
                return false;
        }
    }

}
