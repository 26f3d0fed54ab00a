/*
 * Binder interface for driving a map from the client side. Adding a marker or polyline returns a
 * delegate for the new object. The camera is moved or animated with opaque IObjectWrapper updates
 * of the kind CameraUpdateFactoryDelegate returns. Events flow the other way: each listener or
 * callback setter hands over a binder interface that the map side calls back. Every method may
 * throw RemoteException, so callers must handle a failed remote call on each use.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import mapcore.MarkerDelegate;
import mapcore.PolylineDelegate;

public interface GoogleMapDelegate extends IInterface {

    /**
     * Returns a MarkerDelegate for the added marker, the same type that marker listeners such as
     * OnMarkerClickListener receive back from the map side.
     */
    MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;

    PolylineDelegate addPolyline(PolylineOptions polylineOptions) throws RemoteException;


    /**
     * The CancelableCallback is later told through onCancel or onFinish how this animation ended.
     */
    void animateCamera(IObjectWrapper cameraUpdate, CancelableCallback cancelableCallback) throws RemoteException;

    /**
     * Same as the callback form, with a duration in milliseconds added.
     */
    void animateCameraWithDuration(IObjectWrapper cameraUpdate, int durationMs, CancelableCallback cancelableCallback) throws RemoteException;

    void clear() throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    UiSettingsDelegate getUiSettings() throws RemoteException;

    void moveCamera(IObjectWrapper cameraUpdate) throws RemoteException;

    /**
     * The adapter is called back per marker for a window or for contents; InfoWindowAdapterStub
     * shows how those calls are decoded.
     */
    void setInfoWindowAdapter(InfoWindowAdapter infoWindowAdapter) throws RemoteException;

    void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds) throws RemoteException;

    /**
     * The location source is passed as an Activatable, so the map side drives it through activate
     * and deactivate.
     */
    void setLocationSource(Activatable activatable) throws RemoteException;

    void setOnCameraChangeListener(map.remote.OnCameraChangeListener onCameraChangeListener) throws RemoteException;

    void setOnCameraMoveListener(OnCameraMoveListener onCameraMoveListener) throws RemoteException;

    void setOnCameraMoveStartedListener(OnCameraMoveStartedListener onCameraMoveStartedListener) throws RemoteException;

    /**
     * Overload with neither duration nor callback, so the caller gets no end-of-animation signal.
     */
    void animateCamera(IObjectWrapper cameraUpdate) throws RemoteException;

    void setOnCameraIdleListener(OnCameraIdleListener onCameraIdleListener) throws RemoteException;

    void setOnInfoWindowClickListener(map.remote.OnInfoWindowClickListener onInfoWindowClickListener) throws RemoteException;

    void setOnInfoWindowLongClickListener(map.remote.OnInfoWindowLongClickListener onInfoWindowLongClickListener) throws RemoteException;

    void setOnInfoWindowCloseListener(OnInfoWindowCloseListener onInfoWindowCloseListener) throws RemoteException;

    void setOnGroundOverlayClickListener(OnGroundOverlayClickListener onGroundOverlayClickListener) throws RemoteException;

    void setOnCircleClickListener(OnCircleClickListener onCircleClickListener) throws RemoteException;

    void setOnPolygonClickListener(OnPolygonClickListener onPolygonClickListener) throws RemoteException;


    void setOnMapLoadedCallback(OnMapLoadedCallback onMapLoadedCallback) throws RemoteException;

    void setOnMapLongClickListener(OnMapLongClickListener onMapLongClickListener) throws RemoteException;

    void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) throws RemoteException;

    void setOnMarkerDragListener(OnMarkerDragListener onMarkerDragListener) throws RemoteException;

    void setOnMyLocationChangeListener(OnMyLocationChangeListener onMyLocationChangeListener) throws RemoteException;

    void setMinZoomPreference(float zoom) throws RemoteException;

    void setMaxZoomPreference(float zoom) throws RemoteException;

    /**
     * Clears the limits set by setMinZoomPreference and setMaxZoomPreference.
     */
    void resetMinMaxZoomPreference() throws RemoteException;

    /**
     * The padding goes in left, top, right, bottom order, and swapping two arguments pads the
     * wrong edges.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    void setOnMapClickListener(OnMapClickListener onMapClickListener) throws RemoteException;

    void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener onMyLocationButtonClickListener) throws RemoteException;

    void setOnPoiClickListener(OnPoiClickListener onPoiClickListener) throws RemoteException;

    /**
     * Returns a boolean from the map side, as setMapStyle also does, while the other setters
     * return nothing.
     */
    boolean setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException;

    void setOnIndoorStateChangeListener(OnIndoorStateChangeListener onIndoorStateChangeListener) throws RemoteException;

    void setMapStyleId(String mapId) throws RemoteException;

    void setIndoorEnabled(boolean enabled) throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    void setMapType(int type) throws RemoteException;

    /**
     * Projection work goes through the separate ProjectionDelegate returned here, not through this
     * interface.
     */
    ProjectionDelegate getProjection() throws RemoteException;

    boolean setMapStyle(MapStyleOptions mapStyleOptions) throws RemoteException;

    void setOnMyLocationClickListener(OnMyLocationClickListener onMyLocationClickListener) throws RemoteException;
}
