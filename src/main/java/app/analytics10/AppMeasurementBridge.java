/*
 * Wraps a t2_2 instance given to the constructor and forwards each public call to one method on
 * it, returning that method's result as is. Arguments go through unchanged, except that
 * setUserProperty adds a fixed fourth argument. The class keeps no state besides the wrapped
 * object and adds no checks or caching, so every behaviour, including what happens on null or
 * empty input, is the wrapped object's.
 */
package app.analytics10;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.internal.measurement.t2_2;
import com.google.android.gms.measurement.internal.d8_2;

import java.util.List;
import java.util.Map;

@KeepForSdk
@ShowFirstParty
public class AppMeasurementBridge {

  /** A listener interface for analytics events. */
  @KeepForSdk
  @ShowFirstParty
  public interface EventListener extends d8_2 {}

  /**
   * Set once in the constructor and never null-checked; a null here shows up as a
   * NullPointerException on the first forwarded call.
   */
  private final t2_2 appMeasurement;

  public AppMeasurementBridge(t2_2 appMeasurement) {
    this.appMeasurement = appMeasurement;
  }

  @KeepForSdk
  public void logEvent(String origin, String name, Bundle params) {
    appMeasurement.v(origin, name, params);
  }

  @KeepForSdk
  public List<Bundle> getConditionalUserProperties(
    String origin,
    String prefix
  ) {
    return appMeasurement.h(origin, prefix);
  }

  @KeepForSdk
  public int getMaxUserProperties(String origin) {
    return appMeasurement.a(origin);
  }

  @KeepForSdk
  public Map<String, Object> getUserProperties(
    String origin,
    String prefix,
    boolean includeInternal
  ) {
    return appMeasurement.i(origin, prefix, includeInternal);
  }

  @KeepForSdk
  public void clearConditionalUserProperty(
    String appId,
    String origin,
    Bundle params
  ) {
    appMeasurement.G(appId, origin, params);
  }

  @KeepForSdk
  @ShowFirstParty
  public void registerListener(EventListener listener) {
    appMeasurement.r(listener);
  }

  @KeepForSdk
  public void setConditionalUserProperty(Bundle conditionalUserProperty) {
    appMeasurement.l(conditionalUserProperty);
  }

  @KeepForSdk
  public void setUserProperty(String origin, String name, Object value) {
    // Always passes true as the last argument, so callers of this method can't choose that value.
    appMeasurement.y(origin, name, value, true);
  }

  /**
   * Final, so subclasses can't override it; unlike the other public methods it has no KeepForSdk
   * annotation.
   */
  public final void setDataCollectionEnabled(boolean enabled) {
    appMeasurement.z(enabled);
  }
}
