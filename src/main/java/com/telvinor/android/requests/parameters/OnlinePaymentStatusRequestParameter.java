package com.telvinor.android.requests.parameters;

import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel;

/**
 * Wrapper class for an online payment status request: the payment method (id and status endpoint
 * name), the payment's unique id and, per method, the saved reference, login or Google Pay data.
 */
public class OnlinePaymentStatusRequestParameter implements RequestParameter {

    private String paymentMethod;
    private String paymentMethodString;
    private String uniquePaymentId;
    private String saveReference;
    private String userName;
    private String credentials;
    private GooglePayRequestDomainModel googlePayData;

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethodString() {
        return paymentMethodString;
    }

    public void setPaymentMethodString(String paymentMethodString) {
        this.paymentMethodString = paymentMethodString;
    }

    public String getUniquePaymentId() {
        return uniquePaymentId;
    }

    public void setUniquePaymentId(String uniquePaymentId) {
        this.uniquePaymentId = uniquePaymentId;
    }

    public String getSaveReference() {
        return saveReference;
    }

    public void setSaveReference(String saveReference) {
        this.saveReference = saveReference;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public GooglePayRequestDomainModel getGooglePayData() {
        return googlePayData;
    }

    public void setGooglePayData(GooglePayRequestDomainModel googlePayData) {
        this.googlePayData = googlePayData;
    }

    @Override
    public String toString() {
        return "OnlinePaymentStatusRequestParameter{paymentMethod=" + paymentMethod + ", uniquePaymentId=" + uniquePaymentId + "}";
    }
}
