// Stand-in for the Google-Directions-Android routing library (com.directions.route, JitPack, not served): only the
// members the app calls. It asks no directions service: every request ends in onRoutingFailure, so the app shows the
// destination alone, as it does when the service finds no route.
package com.directions.route;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.model.LatLng;

public abstract class AbstractRouting {
    public enum TravelMode { BIKING, DRIVING, WALKING, TRANSIT }

    protected final List<LatLng> waypoints = new ArrayList<>();
    protected TravelMode travelMode = TravelMode.DRIVING;
    protected RoutingListener listener;

    /** Starts the request: with no directions service here it fails at once. */
    public void execute() {
        if (listener == null) return;
        listener.onRoutingStart();
        listener.onRoutingFailure(new RouteException("No directions service for " + waypoints.size() + " waypoints"));
    }
}
