/*
 * Builds the identity document processing request one input at a time. Each setter wraps its input
 * in a MediaItem, registers it with addRequestType, and returns the same instance so calls can be
 * chained. Captured results carry a numeric type code, and the request is complete once type 1 is
 * present.
 */
package com.prinovo.backend.factory

import com.prinovo.backend.IdentityData
import com.prinovo.backend.MediaItem
import com.prinovo.backend.PersonalDetails
import com.prinovo.backend.base.BaseRequestFactory
import com.prinovo.sdk.protocol.FeatureSessionResult

class IDVRequest : BaseRequestFactory() {

    override fun getPath() = "/IdentityDocuments/v1/BeginProcessingRequest"

    /**
     * The ID front (type 1) is the only required data type.
     */
    override fun getRequiredDataTypes() = ArrayList(listOf(1))

    /**
     * This checks only for type 1, so a request holding just the ID front passes while back,
     * liveness or address items remain optional.
     */
    override fun hasMinimumRequirement(): Boolean = hasRequestType(1)

    /**
     * Identity data and personal details use the MediaItem constructors without a type code, so
     * neither counts toward hasMinimumRequirement.
     */
    fun setIdentityDataInput(identityDataInput: IdentityData): IDVRequest {
        addRequestType(MediaItem(identityDataInput))
        return this@IDVRequest
    }

    fun setPersonalDetails(personalDetails: PersonalDetails): IDVRequest {
        addRequestType(MediaItem(personalDetails))
        return this@IDVRequest
    }

    fun setIDFront(result: FeatureSessionResult): IDVRequest {
        addRequestType(MediaItem(result, 1))
        return this@IDVRequest
    }

    fun setIDBack(result: FeatureSessionResult): IDVRequest {
        addRequestType(MediaItem(result, 2))
        return this@IDVRequest
    }

    fun setFaceLiveness(result: FeatureSessionResult): IDVRequest {
        addRequestType(MediaItem(result, 3))
        return this@IDVRequest
    }

    fun setProofOfAddress(result: FeatureSessionResult): IDVRequest {
        addRequestType(MediaItem(result, 5))
        return this@IDVRequest
    }

    fun setVoiceConsent(result: FeatureSessionResult): IDVRequest {
        addRequestType(MediaItem(result, 10))
        return this@IDVRequest
    }

    /**
     * The codes do not follow setter order: active liveness uses 8 while voice consent uses 10.
     */
    fun setActiveLiveness(result: FeatureSessionResult): IDVRequest {
        addRequestType(MediaItem(result, 8))
        return this@IDVRequest
    }
}
