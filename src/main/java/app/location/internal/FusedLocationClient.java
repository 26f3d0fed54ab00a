/*
 * Client for fused location reads: each public method wraps a remote call in a TaskApiCall and
 * submits it with doRead, and connections go through the shared API descriptor whose builder
 * creates the client object. For getCurrentLocation with a cancellation token, the caller receives
 * a second task made from a TaskSource bound to that token, into which the underlying task's
 * outcome is copied.
 */
package app.location.internal;

import android.content.Context;
import android.location.Location;

import app.location.api.FusedLocationProvider;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.tasks.Task;
import tasks.internal.CancellationToken;
import tasks.internal.TaskSource;

public final class FusedLocationClient extends GoogleApi implements FusedLocationProvider {

    /**
     * Key and API descriptor shared by every client class in this package; LocationClientBuilder
     * creates the connected client object for them.
     */
    static final Api.ClientKey CLIENT_KEY = new Api.ClientKey<>();
    public static final Api API = new Api<>("LocationServices.API", new LocationClientBuilder(), CLIENT_KEY);

    public FusedLocationClient(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken cancellationToken) {
        // An already-cancelled token is rejected with IllegalArgumentException up front.
        if (cancellationToken != null) {
            Preconditions.checkArgument(!cancellationToken.isCancellationRequested(), "cancellationToken may not be already canceled");
        }
        Task task = doRead(TaskApiCall.builder().run(new CurrentLocationCall(request, cancellationToken)).setMethodKey(2415).build());
        // Without a token the underlying task is returned as it is.
        if (cancellationToken == null) {
            return task;
        }
        // When LocationTaskCompletion runs on the underlying task it copies the location or the
        // exception into this source; the caller receives the source's task, not the underlying
        // one.
        TaskSource taskSource = new TaskSource(cancellationToken);
        task.j(new LocationTaskCompletion(taskSource));
        return taskSource.getTask();
    }

    @Override
    public final Task<Location> getLastLocation() {
        return doRead(TaskApiCall.builder().run(LastLocationCall.INSTANCE).setMethodKey(2414).build());
    }

}
