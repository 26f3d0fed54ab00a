/*
 * Decodes transaction code 1 into onMarkerClick, which subclasses implement, and sends its boolean
 * back.
 */
package map.remote;

import android.os.Parcel;
import android.os.RemoteException;

import mapcore.BaseStub;
import mapcore.MarkerDelegate;
import mapcore.MarkerDelegateStub;
import mapcore.ParcelHelper;

public abstract class OnMarkerClickListenerStub extends BaseStub implements OnMarkerClickListener {
    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            MarkerDelegate marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            boolean consumed = onMarkerClick(marker);
            reply.writeNoException();
            // The boolean travels as an int after the no-exception header, 1 for true and 0 for
            // false; other codes return false and write nothing.
            reply.writeInt(consumed ? 1 : 0);
            return true;
        }
        return false;
    }
}
