package remote.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for remote binders executing interface methods in a proxied remote object.
 * <p>
 * This class handles pushing down call arguments into the remote process and collecting
 * the call execution results (inc. exceptions) on the current thread.
 */
public class BinderProxy implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected BinderProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  protected final Parcel newRequestParcel() {
    // The interface token goes first so the receiving side can check the descriptor before reading
    // arguments.
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  protected final Parcel transact(final int code, final Parcel data) throws RemoteException {
    final Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      // Rethrows any exception the remote side wrote into the reply on the calling thread.
      reply.readException();
    } catch (final RuntimeException e) {
      // On success the reply is returned to the caller; only on failure is it recycled here.
      reply.recycle();
      throw e;
    } finally {
      // The request parcel is always recycled here, so callers must not reuse it after transact.
      data.recycle();
    }
    // The caller owns the returned reply and must recycle it.
    return reply;
  }
}
