/*
 * Creates one process-wide connector around an AppMeasurementBridge obtained from t2_2.f(...).C()
 * and forwards logging, user-property and conditional-property calls to it, but only when the a_2
 * predicates for the call return true. getInstance must run before any other method and guards
 * creation with double-checked locking on a volatile field. When app.u() is true, it also
 * subscribes to b_2 events so that later events switch data collection on the delegate. Listeners
 * are kept per origin in a concurrent map, one per origin.
 */
package analytics.connector;

import android.content.Context;
import android.os.Bundle;

import app.analytics10.AppMeasurementBridge;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.t2_2;
import com.google.firebase.b_2;
import com.google.firebase.f_2;
import com.google.firebase.analytics.connector.internal.a_2;
import com.google.firebase.analytics.connector.internal.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import events.EventBus;

/** Implementation of the {@link AnalyticsConnector} interface. */
public class AnalyticsConnectorImpl implements AnalyticsConnector {

  /**
   * Volatile so that the unlocked first null check in getInstance sees an instance whose
   * construction inside the lock has completed.
   */
  private static volatile AnalyticsConnector instance;

  private final AppMeasurementBridge delegate;

  /**
   * Keyed by origin; registerListener adds an entry only when hasListener is false, so each origin
   * holds at most one wrapper.
   */
  final Map<String, Object> listeners;

  private AnalyticsConnectorImpl(AppMeasurementBridge delegate) {
    Preconditions.checkNotNull(delegate);
    this.delegate = delegate;
    this.listeners = new ConcurrentHashMap<>();
  }

  /**
   * Provides the shared instance of the interface.
   *
   * @return An instance of the Analytics Connector.
   */
  @KeepForSdk
  public static AnalyticsConnector getInstance(
      f_2 app, Context context, EventBus analyticsEventBus) {
    Preconditions.checkNotNull(app);
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(analyticsEventBus);
    Preconditions.checkNotNull(context.getApplicationContext());
    // The outer check skips the lock once the instance exists; the inner check stops two threads
    // that both saw null from each building an instance.
    if (instance == null) {
      synchronized (AnalyticsConnectorImpl.class) {
        if (instance == null) {
          Bundle bundle = new Bundle(1);
          // When app.u() is false the bundle stays empty and no event subscription is made.
          if (app.u()) {
            // Runnable::run runs the handler on the publishing thread; taking the class lock means
            // a handler on another thread waits until this block has assigned instance.
            analyticsEventBus.subscribe(
                b_2.class,
                Runnable::run,
                event -> {
                  boolean isDefaultDataCollectionEnabled = ((b_2) event.getPayload()).a;
                  synchronized (AnalyticsConnectorImpl.class) {
                    ((AnalyticsConnectorImpl) Preconditions.checkNotNull(instance))
                        .delegate
                        .setDataCollectionEnabled(isDefaultDataCollectionEnabled);
                  }
                });
            bundle.putBoolean("dataCollectionDefaultEnabled", app.t());
          }
          // The bundle capacity of 1 matches the single key it can hold.
          instance = new AnalyticsConnectorImpl(t2_2.f(context, null, null, null, bundle).C());
        }
      }
    }
    return instance;
  }

  @KeepForSdk
  @Override
  public AnalyticsConnectorHandle registerListener(String origin, AnalyticsListener listener) {
    Preconditions.checkNotNull(listener);
    // Returns null in three cases: a_2.j rejects the origin, the origin already has a listener, or
    // the origin is neither "fiam" nor "clx".
    if (!a_2.j(origin)) {
      return null;
    }
    if (hasListener(origin)) {
      return null;
    }
    AppMeasurementBridge appMeasurement = delegate;
    Object listenerImpl = null;
    if ("fiam".equals(origin)) {
      listenerImpl = new d_2(appMeasurement, listener);
    } else if ("clx".equals(origin)) {
      listenerImpl =
          new com.google.firebase.analytics.connector.internal.f_2(appMeasurement, listener);
    }
    if (listenerImpl != null) {
      listeners.put(origin, listenerImpl);
      // The handle is an empty object with no link to the stored entry.
      return new AnalyticsConnectorHandle() {};
    } else {
      return null;
    }
  }

  @KeepForSdk
  @Override
  public void setUserProperty(String origin, String name, Object userProperty) {
    if (!a_2.j(origin)) {
      return;
    }
    if (!a_2.f(origin, name)) {
      return;
    }
    delegate.setUserProperty(origin, name, userProperty);
  }

  @KeepForSdk
  @Override
  public void logEvent(String origin, String name, Bundle params) {
    // A null bundle becomes an empty one, so the a_2 calls and the delegate never receive null
    // params.
    if (params == null) {
      params = new Bundle();
    }
    if (!a_2.j(origin)) {
      return;
    }
    if (!a_2.e(name, params)) {
      return;
    }
    if (!a_2.g(origin, name, params)) {
      return;
    }
    // a_2.d runs on params only after all three checks pass, just before the delegate receives
    // them.
    a_2.d(origin, name, params);
    delegate.logEvent(origin, name, params);
  }

  @KeepForSdk
  @Override
  public void clearConditionalUserProperty(String origin, String name, Bundle params) {
    // A null name skips the a_2.e check and goes straight to the delegate.
    if (name != null && !a_2.e(name, params)) {
      return;
    }
    delegate.clearConditionalUserProperty(origin, name, params);
  }

  @KeepForSdk
  @Override
  public Map<String, Object> getUserProperties(boolean includeInternal) {
    return delegate.getUserProperties(null, null, includeInternal);
  }

  @KeepForSdk
  @Override
  public void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
    if (!a_2.h(conditionalUserProperty)) {
      return;
    }
    delegate.setConditionalUserProperty(a_2.a(conditionalUserProperty));
  }

  @KeepForSdk
  @Override
  public int getMaxUserProperties(String origin) {
    return delegate.getMaxUserProperties(origin);
  }

  @KeepForSdk
  @Override
  public List<ConditionalUserProperty> getConditionalUserProperties(
      String origin, String propertyNamePrefix) {
    // Each bundle is converted by a_2.c in list order; an empty list yields an empty result.
    List<Bundle> bundleList = delegate.getConditionalUserProperties(origin, propertyNamePrefix);
    List<ConditionalUserProperty> userPropertiesList = new ArrayList<>();
    for (Bundle bundle : bundleList) {
      userPropertiesList.add(a_2.c(bundle));
    }
    return userPropertiesList;
  }

  private boolean hasListener(String listenerName) {
    // An empty name counts as unregistered; the entry must also be present and non-null.
    return !listenerName.isEmpty()
        && listeners.containsKey(listenerName)
        && listeners.get(listenerName) != null;
  }
}
