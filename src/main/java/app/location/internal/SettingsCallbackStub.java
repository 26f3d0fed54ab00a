/*
 * Receiving side of SettingsCallback: after RemoteStub checks the interface token, code 1 is
 * decoded into a LocationSettingsResult and handed to onSettingsResult; any other code returns
 * false.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public abstract class SettingsCallbackStub extends RemoteStub implements SettingsCallback {

    public SettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                LocationSettingsResult result = (LocationSettingsResult) ParcelReader.readParcelable(data, LocationSettingsResult.CREATOR);
                // The read is finished before the result is handed on.
                ParcelReader.finishRead(data);
                onSettingsResult(result);
                return true;
            default:
                return false;
        }
    }

}
