/*
 * Face liveness result subtype built from an update; it adds no fields or behaviour.
 */
package com.prinovo.faceliveness;

import com.prinovo.sdk.protocol.Au10Update;

public class HelmetDetectionResult extends FaceLivenessResult {

    public HelmetDetectionResult(Au10Update update) {
        super(update);
    }
}
