/*
 * Binder stub for the map-loaded callback: code 1 carries no arguments, so it calls onMapLoaded
 * directly and then writes a success reply.
 */
package map.remote;

import android.os.Parcel;
import android.os.RemoteException;

import ipc.BinderStub;

public abstract class OnMapLoadedCallbackStub extends BinderStub implements OnMapLoadedCallback2 {
    public OnMapLoadedCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false without calling the callback.
        if (code != 1) {
            return false;
        }
        onMapLoaded();
        reply.writeNoException();
        return true;
    }
}
