/*
 * Binder callback delivering a status together with a location, the type LocationService's current
 * and last location queries take.
 */
package app.location.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface LocationStatusCallback extends IInterface {

    void onLocationStatus(Status status, Location location) throws RemoteException;

}
