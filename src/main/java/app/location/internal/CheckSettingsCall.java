/*
 * Remote call run for the settings client once the API client is connected: it asks the location
 * service to check the stored LocationSettingsRequest and hands the answer to the waiting task
 * through a SettingsTaskCallback built around the task's completion source.
 */
package app.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationSettingsRequest;
import tasks.internal.TaskSource;

public final class CheckSettingsCall implements RemoteCall {

    public final LocationSettingsRequest request;

    public CheckSettingsCall(LocationSettingsRequest request) {
        this.request = request;
    }

    @Override
    public final void accept(Object obj, Object sourceObject) throws RemoteException {
        LocationSettingsRequest request = this.request;
        BaseGmsClient client = (com.google.android.gms.internal.location.k_2) obj;
        TaskSource source = (TaskSource) sourceObject;
        // A null request fails here with IllegalArgumentException, before any binder call is made.
        Preconditions.checkArgument(request != null, "locationSettingsRequest can't be null");
        ((LocationService) client.getService()).checkLocationSettings(request, new SettingsTaskCallback(source), null);
    }

}
