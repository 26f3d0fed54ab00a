package app.wallet;

import android.content.Intent;

/**
 * Interface for Intent callback.
 */
public interface IntentCallback {
  /**
   * Receives the result Intent produced for a pending request.
   */
  void deliverResult(Intent result);
}
