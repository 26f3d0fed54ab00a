/*
 * Relays one event to a GoogleMapWrapper.MarkerCallback: setMarkerCallback registers it through
 * delegate.K2, and each l3 call wraps the incoming yc.o0_2 in a new id.e_2 before calling
 * onGroundOverlayClick.
 */
package maps.api;

import map.remote.t1_2;

import yc.o0_2;

final class CameraMoveAdapter extends t1_2
{
    final GoogleMapWrapper.MarkerCallback callback;

    CameraMoveAdapter(final GoogleMapWrapper wrapper, final GoogleMapWrapper.MarkerCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void l3(final o0_2 groundOverlay)
    {
        id.e_2 marker = new id.e_2(groundOverlay);
        callback.onGroundOverlayClick(marker);
    }
}
