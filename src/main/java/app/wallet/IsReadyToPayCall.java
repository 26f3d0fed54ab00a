/*
 * Wraps an IsReadyToPayRequest as a task call: when the API framework runs it, doExecute hands the
 * request and the task source to the connected WalletClientImpl, which completes the Task returned
 * by WalletClient.isReadyToPay.
 */
package app.wallet;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.wallet.IsReadyToPayRequest;

import walletimpl.WalletClientImpl;

final class IsReadyToPayCall extends TaskApiCall {
  private final IsReadyToPayRequest request;
  IsReadyToPayCall(WalletClient walletClient, IsReadyToPayRequest request) {
    super();
    this.request = request;
  }
  /**
   * The client must be a WalletClientImpl, or the cast throws ClassCastException.
   */
  @Override
  protected final void doExecute(Api.AnyClient client, TaskCompletionSource taskSource) throws RemoteException {
    ((WalletClientImpl)client).isReadyToPay(request, taskSource);
  }
}
