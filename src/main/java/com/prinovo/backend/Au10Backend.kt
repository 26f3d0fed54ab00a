/*
 * Builds a request for each verification flow from results held in BackendCache and sends it
 * through one shared uploader. Each send method reads the cache, fills a request object and calls
 * sendRequest with a wrapper callback. The wrapper passes the result to the caller and records the
 * flow with HTTP code 200 or 400. Right after dispatch, each send method also calls
 * onFlowCancelled for its flow. sendRequest sends nothing while the core is offline.
 */
package com.prinovo.backend

import android.graphics.Bitmap
import com.prinovo.backend.base.BaseRequestFactory
import com.prinovo.backend.factory.Face2FaceRequest
import com.prinovo.backend.factory.IDVRequest
import com.prinovo.backend.factory.NFCRequest
import com.prinovo.backend.factory.ProofOfAddressRequest
import com.prinovo.backend.flow.FlowType
import com.prinovo.backend.upload2.Uploader
import com.prinovo.sdk.commons.SdkSessionHelper
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.errors.SdkError
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult
import java.net.HttpURLConnection

object Au10Backend {

    const val MEDIA_PASSPORT = "passport"
    const val MEDIA_ID_FRONT = "idfront"
    const val MEDIA_ID_BACK = "idback"
    const val MEDIA_AFL = "afl"
    const val MEDIA_VOICE_CONSENT = "voiceConsent"
    const val MEDIA_F2F = "f2f"
    const val MEDIA_PFL = "pfl"
    const val MEDIA_POA = "poa"


    const val ERROR_REQUIREMENTS_NOT_MET = "requirements not met"
    const val ERROR_SDK_NOT_PREPARED = "SDK not prepared"
    const val ERROR_MEDIA_UPLOAD_FAILED = "media upload failed"
    const val ERROR_PARSING_REQUEST = "error parsing request"
    const val ERROR_PARSING_RESPONSE = "error parsing response"

    /**
     * One uploader, taken from Uploader.getInstance when this object is first used; every
     * sendRequest and cancelRequest goes through it.
     */
    private val backendService: Uploader = Uploader.getInstance()

    fun uploadMedia(mediaAsBase64: String) {
        // The media is dropped without notice unless the session has the "media" scope and the
        // core is online; otherwise the cache takes the upload.
        if (!SdkSessionHelper.hasScope("media") || Au10xCore.isOffline()) return
        BackendCache.getInstance().uploadMedia(mediaAsBase64)
    }

    /**
     * JvmOverloads lets Java callers leave out person and identityData; they default to null and
     * are then not added to the request.
     */
    @JvmOverloads
    fun sendIDVerification(
        callback: BackendCallback,
        person: PersonalDetails? = null,
        identityData: IdentityData? = null,
    ) {
        val request = IDVRequest()
        val cache: BackendCache = BackendCache.getInstance()
        val idFront: FeatureSessionResult? = cache.getIdFront()
        // A missing front side is reported, but the request is still sent.
        if (idFront != null) request.setIDFront(idFront) else callback.onError(FeatureSessionError(SdkError.MISSING_ID_DOC_FRONT_DATA))
        cache.getIdBack()?.let { request.setIDBack(it) }
        // Active liveness takes priority: the passive liveness result is used only when no active
        // one is cached.
        val afl: FeatureSessionResult? = cache.getAfl()
        if (afl != null) request.setActiveLiveness(afl) else cache.getPfl()
            ?.let { request.setFaceLiveness(it) }
        cache.getPoa()?.let { request.setProofOfAddress(it) }
        person?.let { request.setPersonalDetails(it) }
        identityData?.let { request.setIdentityDataInput(it) }
        // The wrapper hands the result to the caller first, then records the IDV flow with code
        // 200 on success or 400 on any error.
        sendRequest(request, object : BackendCallback {
            override fun onSuccess(response: String) {
                callback.onSuccess(response)
                BackendUploader.onFlowCancelledWithCode(FlowType.IDV_FLOW, HttpURLConnection.HTTP_OK)
            }

            override fun onError(error: FeatureSessionError) {
                callback.onError(error)
                BackendUploader.onFlowCancelledWithCode(
                    FlowType.IDV_FLOW,
                    HttpURLConnection.HTTP_BAD_REQUEST
                )
            }
        })
        // This runs as soon as sendRequest returns, whatever the outcome. When offline,
        // sendRequest fails at once, so the order is the caller's onError, then
        // onFlowCancelledWithCode with 400, then this call.
        BackendUploader.onFlowCancelled(FlowType.IDV_FLOW)
    }

