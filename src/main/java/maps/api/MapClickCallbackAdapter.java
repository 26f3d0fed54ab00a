/*
 * Turns each argument-free zzb call into MapClickListener.onMapClick, for the listener that
 * setOnMapClickListener registered through delegate.K1.
 */
package maps.api;

import map.remote.l1_2;

final class MapClickCallbackAdapter extends l1_2
{
    final GoogleMapWrapper.MapClickListener callback;

    MapClickCallbackAdapter(final GoogleMapWrapper wrapper, final GoogleMapWrapper.MapClickListener callback)
    {
        this.callback = callback;
    }

    @Override
    public final void zzb()
    {
        callback.onMapClick();
    }
}
