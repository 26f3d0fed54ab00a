package com.telvinor.android.requests.result;

/**
 * A {@link RequestError} for connection errors.
 * 
 */
public class ConnectionRequestError extends RequestError {

}
