package com.prinovo.backend.factory;

import com.prinovo.backend.PersonalDetails;
import com.prinovo.backend.base.BaseRequestFactory;
import com.prinovo.backend.MediaItem;
import com.prinovo.sdk.protocol.FeatureSessionResult;

import java.util.ArrayList;

/**
 * Builds a supplementary document request from a proof-of-address result (type 5) and personal
 * details (type 6).
 */
public class ProofOfAddressRequest extends BaseRequestFactory {

    @Override
    public String getPath() {
        return "/SupplementaryDocuments/v1/BeginProcessingRequest";
    }

    @Override
    public ArrayList<Integer> getRequiredDataTypes() {
        ArrayList<Integer> dataTypes = new ArrayList<>();
        if (!hasRequestType(5))
            dataTypes.add(5);
        if (!hasRequestType(6))
            dataTypes.add(6);
        return dataTypes;
    }

    @Override
    public boolean hasMinimumRequirement() {
        // The personal details check runs last because it reads the type 6 item, which the earlier
        // hasRequestType(6) check has confirmed exists.
        return hasRequestType(5) &&
                hasRequestType(6) &&
                isPersonalDetailsComplete();
    }

    /**
     * Incomplete means any of address, first name or last name is empty. Each getter must return a
     * non-null string, or isEmpty() throws.
     */
    private boolean isPersonalDetailsComplete(){
        final PersonalDetails personalDetails = getRequestType(6).getPersonalDetails();
        if (personalDetails.getAddress().isEmpty())
            return false;
        if (personalDetails.getFirstName().isEmpty())
            return false;
        if (personalDetails.getLastName().isEmpty())
            return false;
        return true;
    }

    /**
     * Sets the personal details information for the request.
     *
     * @param details The personal details to be included in the request.
     * @return The updated ProofOfAddressRequest instance with the personal details set.
     */
    public ProofOfAddressRequest setPersonalDetails(PersonalDetails details) {
        // The details-only MediaItem constructor is taken here to produce the type 6 item that
        // isPersonalDetailsComplete() reads.
        addRequestType(new MediaItem(details));
        return this;
    }
    /**
     * Sets the proof of address result for the request.
     *
     * @param proofOfAddressResult The proof of address session result.
     * @return The updated ProofOfAddressRequest instance with the proof of address set.
     */
    public ProofOfAddressRequest setProofOfAddress(FeatureSessionResult proofOfAddressResult) {
        addRequestType(new MediaItem(proofOfAddressResult, 5));
        return this;
    }



}
