/*
 * Receiving side of the map-ready callback. It turns transaction code 1 into an onMapReady call
 * with a GoogleMapDelegate rebuilt from the incoming binder; other codes return false.
 */
package map.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import mapcore.BaseStub;
import mapcore.ParcelHelper;

public abstract class OnMapReadyCallbackStub extends BaseStub implements OnMapReadyCallback {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            IBinder iBinder = data.readStrongBinder();
            GoogleMapDelegate mapDelegate;
            // A null binder yields a null delegate, which is still passed to onMapReady.
            if (iBinder == null) {
                mapDelegate = null;
            } else {
                // If the map object lives in this process, the binder returns it directly and it
                // is used without a proxy; otherwise calls go through GoogleMapDelegateProxy.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                if (queryLocalInterface instanceof GoogleMapDelegate) {
                    mapDelegate = (GoogleMapDelegate) queryLocalInterface;
                } else {
                    mapDelegate = new GoogleMapDelegateProxy(iBinder);
                }
            }
            ParcelHelper.enforceNoDataAvail(data);
            onMapReady(mapDelegate);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
