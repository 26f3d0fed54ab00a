/*
 * Binder callback that receives a GoogleMapDelegate through onMapReady.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnMapReadyCallback extends IInterface {
    void onMapReady(GoogleMapDelegate googleMapDelegate) throws RemoteException;
}
