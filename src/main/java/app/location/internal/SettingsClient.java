/*
 * GoogleApi client for location settings checks: checkLocationSettings wraps a CheckSettingsCall
 * in a TaskApiCall and returns the task that doRead gives back.
 */
package app.location.internal;

import android.content.Context;

import app.location.api.LocationSettingsChecker;
import app.location.api.SettingsResponse;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;

public final class SettingsClient extends GoogleApi implements LocationSettingsChecker {

    public SettingsClient(Context context) {
        super(context, FusedLocationClient.API, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<SettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return doRead(TaskApiCall.builder().run(new CheckSettingsCall(request)).setMethodKey(2426).build());
    }

}
