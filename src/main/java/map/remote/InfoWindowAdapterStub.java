/*
 * Receiving side of the info window adapter binder. An incoming transaction is decoded into a
 * marker and routed to getInfoWindow or getInfoContents, which subclasses implement. The wrapped
 * result is then written back to the caller.
 */
package map.remote;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import mapcore.BaseStub;
import mapcore.MarkerDelegate;
import mapcore.MarkerDelegateStub;
import mapcore.ParcelHelper;

public abstract class InfoWindowAdapterStub extends BaseStub implements InfoWindowAdapter {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    /**
     * Code 1 maps to getInfoWindow and code 2 to getInfoContents; any other code returns false
     * without touching reply.
     */
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        IObjectWrapper window;
        IObjectWrapper contents;
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            MarkerDelegate marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            contents = getInfoContents(marker);
            // The no-exception header must come before the result, because the caller reads the
            // status first and then the wrapped object.
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, contents);
        } else {
            MarkerDelegate marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            window = getInfoWindow(marker);
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, window);
        }
        return true;
    }
}
