/*
 * Receives either the prepared feature request string or the preparation error.
 */
package com.prinovo.sdk.core;

import com.prinovo.sdk.commons.Au10Error;

public interface OnPrepareCallback {
    void onPrepared(String featureRequest);
    void onPrepareError(Au10Error error);
}
