// Stand-in for the Google-Directions-Android routing library (com.directions.route, JitPack, not served): only the
// members the app calls. It asks no directions service: every request ends in onRoutingFailure, so the app shows the
// destination alone, as it does when the service finds no route.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;

public class Routing extends AbstractRouting {
    public static class Builder {
        private final Routing routing = new Routing();

        public Builder waypoints(LatLng... points) {
            routing.waypoints.addAll(Arrays.asList(points));
            return this;
        }

        public Builder key(String key) {
            return this;
        }

        public Builder travelMode(TravelMode mode) {
            routing.travelMode = mode;
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            routing.listener = listener;
            return this;
        }

        public Routing build() {
            return routing;
        }
    }
}
