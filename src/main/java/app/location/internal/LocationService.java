/*
 * Binder interface of the remote location service: settings checks, last and current location
 * queries, flushing, and starting and stopping location updates. Most results come back through
 * the callback objects passed in, such as SettingsCallback, LocationStatusCallback and
 * IStatusCallback; only getLastKnownLocation returns a location directly, and getCurrentLocation
 * returns a cancel token.
 */
package app.location.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

public interface LocationService extends IInterface {

    /**
     * CheckSettingsCall passes null for the final string argument.
     */
    public void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, SettingsCallback settingsCallback, String str) throws RemoteException;

    @Deprecated
    public void flushLocations(zzdf locationCallbackHolder) throws RemoteException;

    /**
     * Returns an ICancelToken, the type that CancelTokenAdapter wraps as a task cancel callback.
     */
    @Deprecated
    public ICancelToken getCurrentLocation(CurrentLocationRequest currentLocationRequest, LocationStatusCallback locationStatusCallback) throws RemoteException;

    @Deprecated
    public Location getLastKnownLocation() throws RemoteException;

    @Deprecated
    public void getLastLocation(LastLocationRequest lastLocationRequest, LocationStatusCallback statusCallback) throws RemoteException;

    public void removeLocationUpdates(zzdb locationListenerHolder, IStatusCallback statusCallback) throws RemoteException;

    public void requestLocationUpdates(zzdb locationListenerHolder, LocationRequest locationRequest, IStatusCallback statusCallback) throws RemoteException;

}
