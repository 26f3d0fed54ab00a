/*
 * Remote call that passes a CurrentLocationRequest, an optional cancellation token and the task's
 * completion source to the connected client object's e method.
 */
package app.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.CurrentLocationRequest;
import tasks.internal.CancellationToken;
import tasks.internal.TaskSource;

public final class CurrentLocationCall implements RemoteCall {

    public final CancellationToken cancellationToken;
    public final CurrentLocationRequest request;

    /**
     * The token may be null; FusedLocationClient passes it through unchanged when the caller
     * supplied none.
     */
    public CurrentLocationCall(CurrentLocationRequest request, CancellationToken cancellationToken) {
        this.request = request;
        this.cancellationToken = cancellationToken;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        CurrentLocationRequest request = this.request;
        CancellationToken token = this.cancellationToken;
        com.google.android.gms.internal.location.k_2 client = (com.google.android.gms.internal.location.k_2) clientObject;
        TaskSource source = (TaskSource) sourceObject;
        Api locationApi = FusedLocationClient.API;
        client.e(request, token, source);
    }

}
