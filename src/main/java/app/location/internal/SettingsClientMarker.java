/*
 * Empty implementation of SettingsApi with no members of its own.
 */
package app.location.internal;

import app.location.api.SettingsApi;

public final class SettingsClientMarker implements SettingsApi {
}
