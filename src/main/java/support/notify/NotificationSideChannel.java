/*
 * Binder IPC interface with one call, sendNotification, that carries a package name, id, tag and
 * optional Notification to another process. asInterface returns the local object when the binder
 * lives in this process and otherwise wraps it in Proxy. Proxy writes the interface token and
 * arguments into a Parcel and sends transaction 1 one-way, and Stub.onTransact reads them back in
 * the same order and calls the implementation.
 */
package support.notify;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {

    /**
     * The '$' characters are replaced with dots at run time, so the descriptor both sides compare
     * is the dotted name.
     */
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    class ParcelWriter {
      // Writes a presence flag, followed by the parcelable itself when it is not null.
      private static <T extends Parcelable> void writeParcelable(Parcel dest, T value, int flags) {
        if (value != null) {
          dest.writeInt(1);
          value.writeToParcel(dest, flags);
        } else {
          dest.writeInt(0);
        }
      }
    }

    public static abstract class Stub extends Binder implements NotificationSideChannel {

      public Stub() {
        // Registers this object under DESCRIPTOR so queryLocalInterface in asInterface finds it
        // when caller and stub share a process.
        this.attachInterface(this, DESCRIPTOR);
      }

      public static NotificationSideChannel asInterface(IBinder obj) {
        if (obj == null) {
          return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if ((iin != null) && ((iin instanceof NotificationSideChannel))) {
          return (NotificationSideChannel) iin;
        }
        return new Proxy(obj);
      }

      @Override
      public IBinder asBinder() {
        return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // INTERFACE_TRANSACTION is answered with the descriptor so a client can check which
        // interface the binder implements.
        if (code == INTERFACE_TRANSACTION) {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        if (code == 1) {
          // Reads the arguments in the order the Proxy writes them, after checking its token.
          data.enforceInterface(DESCRIPTOR);
          String packageName = data.readString();
          int id = data.readInt();
          String tag = data.readString();
          Notification notification = data.readInt() != 0 ? Notification.CREATOR.createFromParcel(data) : null;
          sendNotification(packageName, id, tag, notification);
          return true;
        }
        return super.onTransact(code, data, reply, flags);
      }

      private static class Proxy implements NotificationSideChannel {
        private IBinder mRemote;

        Proxy(IBinder remote) {
          this.mRemote = remote;
        }

        @Override
        public IBinder asBinder() {
          return this.mRemote;
        }

        @Override
        public void sendNotification(String packageName, int id, String tag, Notification notification)
            throws RemoteException {
          Parcel _data = Parcel.obtain();
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeString(packageName);
            _data.writeInt(id);
            _data.writeString(tag);
            ParcelWriter.writeParcelable(_data, notification, 0);
            // Flag 1 is FLAG_ONEWAY: the call returns without waiting and no reply parcel is used;
            // the data parcel is recycled in finally even if transact throws.
            this.mRemote.transact(1, _data, null, 1);
          }
          finally {
            _data.recycle();
          }
        }
      }
    }

    public abstract void sendNotification(String packageName, int id, String tag,
        Notification notification)
        throws RemoteException;
  }
