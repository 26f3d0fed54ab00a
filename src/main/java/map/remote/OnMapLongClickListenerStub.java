/*
 * Decodes long-click transactions and passes the position to the abstract onMapLongClick that a
 * subclass implements. It follows the same steps as the map click stub, differing only in its
 * descriptor and callback method.
 */
package map.remote;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import ipc.BinderStub;
import ipc.ParcelHelper;

public abstract class OnMapLongClickListenerStub extends BinderStub implements OnMapLongClickListener2 {
    public OnMapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 is the sole transaction; any other code returns false with the parcels untouched.
        if (code != 1) {
            return false;
        }
        LatLng latLng = (LatLng) ParcelHelper.readParcelable(data, LatLng.CREATOR);
        // Placed after the single LatLng read, so the parcel is checked for extra data before
        // dispatch.
        ParcelHelper.enforceNoDataAvail(data);
        onMapLongClick(latLng);
        reply.writeNoException();
        return true;
    }
}
