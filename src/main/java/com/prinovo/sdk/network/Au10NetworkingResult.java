/*
 * Carries the outcome of one HTTP request: either a success holding the raw response text or a
 * NetworkError, together with the HTTP status and the request time. hasError tells the two apart
 * by whether an error was stored, and getJsonedResponse parses the text again on each call.
 */
package com.prinovo.sdk.network;

import androidx.annotation.NonNull;

import com.prinovo.sdk.commons.BaseResult;
import com.prinovo.sdk.logging.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class Au10NetworkingResult extends BaseResult {

    long requestTime;
    final int httpResponseCode;
    NetworkError resultError;
    String stringedResponse;

    public Au10NetworkingResult(String data, int httpResponseCode) {
        this.httpResponseCode = httpResponseCode;
        // A success takes result code 0, the ordinal of RESPONSE_SUCCESS, and leaves resultError
        // null so hasError returns false.
        resultCode = NetworkStatus.RESPONSE_SUCCESS.ordinal();
        resultMessage = NetworkStatus.RESPONSE_SUCCESS.getDescription();
        stringedResponse = data;
        resultTime = System.currentTimeMillis();
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    @NonNull
    public JSONObject getJsonedResponse() {
        // Starts as an empty object so the method never returns null; text that is not valid JSON
        // is logged and also yields the empty object.
        JSONObject responseObject = new JSONObject();
        try {
            // A null stringedResponse also ends in the empty object, since it is not parsed.
            if (stringedResponse != null) {
                responseObject = new JSONObject(stringedResponse);
            }
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
        return responseObject;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public int getResultCode() {
        return resultCode;
    }

    public NetworkError getResultError() {
        return resultError;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public long getResultTime() {
        return resultTime;
    }

    public String getStringedResponse() {
        return stringedResponse;
    }

    public boolean hasError() {
        return resultError != null;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setStringedResponse(String stringedResponse) {
        this.stringedResponse = stringedResponse;
    }

    public Au10NetworkingResult(@NonNull NetworkError error, int httpResponseCode) {
        this.httpResponseCode = httpResponseCode;
        resultError = error;
        // The result code comes from the error, which for a NetworkStatus-based error is its
        // ordinal. The response text stays null, so getJsonedResponse returns an empty object.
        resultCode = resultError.getResultCode();
    }
}
