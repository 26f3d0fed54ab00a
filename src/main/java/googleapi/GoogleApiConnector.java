package googleapi;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.R;
import com.google.android.gms.common.api.GoogleApiClient;

import app.intent.ActivityIntentLauncher;
import app.intent.IntentLauncher;

/**
 * Builds and connects a GoogleApiClient and tries one resolution when the connection fails. client
 * stays null until connect() succeeds in building it.
 */
public class GoogleApiConnector implements GoogleApiClient.OnConnectionFailedListener {
  private final Activity activity;

  private final GoogleApiAvailability availability;

  private final GoogleApiClient.Builder builder;

  private final IntentLauncher intentLauncher;

  private boolean resolvingError;

  private GoogleApiClient client;

  /**
   * Constructs a new connector using the provided builder.
   *
   * @param activity current activity requesting an API client
   * @param builder configures and creates an API client
   */
  @Deprecated
  public GoogleApiConnector(Activity activity, GoogleApiAvailability availability,
      GoogleApiClient.Builder builder) {
    this(activity, availability, builder, new ActivityIntentLauncher(activity));
  }

  public GoogleApiConnector(Activity activity, GoogleApiAvailability availability, GoogleApiClient.Builder builder,
      IntentLauncher intentLauncher) {
    this.activity = activity;
    this.availability = availability;
    this.builder = builder;
    this.intentLauncher = intentLauncher;
  }

  /**
   * Returns the configured client, if present.
   *
   * @return the configured client, if present; null otherwise.
   * @see #isAvailable()
   */
  public GoogleApiClient client() {
    return client;
  }

  /**
   * Returns true if a <code>GoogleApiClient</code> is configured for connecting.  Note that a true
   * value is not predicated on Google Play services connectivity.
   *
   * @return true if a client configuration is present; false otherwise.
   */
  public boolean isAvailable() {
    return client != null;
  }

  /**
   * Returns true if a <code>GoogleApiClient</code> is configured and Google Play services are
   * currently connected.
   *
   * @return true if connected; false otherwise.
   */
  public boolean isConnected() {
    return isAvailable() && client.isConnected();
  }

  /**
   * Returns true if Google Play services are currently available.
   *
   * @return true if available; false otherwise.
   */
  public boolean isPlayServicesAvailable() {
    return availability.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
  }

  /**
   * Attempts to establish a client connection to Google Play services.
   *
   * @see #onConnectionFailed(ConnectionResult)
   */
  public void connect() {
    // Without Play services, or with a null builder, no client is built, so isAvailable() stays
    // false.
    if (isPlayServicesAvailable()) {
      if (builder != null) {
        this.client = builder.build();
        client.registerConnectionFailedListener(this);
        client.connect();
      }
    }
  }

  /**
   * Disconnects from Google Play services.
   *
   * @see #onConnectionFailed(ConnectionResult)
   */
  public void disconnect() {
    // A built client is unregistered and disconnected, whether it is connected or still
    // connecting.
    if (isAvailable()) {
      client.unregisterConnectionFailedListener(this);
      client.disconnect();
    }
  }

  @Override
  public void onConnectionFailed(ConnectionResult result) {
    // A second failure while a resolution is in progress, or a failure that has no resolution,
    // shows a toast and clears the flag, so attempts cannot loop without end.
    if (this.resolvingError || ! result.hasResolution()) {
      resolvingError = false;
      Toast.makeText(activity, R.string.common_google_play_services_unknown_issue,
          Toast.LENGTH_LONG).show();
    } else {
      this.resolvingError = true;
      // 1001 is the request code for the resolution result
      if (!result.hasResolution() || !intentLauncher.launch(result.getResolution(), 1001)) {
        client.connect();
      }
    }
  }

  @Override
  public String toString() {
    // Reports connection state for debugging; client is null before connect() has built one.
    final StringBuilder sb = new StringBuilder().append(super.toString());
    sb.append("[").append("GoogleApiClient:");
    if (client == null) {
      sb.append("null");
    } else {
      sb.append("connected=").append(client.isConnected())
          .append(";").append("connecting=").append(client.isConnecting());
    }
    sb.append("]");
    return sb.toString();
  }
}
