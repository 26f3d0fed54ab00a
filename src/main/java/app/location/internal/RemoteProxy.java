package app.location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface; every request parcel starts with the descriptor's interface
 * token.
 */
public class RemoteProxy implements IInterface {

    private final String descriptor;
    private final IBinder remote;

    protected RemoteProxy(IBinder remote, String str) {
        this.remote = remote;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The caller owns the returned parcel; the transact helpers recycle it.
     */
    protected final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Returns the reply parcel, which the caller must recycle; data is always recycled.
     */
    protected final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, data, obtain, 0);
            // Rethrows any exception the remote side wrote into the reply.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Despite the name, flags are 0, so the call is synchronous; both parcels are always recycled.
     */
    protected final void transactOneway(int code, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, data, obtain, 0);
            obtain.readException();
        } finally {
            data.recycle();
            obtain.recycle();
        }
    }

}
