/*
 * Callback contract for a map tap, delivering the tapped position as a LatLng and possibly
 * throwing RemoteException.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface OnMapClickListener extends IInterface {
    void onMapClick(LatLng latLng) throws RemoteException;
}
