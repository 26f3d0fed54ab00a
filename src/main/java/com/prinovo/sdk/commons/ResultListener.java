package com.prinovo.sdk.commons;

/**
 * This interface is used to deliver results and errors
 */

public interface ResultListener {
    /**
     * Called with the result on success
     * @param result BaseResult object containing the details
     */
    void onSuccess(BaseResult result);

    /**
     * Called with the corresponding error details on failure
     */
    void onError(Au10Error error);
}
