/*
 * Entry point for the payments API: each public method wraps its request in a task call object and
 * submits it through GoogleApi, which connects a WalletClientImpl and runs that call's doExecute.
 * Readiness checks go through doRead, while payment data loads go through doWrite.
 */
package app.wallet;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;

public class WalletClient extends GoogleApi<PaymentsClientFactory.WalletOptions> {

  /**
   * Both constructors use PaymentsClientFactory.API and default settings; they differ only in
   * taking an Activity or a plain Context.
   */
  WalletClient(Activity activity, PaymentsClientFactory.WalletOptions walletOptions) {
    super(activity, PaymentsClientFactory.API, walletOptions, GoogleApi.Settings.DEFAULT_SETTINGS);
  }

  WalletClient(Context context, PaymentsClientFactory.WalletOptions walletOptions) {
    super(context, PaymentsClientFactory.API, walletOptions, GoogleApi.Settings.DEFAULT_SETTINGS);
  }

  public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
    return doRead(new IsReadyToPayCall(this, request));
  }

  public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
    return doWrite(new PaymentDataCall(this, request));
  }
}
