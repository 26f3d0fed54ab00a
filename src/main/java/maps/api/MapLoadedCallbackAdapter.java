/*
 * Turns each zzb call into MapLoadedCallback.onMapLoaded, for the callback that
 * setOnMapLoadedCallback registered through delegate.v3.
 */
package maps.api;

import map.remote.j1_2;

final class MapLoadedCallbackAdapter extends j1_2
{
    final GoogleMapWrapper.MapLoadedCallback callback;

    MapLoadedCallbackAdapter(final GoogleMapWrapper wrapper, final GoogleMapWrapper.MapLoadedCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void zzb()
    {
        callback.onMapLoaded();
    }
}
