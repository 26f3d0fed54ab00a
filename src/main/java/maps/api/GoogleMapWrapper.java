/*
 * Exposes an hd.b_2 map delegate through a public API of listener setters, object factories and
 * camera calls. Each listener setter wraps a non-null listener in a small adapter class and hands
 * it to one delegate method, or hands that same method null; the adapters later turn delegate
 * callbacks into listener calls, wrapping raw yc objects in id types. Every delegate call catches
 * RemoteException and rethrows it as the unchecked RuntimeRemoteException, so callers need no
 * throws clause. The delegate must be non-null at construction, and the UI settings object is
 * built on first request and then reused.
 */
package maps.api;

import android.location.Location;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.HashMap;
import java.util.Map;

public class GoogleMapWrapper {
    /**
     * All map operations go through this delegate; the constructor rejects null, so no method
     * checks it again.
     */
    private final hd.b_2 delegate;
    private final Map markers;
    private final Map polylines;
    /**
     * Filled lazily by getUiSettings and returned on every later call; stays null until the first
     * successful call.
     */
    private AllergenItemView uiSettings;

    /**
     * Called by CameraMoveAdapter, which setMarkerCallback registers with the delegate.
     */
    public interface MarkerCallback
    {
        void onGroundOverlayClick(id.e_2 groundOverlay);
    }

