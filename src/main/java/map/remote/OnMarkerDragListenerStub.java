/*
 * Decodes drag transactions into callbacks on subclasses. Code 1 calls onMarkerDragStart, code 2
 * calls onMarkerDrag and code 3 calls onMarkerDragEnd, each with the MarkerDelegate read from the
 * data.
 */
package map.remote;

import android.os.Parcel;
import android.os.RemoteException;

import mapcore.BaseStub;
import mapcore.MarkerDelegate;
import mapcore.MarkerDelegateStub;
import mapcore.ParcelHelper;

public abstract class OnMarkerDragListenerStub extends BaseStub implements OnMarkerDragListener {
    public OnMarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code == 2) {
                MarkerDelegate marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onMarkerDrag(marker);
            } else if (code == 3) {
                MarkerDelegate marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onMarkerDragEnd(marker);
            } else {
                // Unknown codes return false before any reply is written.
                return false;
            }
        } else {
            MarkerDelegate marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            onMarkerDragStart(marker);
        }
        // All three codes share this empty reply, so the caller gets only the exception status and
        // no return value.
        reply.writeNoException();
        return true;
    }
}
