/*
 * Builds an identity-document request for the backend from a face liveness result tagged 3 and a
 * passport result tagged 4. getRequiredDataTypes reports the missing types, 3 before 4, and
 * hasMinimumRequirement is true only when both are present. Each setter returns the request so
 * calls can be chained.
 */
package com.prinovo.backend.factory;

import com.prinovo.backend.base.BaseRequestFactory;
import com.prinovo.backend.MediaItem;
import com.prinovo.sdk.protocol.FeatureSessionResult;

import java.util.ArrayList;

public class NFCRequest extends BaseRequestFactory {

    @Override
    public String getPath() {
        return "/IdentityDocuments/v1/BeginProcessingRequest";
    }

    @Override
    public ArrayList<Integer> getRequiredDataTypes() {
        ArrayList<Integer> dataTypes = new ArrayList<>();
        if (!hasRequestType(3))
            dataTypes.add(3);
        if (!hasRequestType(4))
            dataTypes.add(4);
        return dataTypes;
    }

    @Override
    public boolean hasMinimumRequirement() {
        return hasRequestType(4) &&
                hasRequestType(3);
    }

    public NFCRequest setFaceLiveness(FeatureSessionResult nfcFaceLiveness){
        addRequestType(new MediaItem(nfcFaceLiveness, 3));
        return this;
    }

    public NFCRequest setPassportResult(FeatureSessionResult passportResult){
        addRequestType(new MediaItem(passportResult, 4));
        return this;
    }

}
