/*
 * Empty implementation of FusedLocationApi with no members of its own.
 */
package app.location.internal;

import app.location.api.FusedLocationApi;

public final class FusedLocationMarker implements FusedLocationApi {
}
