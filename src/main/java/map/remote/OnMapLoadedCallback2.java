/*
 * Callback contract signalled when the map reports it has loaded; it takes no arguments and may
 * throw RemoteException.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnMapLoadedCallback2 extends IInterface {
    void onMapLoaded() throws RemoteException;
}