    @JvmStatic
    fun sendPassport(callback: BackendCallback) {
        val request = NFCRequest()
        val cache: BackendCache = BackendCache.getInstance()
        // A missing passport or liveness result is left out, and the request is sent anyway.
        cache.getPassport()?.let { request.setPassportResult(it) }
        cache.getPfl()?.let { request.setFaceLiveness(it) }
        sendRequest(request, object : BackendCallback {
            override fun onSuccess(response: String) {
                callback.onSuccess(response)
                BackendUploader.onFlowCancelledWithCode(FlowType.NFC_FLOW, HttpURLConnection.HTTP_OK)
            }

            override fun onError(error: FeatureSessionError) {
                callback.onError(error)
                BackendUploader.onFlowCancelledWithCode(
                    FlowType.NFC_FLOW,
                    HttpURLConnection.HTTP_BAD_REQUEST
                )
            }
        })
        BackendUploader.onFlowCancelled(FlowType.NFC_FLOW)
    }

    fun sendFace2Face(bitmap: Bitmap, callback: BackendCallback) {
        val request = Face2FaceRequest()
        val cache: BackendCache = BackendCache.getInstance()
        // The given bitmap is the face to compare against; the cached passive liveness result is
        // added if one exists.
        request.setFaceForComparison(bitmap)
        cache.getPfl()?.let { request.setFaceLiveness(it) }
        sendRequest(request, object : BackendCallback {
            override fun onSuccess(response: String) {
                callback.onSuccess(response)
                BackendUploader.onFlowCancelledWithCode(FlowType.F2F_FLOW, HttpURLConnection.HTTP_OK)
            }

            override fun onError(error: FeatureSessionError) {
                callback.onError(error)
                BackendUploader.onFlowCancelledWithCode(
                    FlowType.F2F_FLOW,
                    HttpURLConnection.HTTP_BAD_REQUEST
                )
            }
        })
        BackendUploader.onFlowCancelled(FlowType.F2F_FLOW)
    }


    fun sendProofOfAddress(person: PersonalDetails, callback: BackendCallback) {
        val request = ProofOfAddressRequest()
        val cache: BackendCache = BackendCache.getInstance()
        // Unlike sendIDVerification, personal details are required here; the cached proof of
        // address is optional.
        request.setPersonalDetails(person)
        cache.getPoa()?.let { request.setProofOfAddress(it) }
        sendRequest(request, object : BackendCallback {
            override fun onSuccess(response: String) {
                callback.onSuccess(response)
                BackendUploader.onFlowCancelledWithCode(FlowType.POA, HttpURLConnection.HTTP_OK)
            }

            override fun onError(error: FeatureSessionError) {
                callback.onError(error)
                BackendUploader.onFlowCancelledWithCode(
                    FlowType.POA,
                    HttpURLConnection.HTTP_BAD_REQUEST
                )
            }
        })
        BackendUploader.onFlowCancelled(FlowType.POA)
    }

    @JvmStatic
    fun sendRequest(request: BaseRequestFactory, callback: BackendCallback) {
        // While the core is offline nothing is sent: the callback gets an error carrying the code
        // of CORE_IS_OFFLINE, synchronously on the caller's thread.
        if (Au10xCore.isOffline()) {
            val error = FeatureSessionError("Error occurred: Feature is not licensed")
            error.errorCode = SdkError.CORE_IS_OFFLINE.code
            callback.onError(error)
            return
        }
        backendService.send(request, callback)
    }

    @JvmStatic
    fun cancelRequest() {
        // Drops the uploader's pending tasks for all flows at once, since every flow shares this
        // one uploader.
        backendService.cancelPendingTasks()
    }

}
