/*
 * Exposes a request's timeout and retry count; retry() throws to stop retrying.
 */
package app.network3;

import com.android.volley.VolleyError;

public interface RetryPolicy {
  int getCurrentTimeout();
  int getCurrentRetryCount();
  void retry(VolleyError error) throws VolleyError;
}
