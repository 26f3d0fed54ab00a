// Stand-in for the Google-Directions-Android routing library (com.directions.route, JitPack, not served): only the
// members the app calls. It asks no directions service: every request ends in onRoutingFailure, so the app shows the
// destination alone, as it does when the service finds no route.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** A route found: its distance for display and its points. */
public class Route {
    private final String distanceText;
    private final List<LatLng> points;

    public Route(String distanceText, List<LatLng> points) {
        this.distanceText = distanceText;
        this.points = points;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
