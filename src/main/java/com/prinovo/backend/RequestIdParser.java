package com.prinovo.backend;

import com.prinovo.sdk.logging.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the request id from a backend service's response body ({@code {"requestId": ...}}). */
public class RequestIdParser {

    /** The response's requestId; empty when the body has none or is not JSON. */
    public String parseRequestId(String response) {
        try {
            return new JSONObject(response).optString("requestId");
        } catch (JSONException e) {
            ErrorLogger.log(e);
            return "";
        }
    }
}
