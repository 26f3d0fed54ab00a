/*
 * Binder callback, passed with camera animations in GoogleMapDelegate, that receives onCancel or
 * onFinish.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface CancelableCallback extends IInterface {
    void onCancel() throws RemoteException;

    void onFinish() throws RemoteException;
}
