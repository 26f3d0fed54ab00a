/*
 * Receives incoming binder transactions for the ground overlay click callback and forwards each
 * one to the abstract onGroundOverlayClick that a subclass supplies. Code 1 is the only
 * transaction handled, and the overlay delegate is rebuilt from a strong binder read from the
 * incoming parcel.
 */
package map.remote;

import android.os.Parcel;
import android.os.RemoteException;

import ipc.BinderStub;
import ipc.GroundOverlayDelegate;
import ipc.GroundOverlayDelegateStub;
import ipc.ParcelHelper;

public abstract class OnGroundOverlayClickListenerStub extends BinderStub implements OnGroundOverlayClickListener {
    public OnGroundOverlayClickListenerStub() {
        // Passes this interface's descriptor string to BinderStub.
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Returning false reports the code as not handled here.
        if (code != 1) {
            return false;
        }
        GroundOverlayDelegate delegate = GroundOverlayDelegateStub.asInterface(data.readStrongBinder());
        // Runs after the only argument is read, so leftover bytes in the parcel are checked before
        // the callback runs.
        ParcelHelper.enforceNoDataAvail(data);
        onGroundOverlayClick(delegate);
        // Reached only if the callback returns without throwing.
        reply.writeNoException();
        return true;
    }
}
