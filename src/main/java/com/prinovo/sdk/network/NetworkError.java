/*
 * Error result built from a NetworkStatus: the code is the status ordinal, the message is its
 * description and the time is the moment of creation. requestTime stays 0 until set, and callers
 * such as Networking.sendSync replace the message and set the request time.
 */
package com.prinovo.sdk.network;

import com.prinovo.sdk.commons.Au10Error;

public class NetworkError extends Au10Error {

    private long requestTime;

    public NetworkError(NetworkStatus networkStatus) {
        resultCode = networkStatus.ordinal();
        resultMessage = networkStatus.getDescription();
        resultTime = System.currentTimeMillis();
    }

    public long getRequestTime() {
        return requestTime;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public long getResultTime() {
        return resultTime;
    }

    public String getOriginMethodName() {
        return originMethodName;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setOriginMethodName(String originMethodName) {
        this.originMethodName = originMethodName;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
