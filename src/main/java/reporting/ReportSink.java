/*
 * Declares a sink that takes an event type and a parameter map, in addition to the members of
 * Labeled.
 */
package reporting;

import java.util.Map;

public interface ReportSink extends Labeled {
  void logEvent(String type, Map<String, Object> parameters);
}
