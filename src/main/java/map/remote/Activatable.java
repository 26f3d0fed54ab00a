/*
 * Binder interface turned on by activate with a DisplayItemBase and off by deactivate.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface Activatable extends IInterface {
    void activate(DisplayItemBase displayItemBase) throws RemoteException;

    void deactivate() throws RemoteException;
}
