/*
 * Wraps each yc.j_2 that a3 receives in a new id.i_2 and hands it to the PolylineCreatedListener
 * that setOnPolylineCreatedListener registered through delegate.U0.
 */
package maps.api;

import map.remote.p0_2;

final class PolylineCreatedAdapter extends p0_2
{
    final GoogleMapWrapper.PolylineCreatedListener callback;

    PolylineCreatedAdapter(final GoogleMapWrapper wrapper, final GoogleMapWrapper.PolylineCreatedListener callback)
    {
        this.callback = callback;
    }

    @Override
    public final void a3(final yc.j_2 polyline)
    {
        id.i_2 polyline2 = new id.i_2(polyline);
        callback.onPolylineCreated(polyline2);
    }
}
