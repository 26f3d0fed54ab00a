/*
 * Passes each PointOfInterest that Q receives, unwrapped and unchanged, to the PoiClickListener
 * that setOnPoiClickListener registered through delegate.Y2. Unlike most adapters here, it builds
 * no id wrapper.
 */
package maps.api;

import android.os.RemoteException;

import com.google.android.gms.maps.model.PointOfInterest;

import map.remote.l0_2;

final class PoiClickAdapter extends l0_2
{
    final GoogleMapWrapper.PoiClickListener callback;

    PoiClickAdapter(final GoogleMapWrapper wrapper, final GoogleMapWrapper.PoiClickListener callback)
    {
        this.callback = callback;
    }

    @Override
    public final void Q(final PointOfInterest pointOfInterest) throws RemoteException
    {
        callback.onPoiClick(pointOfInterest);
    }
}
