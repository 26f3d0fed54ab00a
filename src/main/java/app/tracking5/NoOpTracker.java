/*
 * Attachable that discards events: attach only calls toString, so passing null throws
 * NullPointerException.
 */
package app.tracking5;

import app.tracking.TrackingEvent;
import reporting.Attachable;

public class NoOpTracker implements Attachable {

  @Override
  public void attach(TrackingEvent event) {
    event.toString();
  }

  @Override
  public String describe() {
    return "NoOpTracker";
  }
}
