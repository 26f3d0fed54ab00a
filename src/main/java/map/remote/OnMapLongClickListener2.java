/*
 * Callback contract for a long press on the map, delivering the pressed position as a LatLng.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface OnMapLongClickListener2 extends IInterface {
    void onMapLongClick(LatLng latLng) throws RemoteException;
}
