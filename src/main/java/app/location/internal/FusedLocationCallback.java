/*
 * Binder interface for receiving fused location results and availability notices from the remote
 * provider.
 */
package app.location.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzg;

public interface FusedLocationCallback extends IInterface {

    void onLocationAvailability() throws RemoteException;

    void onLocationResult(zzg locationResult) throws RemoteException;

}
