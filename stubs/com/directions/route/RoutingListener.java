// Stand-in for the Google-Directions-Android routing library (com.directions.route, JitPack, not served): only the
// members the app calls. It asks no directions service: every request ends in onRoutingFailure, so the app shows the
// destination alone, as it does when the service finds no route.
package com.directions.route;

import java.util.ArrayList;

public interface RoutingListener {
    void onRoutingFailure(RouteException e);

    void onRoutingStart();

    void onRoutingSuccess(ArrayList<Route> routes, int shortestRouteIndex);

    void onRoutingCancelled();
}
