package com.telvinor.android.requests.result;

/**
 * Result of an online payment status request: the client id the web service gives the (guest)
 * user of the paid order.
 */
public class OnlinePaymentStatusRequestResult extends RequestResult {
    private String clientId;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