    /**
     * A null callback is passed to delegate.K2 as null, with no adapter built; otherwise each
     * event reaching the adapter is forwarded to callback.onGroundOverlayClick as a new id.e_2.
     */
    public final void setMarkerCallback(MarkerCallback callback) {
        try {
            if (callback == null) {
                delegate.K2(null);
                return;
            }
            delegate.K2(new CameraMoveAdapter(this, callback));
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Held by a SingleFreeItemHeaderBinder once setOnInfoWindowClickListener registers it; this
     * class never calls these methods itself.
     */
    public interface InfoWindowListener
    {
        void onCleared();

        void onChanged(id.f_2 infoWindow);
    }

    /**
     * A non-null listener goes to delegate.R1 inside a SingleFreeItemHeaderBinder; null reaches R1
     * as null.
     */
    public final void setOnInfoWindowClickListener(InfoWindowListener listener) {
        try {
            if (listener == null) {
                delegate.R1(null);
                return;
            }
            delegate.R1(new SingleFreeItemHeaderBinder(this, listener));
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface MarkerInfoWindowClickListener
    {
        void onInfoWindowClick(id.g_2 marker);
    }

    /**
     * Same pattern through delegate.F2, with a DateTimeRangeMapper built around a non-null
     * listener and null forwarded as null.
     */
    public final void setOnMarkerInfoWindowClickListener(MarkerInfoWindowClickListener listener) {
        try {
            if (listener == null) {
                delegate.F2(null);
                return;
            }
            delegate.F2(new DateTimeRangeMapper(this, listener));
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface MarkerDragStartListener
    {
        void onMarkerDragStart(id.g_2 marker);
    }

    /**
     * A MarkerDragStartAdapter wraps a non-null listener for delegate.b2; null is forwarded as
     * null.
     */
    public final void setOnMarkerDragStartListener(MarkerDragStartListener listener) {
        try {
            if (listener == null) {
                delegate.b2(null);
                return;
            }
            delegate.b2(new MarkerDragStartAdapter(this, listener));
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface MarkerCreatedListener
    {
        void onMarkerCreated(id.g_2 marker);
    }

    /**
     * A MarkerCreatedAdapter wraps a non-null listener for delegate.V2; null is forwarded as null.
     */
    public final void setOnMarkerCreatedListener(MarkerCreatedListener listener) {
        try {
            if (listener == null) {
                delegate.V2(null);
                return;
            }
            delegate.V2(new MarkerCreatedAdapter(this, listener));
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface MapPanListener
    {
        void onMapPan(LatLng point);
    }

    /**
     * A MapPanAdapter wraps a non-null listener for delegate.M0; null is forwarded as null.
     */
    public final void setOnMapPanListener(MapPanListener listener) {
        try {
            if (listener == null) {
                delegate.M0(null);
                return;
            }
            delegate.M0(new MapPanAdapter(this, listener));
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface CameraIdleListener
    {
        void onCameraIdle();
    }


    /**
     * A MoreInfoBinder wraps a non-null listener for delegate.O0. Unlike most setters here this
     * method is not final, so a subclass can override it.
     */
    public void setOnCameraIdleListener(CameraIdleListener listener) {
        try {
            if (listener == null) {
                delegate.O0(null);
                return;
            }
            delegate.O0(new MoreInfoBinder(this, listener));
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface MapLongClickListener
    {
        void onMapLongClick(LatLng point);
    }

    /**
     * A BaseItemView wraps a non-null listener for delegate.z1; null is forwarded as null.
     */
    public final void setOnMapLongClickListener(MapLongClickListener listener) {
        try {
            if (listener == null) {
                delegate.z1(null);
                return;
            }
            delegate.z1(new BaseItemView(this, listener));
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface MarkerClickListener
    {
        boolean onMarkerClick(id.g_2 marker);
    }

    /**
     * A BasketSummary wraps a non-null listener for delegate.g3; null is forwarded as null.
     */
    public final void setOnMarkerClickListener(MarkerClickListener listener) {
        try {
            if (listener == null) {
                delegate.g3(null);
                return;
            }
            delegate.g3(new BasketSummary(this, listener));
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface MarkerDragListener
    {
        void onMarkerDragStart(id.g_2 marker);

        void onMarkerDrag(id.g_2 marker);

        void onMarkerDragEnd(id.g_2 marker);
    }

    /**
     * Takes a MarkerDragListener and registers it with delegate.U inside a DisplayItemBase; a null
     * listener reaches U as null.
     */
    public final void setOnPolylineClickListener(MarkerDragListener listener) {
        try {
            if (listener == null) {
                delegate.U(null);
                return;
            }
            delegate.U(new DisplayItemBase(this, listener));
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface MyLocationSource
    {
        boolean onMyLocationButtonClick();
    }

    /**
     * A BasketEmptyStateBinding wraps a non-null source for delegate.n3; null is forwarded as
     * null.
     */
    public final void setOnMyLocationButtonClickListener(MyLocationSource source) {
        try {
            if (source == null) {
                delegate.n3(null);
                return;
            }
            delegate.n3(new BasketEmptyStateBinding(this, source));
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface MyLocationChangeListener
    {
        void onMyLocationChange(Location location);
    }


    /**
     * A ModifierSingleBinder wraps a non-null listener for delegate.r2; null is forwarded as null.
     */
    public final void setOnMyLocationChangeListener(MyLocationChangeListener listener) {
        try {
            if (listener == null) {
                delegate.r2(null);
                return;
            }
            delegate.r2(new ModifierSingleBinder(this, listener));
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface PoiClickListener
    {
        void onPoiClick(PointOfInterest poi);
    }

    /**
     * A non-null listener goes to delegate.Y2 inside a PoiClickAdapter, which passes each
     * PointOfInterest through unchanged; null reaches Y2 as null.
     */
    public final void setOnPoiClickListener(PoiClickListener listener) {
        try {
            if (listener == null) {
                delegate.Y2(null);
                return;
            }
            delegate.Y2(new PoiClickAdapter(this, listener));
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface PolylineClickListener
    {
        void onPolylineClick(id.h_2 polyline);
    }

    /**
     * Takes a PolylineClickListener and registers it with delegate.Q0 inside a
     * PolylineClickAdapter, which hands the listener a fresh id.h_2 for each event.
     */
    public final void setOnPolylineDragListener(PolylineClickListener listener) {
        try {
            if (listener == null) {
                delegate.Q0(null);
                return;
            }
            delegate.Q0(new PolylineClickAdapter(this, listener));
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface PolylineCreatedListener
    {
        void onPolylineCreated(id.i_2 polyline);
    }

    /**
     * The PolylineCreatedAdapter registered through U0 wraps each yc.j_2 in a new id.i_2 before
     * calling the listener.
     */
    public final void setOnPolylineCreatedListener(PolylineCreatedListener listener) {
        try {
            if (listener == null) {
                delegate.U0(null);
                return;
            }
            delegate.U0(new PolylineCreatedAdapter(this, listener));
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }



    /**
     * Arguments reach delegate.a2 in the order left, top, right, bottom, so swapping parameters
     * here changes which edge receives which value.
     */
    public final void setPadding(int left, int top, int right, int bottom)
    {
        try
        {
            delegate.a2(left, top, right, bottom);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setTrafficEnabled(boolean enabled)
    {
        try
        {
            delegate.A2(enabled);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void resetMinMaxZoomPreference()
    {
        try
        {
            delegate.j1();
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns null when delegate.y1 yields null, so callers must handle a missing marker.
     */
    public final id.g_2 addMarker(MarkerOptions options)
    {
        // Advanced marker options are flagged with type 1 before the marker is added.
        if (options instanceof AdvancedMarkerOptions)
        {
            options.q2(1);
        }
        try
        {
            // Null options skip the instanceof branch above and fail here with
            // NullPointerException, so q2(1) is only ever applied to non-null options.
            Preconditions.checkNotNull(options, "MarkerOptions must not be null.");
            final yc.d_2 d = delegate.y1(options);
            if (d != null)
            {
                // The wrapper type follows options.p2(), read after y1 returns: 1 gives an id.a_2,
                // any other value gives an id.g_2.
                return ((options.p2() == 1) ? new id.a_2(d) : new id.g_2(d));
            }
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
        // Reached only when y1 returned null without throwing.
        return null;
    }

    /**
     * Rejects null options before calling delegate.d3, then wraps whatever d3 returns in a new
     * id.i_2, the same type PolylineCreatedAdapter hands to listeners.
     */
    public final id.i_2 addPolyline(PolylineOptions options)
    {
        try
        {
            Preconditions.checkNotNull(options, "PolylineOptions must not be null");
            return new id.i_2(delegate.d3(options));
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Null-checks the update, then passes the value from update.getWrapped() to delegate.f1.
     */
    public final void moveCamera(SearchItemsMediator update)
    {
        try
        {
            Preconditions.checkNotNull(update, "CameraUpdate must not be null.");
            delegate.f1(update.getWrapped());
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * durationMs reaches delegate.Q1 unchanged; a null callback is passed as null, otherwise it is
     * wrapped in a new BrandedCrossSell for this one call.
     */
    public final void animateCameraWithDuration(SearchItemsMediator update, int durationMs, final CameraCallback callback)
    {
        try
        {
            Preconditions.checkNotNull(update, "CameraUpdate must not be null.");
            delegate.Q1(update.getWrapped(), durationMs, (callback == null) ? null : new BrandedCrossSell(callback));
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same as animateCameraWithDuration without a duration, going through delegate.M1 instead of
     * Q1.
     */
    public final void animateCamera(SearchItemsMediator update, final CameraCallback callback)
    {
        try
        {
            Preconditions.checkNotNull(update, "CameraUpdate must not be null.");
            delegate.M1(update.getWrapped(), (callback == null) ? null : new BrandedCrossSell(callback));
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void clear()
    {
        try
        {
            delegate.clear();
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the CameraPosition from delegate.l0 as it comes, with no copy made in this class.
     */
    public final CameraPosition getCameraPosition()
    {
        try
        {
            return delegate.l0();
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Builds a new Projection around delegate.x() on every call; no Projection is cached here,
     * unlike the UI settings.
     */
    public final Projection getProjection()
    {
        try
        {
            return new Projection(delegate.x());
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * If O2 throws, the field stays null and the next call tries again; after one success the same
     * object is returned each time.
     */
    public final AllergenItemView getUiSettings()
    {
        try
        {
            if (uiSettings == null)
            {
                uiSettings = new AllergenItemView(delegate.O2());
            }
            return uiSettings;
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Null-checks the update like moveCamera, then passes update.getWrapped() to delegate.h2.
     */
    public final void stopAnimation(SearchItemsMediator update)
    {
        try
        {
            Preconditions.checkNotNull(update, "CameraUpdate must not be null.");
            delegate.h2(update.getWrapped());
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setBuildingsEnabled(boolean enabled)
    {
        try
        {
            delegate.G1(enabled);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The string goes to delegate.B1 with no check in this class.
     */
    public final void setMapStyleId(String mapStyleId)
    {
        try
        {
            delegate.B1(mapStyleId);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Passes the flag to delegate.L1 and returns the boolean that call produces.
     */
    public final boolean isMyLocationEnabled(boolean enabled)
    {
        try
        {
            return delegate.L1(enabled);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface InfoWindowAdapter
    {
        public abstract View getInfoWindow(id.g_2 marker);

        public abstract View getInfoContents(id.g_2 marker);
    }

    /**
     * A FeatureToggle wraps a non-null adapter for delegate.x1; null is passed as null.
     */
    public final void setInfoWindowAdapter(final InfoWindowAdapter adapter)
    {
        try
        {
            if (adapter == null)
            {
                delegate.x1(null);
            }
            else
            {
                delegate.x1(new FeatureToggle(this, adapter));
            }
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The bounds go to delegate.V with no null check in this class.
     */
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds)
    {
        try
        {
            delegate.V(bounds);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A non-null listener reaches delegate.X0 inside a MapClickAdapter, which forwards activate
     * with a RendererHandleAdapter and forwards deactivate unchanged.
     */
    public final void setOnMapRendererListener(final MapRendererListener listener)
    {
        try
        {
            if (listener == null)
            {
                delegate.X0(null);
            }
            else
            {
                delegate.X0(new MapClickAdapter(this, listener));
            }
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the boolean that delegate.j2 reports for the given style.
     */
    public boolean setMapStyle(MapStyleOptions style)
    {
        try
        {
            return delegate.j2(style);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The int is forwarded to delegate.t with no range check in this class.
     */
    public final void setMapType(int type)
    {
        try
        {
            delegate.t(type);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Forwards to delegate.y0; resetMinMaxZoomPreference goes through delegate.j1 instead.
     */
    public void setMinZoomPreference(float minZoom)
    {
        try
        {
            delegate.y0(minZoom);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Forwards to delegate.C2; like setMinZoomPreference this setter is not final.
     */
    public void setMaxZoomPreference(float maxZoom)
    {
        try
        {
            delegate.C2(maxZoom);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setMyLocationEnabled(boolean enabled)
    {
        try
        {
            delegate.i3(enabled);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Wrapped in a new BrandedCrossSell by animateCamera and animateCameraWithDuration when
     * non-null.
     */
    public interface CameraCallback {

        void onFinish();

        void onCancel();
    }

    public interface MapLoadedCallback
    {

        void onMapLoaded();
    }

    /**
     * A MapLoadedCallbackAdapter wraps a non-null callback for delegate.v3, and its zzb calls
     * onMapLoaded; null is forwarded as null.
     */
    public final void setOnMapLoadedCallback(final MapLoadedCallback callback)
    {
        try
        {
            if (callback == null)
            {
                delegate.v3(null);
            }
            else
            {
                delegate.v3(new MapLoadedCallbackAdapter(this, callback));
            }
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface MapClickListener
    {

        void onMapClick();
    }

    /**
     * A MapClickCallbackAdapter wraps a non-null listener for delegate.K1, and its zzb calls
     * onMapClick with no arguments.
     */
    public final void setOnMapClickListener(final MapClickListener listener)
    {
        try
        {
            if (listener == null)
            {
                delegate.K1(null);
            }
            else
            {
                delegate.K1(new MapClickCallbackAdapter(this, listener));
            }
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface MapLoadedListener
    {

        void onMapLoaded();
    }

    /**
     * A separate route to onMapLoaded from setOnMapLoadedCallback: a MapLoadedAdapter is
     * registered through delegate.S2 rather than v3.
     */
    public final void setOnMapLoadedListener(final MapLoadedListener listener)
    {
        try
        {
            if (listener == null)
            {
                delegate.S2(null);
            }
            else
            {
                delegate.S2(new MapLoadedAdapter(this, listener));
            }
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface ErrorListener {

        public abstract void onError(int code);
    }

    /**
     * An ErrorAdapter wraps a non-null listener for delegate.c1 and passes each int code through
     * unchanged.
     */
    public final void setOnErrorListener(final ErrorListener listener)
    {
        try
        {
            if (listener == null)
            {
                delegate.c1(null);
            }
            else
            {
                delegate.c1(new ErrorAdapter(this, listener));
            }
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    public interface PolygonCallback
    {
        void onPolygonClick(id.d_2 polygon);
    }

    /**
     * A CircleClickAdapter wraps a non-null callback for delegate.Y0 and turns each yc.l0_2 into a
     * new id.d_2.
     */
    public final void setOnPolygonClickListener(final PolygonCallback callback)
    {
        try
        {
            if (callback == null)
            {
                delegate.Y0(null);
            }
            else
            {
                delegate.Y0(new CircleClickAdapter(this, callback));
            }
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null delegate; both maps start
     * empty.
     */
    public GoogleMapWrapper(hd.b_2 googleMapDelegate)
    {
        markers = new HashMap();
        polylines = new HashMap();
        delegate = Preconditions.checkNotNull(googleMapDelegate);
    }
}
