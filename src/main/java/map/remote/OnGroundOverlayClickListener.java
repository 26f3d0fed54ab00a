/*
 * Callback contract for a ground overlay click, receiving the clicked overlay's delegate, and it
 * may throw RemoteException across the binder.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

import ipc.GroundOverlayDelegate;

public interface OnGroundOverlayClickListener extends IInterface {
    void onGroundOverlayClick(GroundOverlayDelegate delegate) throws RemoteException;
}
