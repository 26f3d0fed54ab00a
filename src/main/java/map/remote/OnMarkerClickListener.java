/*
 * Binder listener given a MarkerDelegate by onMarkerClick, which returns a boolean to the caller.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

import mapcore.MarkerDelegate;

public interface OnMarkerClickListener extends IInterface {
    boolean onMarkerClick(MarkerDelegate markerDelegate) throws RemoteException;
}
