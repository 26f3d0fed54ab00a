/*
 * Wraps each yc.g_2 that B0 receives in a new id.h_2 and hands it to the PolylineClickListener
 * that setOnPolylineDragListener registered through delegate.Q0.
 */
package maps.api;

import map.remote.n0_2;

final class PolylineClickAdapter extends n0_2
{
    final GoogleMapWrapper.PolylineClickListener callback;

    PolylineClickAdapter(final GoogleMapWrapper wrapper, final GoogleMapWrapper.PolylineClickListener callback)
    {
        this.callback = callback;
    }

    @Override
    public final void B0(final yc.g_2 polyline)
    {
        id.h_2 polyline2 = new id.h_2(polyline);
        callback.onPolylineClick(polyline2);
    }
}
