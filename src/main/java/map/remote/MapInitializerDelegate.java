/*
 * Binder entry point to the map side. It reports an API version and hands out the camera update
 * and bitmap descriptor factory delegates. It also creates map view, map fragment and street view
 * panorama delegates from wrapped host objects, and takes the context and map initialization
 * calls.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

import mapcore.BitmapDescriptorFactoryDelegate;

public interface MapInitializerDelegate extends IInterface {
    int getApiVersion() throws RemoteException;

    CameraUpdateFactoryDelegate getCameraUpdateFactoryDelegate() throws RemoteException;

    BitmapDescriptorFactoryDelegate getBitmapDescriptorFactoryDelegate() throws RemoteException;

    MapViewDelegate createMapViewDelegate(IObjectWrapper wrapper) throws RemoteException;

    /**
     * Only the fragment variant also takes GoogleMapOptions.
     */
    MapFragmentDelegate createMapFragmentDelegate(IObjectWrapper wrapper, GoogleMapOptions googleMapOptions) throws RemoteException;

    StreetViewPanoramaFragmentDelegate createStreetViewPanoramaDelegate(IObjectWrapper wrapper) throws RemoteException;

    void initializeContext(IObjectWrapper wrapper) throws RemoteException;

    void initializeMaps(IObjectWrapper wrapper, int value) throws RemoteException;

    void loadMapState(IObjectWrapper wrapper, int value) throws RemoteException;


}
