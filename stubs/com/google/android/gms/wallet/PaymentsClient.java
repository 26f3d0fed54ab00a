/* Stand-in for play-services-wallet (Google Pay), which no registry serves: no wallet is ever available and no payment is ever taken. */
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    /** Google Pay is never available here. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    /** The payment sheet is never shown: the request ends as cancelled, with no payment data. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
    }
}
