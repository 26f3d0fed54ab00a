package maps.api;

import android.graphics.Point;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * <p>
 * A projection is used to translate between the coordinate system of
 * latitude/longitude and pixels on the screen. Objects are immutable.
 * </p>
 */
public final class Projection
{
    private final hd.f_2 delegate;

    /**
     * Hide this constructor from library users.
     */
    Projection(hd.f_2 delegate)
    {
        // The delegate is not null-checked here; package-private access limits who constructs
        // this.
        this.delegate = delegate;
    }

    /**
     * Returns the point on the screen, in pixels, that corresponds to a geographic coordinate.
     */
    public Point toScreenLocation(LatLng location)
    {
        // A null location fails before any remote call is made.
        Preconditions.checkNotNull(location);
        try
        {
            // The delegate returns a wrapped object, which is unwrapped and cast to Point.
            return (Point) ObjectWrapper.unwrap(delegate.i0(location));
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }
}
