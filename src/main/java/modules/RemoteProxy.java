/*
 * Client-side base for Binder IPC: it builds request parcels stamped with the interface descriptor
 * and sends transactions, managing the recycling of both parcels. Subclasses obtain a request,
 * write arguments, then call transactForResult and read the returned reply.
 */
package modules;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected RemoteProxy(IBinder iBinder, String descriptor) {
        this.remote = iBinder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        // The interface token lets the receiving side check that the call is meant for this
        // descriptor.
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    protected final Parcel transactForResult(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a synchronous call that waits for the reply.
            this.remote.transact(code, parcel, reply, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // On a runtime failure the reply is recycled before rethrowing, so it is handed back
            // to the caller only on success, and the caller must recycle it.
            reply.recycle();
            throw e;
        }
        finally {
            // The request parcel is always recycled, so callers must not reuse it after this call.
            parcel.recycle();
        }
    }
}
