/*
 * Turns each zzb call into MapLoadedListener.onMapLoaded, for the listener that
 * setOnMapLoadedListener registered through delegate.S2.
 */
package maps.api;

import map.remote.n1_2;

final class MapLoadedAdapter extends n1_2
{
    final GoogleMapWrapper.MapLoadedListener callback;

    MapLoadedAdapter(final GoogleMapWrapper wrapper, final GoogleMapWrapper.MapLoadedListener callback)
    {
        this.callback = callback;
    }

    @Override
    public final void zzb()
    {
        callback.onMapLoaded();
    }
}
