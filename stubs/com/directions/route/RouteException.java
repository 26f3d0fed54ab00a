// Stand-in for the Google-Directions-Android routing library (com.directions.route, JitPack, not served): only the
// members the app calls. It asks no directions service: every request ends in onRoutingFailure, so the app shows the
// destination alone, as it does when the service finds no route.
package com.directions.route;

public class RouteException extends Exception {
    public RouteException(String message) {
        super(message);
    }
}
