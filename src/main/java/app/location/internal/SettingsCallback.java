/*
 * Binder callback through which the location service returns the result of a settings check.
 */
package app.location.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public interface SettingsCallback extends IInterface {

    void onSettingsResult(LocationSettingsResult locationSettingsResult) throws RemoteException;

}
