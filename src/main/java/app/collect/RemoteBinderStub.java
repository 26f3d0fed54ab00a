/*
 * Binder base that registers itself under an interface descriptor and sends every incoming call
 * through onTransact to dispatchTransaction. User-range codes must carry the matching interface
 * token before they are dispatched. Higher system codes go to Binder's default handling first and
 * reach dispatchTransaction only if Binder does not handle them.
 */
package app.collect;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base binder that hands incoming transactions to {@link #dispatchTransaction}.
 */
public class RemoteBinderStub extends Binder implements IInterface {

    protected RemoteBinderStub(String name) {
        attachInterface(this, name);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above the user range are offered to Binder first.
        if (code > 0xffffff) {
            boolean flag = super.onTransact(code, data, reply, flags);
            if (flag) {
                return true;
            }
        } else {
            // Throws SecurityException unless the caller wrote this descriptor at the start of the
            // parcel.
            data.enforceInterface(getInterfaceDescriptor());

        }
        return dispatchTransaction(code, data, reply, flags);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        throw null;
    }
}
