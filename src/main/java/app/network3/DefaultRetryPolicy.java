/*
 * Tracks retries and a growing timeout for one request: each retry() raises the count and the
 * timeout before checking the limit. With the defaults of 2500 ms, one retry and multiplier 1.0,
 * the first retry sets 5000 ms and passes; the second throws.
 */
package app.network3;

import com.android.volley.VolleyError;

public class DefaultRetryPolicy implements RetryPolicy {
  private int currentRetryCount;

  private int currentTimeoutMs;

  private final float backoffMultiplier;

  private final int maxNumRetries;

  public DefaultRetryPolicy() {
    this(2500, 1, 1.0F);
  }

  public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
    currentTimeoutMs = initialTimeoutMs;
    this.maxNumRetries = maxNumRetries;
    this.backoffMultiplier = backoffMultiplier;
  }

  @Override
  public int getCurrentTimeout() {
    return currentTimeoutMs;
  }

  @Override
  public int getCurrentRetryCount() {
    return currentRetryCount;
  }

  @Override
  public void retry(VolleyError error) throws VolleyError {
    currentRetryCount++;
    currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
    if (!hasAttemptRemaining()) {
      throw error;
    }
  }

  protected boolean hasAttemptRemaining() {
    // Because the test is <=, exactly maxNumRetries retries succeed; with zero, the first retry()
    // throws.
    return (currentRetryCount <= maxNumRetries);
  }
}
