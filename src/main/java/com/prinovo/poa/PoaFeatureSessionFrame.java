/*
 * Proof-of-address session frame that adds only the DOCUMENT_DETECTED constant to its parent's
 * behavior.
 */
package com.prinovo.poa;

import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.smartDocument.SmartDocumentFeatureSessionFrame;

public class PoaFeatureSessionFrame extends SmartDocumentFeatureSessionFrame {

    public static final int DOCUMENT_DETECTED = 3;

    public PoaFeatureSessionFrame(Au10Update au10Update) {
        super(au10Update);
    }
}
