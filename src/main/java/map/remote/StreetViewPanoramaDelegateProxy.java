/*
 * Client-side proxy over a binder for the Street View panorama delegate interface; it adds no
 * calls beyond what RemoteProxy provides.
 */
package map.remote;

import android.os.IBinder;

import ipc.RemoteProxy;

public final class StreetViewPanoramaDelegateProxy extends RemoteProxy implements StreetViewPanoramaDelegate {
    /**
     * Package-private, so only code in map.remote can wrap a binder this way.
     */
    StreetViewPanoramaDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
