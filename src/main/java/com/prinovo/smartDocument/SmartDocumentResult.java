/*
 * Wraps a session result and exposes the document idStatus taken from the frame data held by the
 * superclass.
 */
package com.prinovo.smartDocument;

import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.FeatureSessionResult;

public class SmartDocumentResult extends FeatureSessionResult {

    public int getIdStatus(){
        // Returns 0 when no frame is held. Otherwise the cast throws ClassCastException if
        // frameData is some other Au10Update type.
        if (frameData != null){
            return  ((SmartDocumentFeatureSessionFrame)frameData).getIdStatus();
        }
        return 0;
    }

    public SmartDocumentResult(Au10Update frameData) {
        super(frameData);
    }

    public SmartDocumentResult(Au10Update frameData, boolean userCancel) {
        super(frameData, userCancel);
    }

    public SmartDocumentResult() {
    }
}
