/*
 * Relays one event to a GoogleMapWrapper.PolygonCallback: setOnPolygonClickListener registers it
 * through delegate.Y0, and each T1 call wraps the yc.l0_2 in a new id.d_2.
 */
package maps.api;

import map.remote.r1_2;

final class CircleClickAdapter extends r1_2
{
    final GoogleMapWrapper.PolygonCallback callback;

    CircleClickAdapter(final GoogleMapWrapper wrapper, final GoogleMapWrapper.PolygonCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void T1(final yc.l0_2 polygon)
    {
        id.d_2 circle = new id.d_2(polygon);
        callback.onPolygonClick(circle);
    }
}
