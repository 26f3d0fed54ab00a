/*
 * Factory the shared location API descriptor uses to create its client object when a GoogleApi
 * connects, passing the context, looper, client settings and connection callbacks through.
 */
package app.location.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class LocationClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options argument is cast to NoOptions, which matches the NO_OPTIONS that every
        // client class in this package registers with; other option types would fail with
        // ClassCastException.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) obj;
        return new com.google.android.gms.internal.location.k_2(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

}
