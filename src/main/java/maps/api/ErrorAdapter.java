/*
 * Forwards each integer code that h receives, unchanged, to the ErrorListener that
 * setOnErrorListener registered through delegate.c1.
 */
package maps.api;

import map.remote.p1_2;

final class ErrorAdapter extends p1_2
{
    final GoogleMapWrapper.ErrorListener callback;

    ErrorAdapter(final GoogleMapWrapper wrapper, final GoogleMapWrapper.ErrorListener callback)
    {
        this.callback = callback;
    }

    @Override
    public final void h(final int code)
    {
        callback.onError(code);
    }
}
