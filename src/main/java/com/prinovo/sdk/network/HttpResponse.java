/*
 * Immutable pair of the response body text and HTTP status code returned by
 * MultipartRequest.execute.
 */
package com.prinovo.sdk.network;

public class HttpResponse {
    final String body;
    final int statusCode;

    public HttpResponse(String body, int statusCode) {
        this.body = body;
        this.statusCode = statusCode;
    }

    public String getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
