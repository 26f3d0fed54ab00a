/*
 * Client-side proxy that forwards UI setting toggles to a remote delegate over a binder. Every
 * setter gets a data parcel from RemoteProxy, writes one flag and hands it to sendTransaction. The
 * setters share no state and can be called in any order. The number in each method name matches
 * the transaction code it sends.
 */
package map.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.RemoteProxy;

/**
 * Each setter sends its flag as an int under its own transaction code.
 */
public final class UiSettingsDelegateProxy extends RemoteProxy implements UiSettingsDelegate {
    /**
     * Package-private constructor that hands the binder and this interface's descriptor string to
     * RemoteProxy.
     */
    UiSettingsDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void setOption16(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        // Booleans travel as ints: true becomes 1 and false becomes 0, so setOption16(true) sends
        // the value 1 under code 16.
        data.writeInt(enabled ? 1 : 0);
        // The parcel goes straight to sendTransaction, and the void method returns nothing to its
        // caller.
        sendTransaction(16, data);
    }

    @Override
    public final void setOption7(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(enabled ? 1 : 0);
        sendTransaction(7, data);
    }

    @Override
    public final void setOption2(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(enabled ? 1 : 0);
        sendTransaction(2, data);
    }

    @Override
    public final void setOption20(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(enabled ? 1 : 0);
        // Code 20 is the highest code this class sends; the full set used is 1 to 7, 16, 18 and
        // 20.
        sendTransaction(20, data);
    }

    @Override
    public final void setOption18(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(enabled ? 1 : 0);
        sendTransaction(18, data);
    }

    @Override
    public final void setOption3(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(enabled ? 1 : 0);
        sendTransaction(3, data);
    }

    @Override
    public final void setOption4(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(enabled ? 1 : 0);
        sendTransaction(4, data);
    }

    @Override
    public final void setOption6(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(enabled ? 1 : 0);
        sendTransaction(6, data);
    }

    @Override
    public final void setOption5(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(enabled ? 1 : 0);
        sendTransaction(5, data);
    }

    @Override
    public final void setOption1(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(enabled ? 1 : 0);
        // setOption1(false) writes 0 and sends it under code 1, the lowest code in this proxy.
        sendTransaction(1, data);
    }
}
