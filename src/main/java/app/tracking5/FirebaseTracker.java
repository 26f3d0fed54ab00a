/*
 * Analytics forwarder that merges a shared set of string properties into every logged event before
 * handing it to FirebaseAnalyticsTracker. A single instance is kept in a static field, and all
 * methods that read or change the shared bundle synchronize on that instance.
 */
package app.tracking5;

import android.os.Bundle;

import app.analytics7.FirebaseAnalyticsTracker;
import app.tracking.TrackingEvent;
import app.util.optional.BundleConverter;
import reporting.Attachable;

import java.util.Set;

public class FirebaseTracker implements Attachable {

  private static FirebaseTracker instance;
  private final FirebaseAnalyticsTracker tracker;
  private final Bundle bundle = new Bundle();

  private FirebaseTracker(FirebaseAnalyticsTracker tracker) {
    this.tracker = tracker;
  }

  /**
   * Only the tracker passed on the first call is used; later calls return the existing instance
   * and ignore their argument.
   */
  public static FirebaseTracker getInstance(FirebaseAnalyticsTracker tracker) {
    if (instance == null) {
      instance = new FirebaseTracker(tracker);
    }

    return instance;
  }

  @Override
  public synchronized void attach(TrackingEvent event) {
    // Event data is copied after the shared properties, so it wins on a key clash: property
    // screen=home plus event data screen=cart logs screen=cart.
    Bundle bundle = new Bundle();
    bundle.putAll(this.bundle);
    bundle.putAll(BundleConverter.convertFrom(event.getData()));

    tracker.logEvent(event.getEventType(), bundle);
  }

  @Override
  public String describe() {
    return "FirebaseTracker";
  }

  public synchronized void putProperty(String key, String value) {
    bundle.putString(key, value);
  }

  public synchronized void removeProperties(Set<String> keys) {
    for (String key : keys) {
      bundle.remove(key);
    }
  }

  public synchronized void clearProperties() {
    bundle.clear();
  }

  public synchronized void logEvent(String action, Bundle params) {
    // Same merge order as attach: params override shared properties, and the shared bundle itself
    // is never changed by logging.
    final Bundle mergedBundle= new Bundle();
    mergedBundle.putAll(this.bundle);
    mergedBundle.putAll(params);

    tracker.logEvent(action, mergedBundle);
  }
}
