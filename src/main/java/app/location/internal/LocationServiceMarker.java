/*
 * Empty implementation of LocationServiceApi with no members of its own.
 */
package app.location.internal;

import app.location.api.LocationServiceApi;

public final class LocationServiceMarker implements LocationServiceApi {
}
