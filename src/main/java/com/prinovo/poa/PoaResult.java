/*
 * Proof-of-address result type whose three constructors only forward to SmartDocumentResult;
 * offline startSession uses the one-argument form with a PoaFeatureSessionFrame.
 */
package com.prinovo.poa;

import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.smartDocument.SmartDocumentResult;

public class PoaResult extends SmartDocumentResult {
    public PoaResult() {
    }

    public PoaResult(Au10Update au10Update) {
        super(au10Update);
    }

    public PoaResult(Au10Update au10Update, boolean addToSessionData) {
        super(au10Update, addToSessionData);
    }
}
