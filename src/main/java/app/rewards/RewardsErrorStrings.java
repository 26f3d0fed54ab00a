/*
 * Copies three rewards error string ids from R into non-final static fields: an API error message,
 * an API error title and a retry string.
 */
package app.rewards;

public final class RewardsErrorStrings {
  public static int rewards_shared_error_api_message = R.string.rewards_shared_error_api_message;

  public static int rewards_shared_error_retry = R.string.rewards_shared_error_retry;

  public static int rewards_shared_error_api_title = R.string.rewards_shared_error_api_title;
}
