/*
 * Builds the concrete WalletClientImpl when the API framework opens a connection, unpacking
 * WalletOptions into the environment, theme and useGoogleWallet values the client takes.
 */
package app.wallet;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import walletimpl.WalletClientImpl;

final class WalletClientBuilder extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    // Casting null succeeds in Java, so missing options reach the check below and are replaced by
    // a default WalletOptions; a non-null object of another type throws ClassCastException here.
    PaymentsClientFactory.WalletOptions walletOptions = (PaymentsClientFactory.WalletOptions)options;
    if(options == null) {
      walletOptions = new PaymentsClientFactory.WalletOptions();
    }

    return new WalletClientImpl(context, looper, clientSettings, connectionCallbacks, connectionFailedListener, walletOptions.environment, walletOptions.theme, walletOptions.useGoogleWallet);
  }
}
