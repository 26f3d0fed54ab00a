/*
 * Binder-exposed interface that reports a version and compares itself with another
 * RemoteInterface.
 */
package app.collect;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteInterface extends IInterface {
    int getVersion() throws RemoteException;

    boolean isEquivalent(RemoteInterface remote) throws RemoteException;
}
