/*
 * GoogleApi client bound to the same location API descriptor as FusedLocationClient, with no
 * options and default settings, adding no operations of its own.
 */
package app.location.internal;

import android.content.Context;

import app.location.api.LocationApi;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class LocationApiClient extends GoogleApi implements LocationApi {

    public LocationApiClient(Context context) {
        super(context, FusedLocationClient.API, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
    }

}
