/*
 * Declares objects that can attach themselves to a TrackingEvent and describe themselves as text.
 */
package reporting;

import app.tracking.TrackingEvent;

public interface Attachable {
  void attach(TrackingEvent event);

  String describe();
}
