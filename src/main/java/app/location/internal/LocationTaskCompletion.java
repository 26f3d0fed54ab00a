/*
 * Continuation that FusedLocationClient attaches to the underlying current-location task to relay
 * its location or exception into a TaskSource bound to the caller's cancellation token.
 */
package app.location.internal;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.Task;
import tasks.internal.Continuation;
import tasks.internal.TaskSource;

public final class LocationTaskCompletion implements Continuation {

    public final TaskSource completer;

    public LocationTaskCompletion(TaskSource completer) {
        this.completer = completer;
    }

    @Override
    public final Object then(Task task) {
        TaskSource completer = this.completer;
        Api locationApi = FusedLocationClient.API;
        if (task.q()) {
            completer.setResult((Location) task.m());
        } else {
            Exception exception = task.l();
            // A null exception fails here with NullPointerException before reaching the completer.
            exception.getClass();

            completer.setException(exception);
        }
        // The outcome travels only through the completer; the continuation itself yields null.
        return null;
    }

}
