/*
 * Bridges renderer events to a MapRendererListener registered by setOnMapRendererListener: W wraps
 * the hd.t_2 it receives, together with this adapter, in a new RendererHandleAdapter and calls
 * activate, while deactivate passes straight through.
 */
package maps.api;

import map.remote.g1_2;

final class MapClickAdapter extends g1_2
{
    final MapRendererListener callback;

    MapClickAdapter(final GoogleMapWrapper wrapper, final MapRendererListener callback)
    {
        this.callback = callback;
    }

    @Override
    public final void W(final hd.t_2 delegate)
    {
        final RendererHandleAdapter handle = new RendererHandleAdapter(this, delegate);
        callback.activate(handle);
    }

    @Override
    public final void deactivate()
    {
        callback.deactivate();
    }
}
