/*
 * Maps a request Throwable onto a RequestError. The code is either the HTTP status or a
 * RequestErrorType value, and the localized message and original throwable are carried along.
 */
package com.telvinor.android.repositories.service.requests;

import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType;
import com.telvinor.android.repositories.service.RequestError;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

public class RequestErrorParser {

    public static RequestError parse(Throwable t) {
        if (t instanceof HttpException) {
            return new RequestError(((HttpException) t).code(), t.getLocalizedMessage(), t);

        } else if (t instanceof SSLException) {
            // TLS failures are reported with the DATE_ERROR code rather than as a connection
            // error.
            return new RequestError(RequestErrorType.DATE_ERROR.getValue(), t.getLocalizedMessage(), t);

        } else if (t instanceof SocketException
            || t instanceof UnknownHostException
            || t instanceof SocketTimeoutException) {
            return new RequestError(RequestErrorType.CONNECTION_ERROR.getValue(), t.getLocalizedMessage(), t);
        }

        // Any other throwable falls through to UNSPECIFIED_ERROR, including IOExceptions outside
        // the three socket types listed.
        return new RequestError(RequestErrorType.UNSPECIFIED_ERROR.getValue(), t.getLocalizedMessage(), t);
    }
}
