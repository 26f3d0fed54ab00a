/*
 * Builds the JSON body of a processing request from options collected by the nested Builder. The
 * only way to create the generator is Builder.build(), which copies the builder's fields into
 * final fields. getJsonRequestString() is the single public entry point. It assembles device info,
 * the identity document request with one or two pages, and optional sections for proof of address,
 * optional data, personal data and a session tag, then serialises the result. Each build step
 * catches its own JSONException and logs it, so a failing key is left out while the rest of the
 * request is still produced.
 */
package com.prinovo.sdk.core;

import android.os.Build;
import android.text.TextUtils;

import com.prinovo.sdk.logging.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BeginProcessingRequestGenerator {

    /**
     * Written as "imageSource" in both the identity document request and the supplementary
     * documents request, so both sections report the same source.
     */
    private static final String SDK_SOURCE = "Au10tixMobileSdk";
    private static final String IMAGE_URI_KEY = "imageUri";
    private static final String SUPPLEMENTARY_REQUEST_KEY = "SupplementaryDocumentsProcessingRequest";

    private final JSONObject optionalData;
    private final JSONObject frontOptionalData;
    private final JSONObject backOptionalData;
    private final JSONObject identityData;
    private final JSONObject personalData;
    private final boolean compoundTag;
    private final boolean poa;
    private final boolean hasOptionalData;
    private final boolean hasPersonalData;
    private final boolean dataExtractionOnly;
    private final boolean documentBackSide;
    private final boolean hasIdentityData;
    /**
     * Not final and not set in the constructor; the supplementary document gets a "tag" key only
     * when TextUtils.isEmpty is false, so null or "" leaves the key out.
     */
    private String supplementaryTag;

    /**
     * Throws instead of catching; buildClientSideResult catches the exception, so a failure leaves
     * clientSideProcessingResult as an empty object rather than aborting the request.
     */
    private JSONObject buildDeviceInfo() throws JSONException {
        JSONObject deviceInfo = new JSONObject();
        deviceInfo.put("osVersion", Build.VERSION.RELEASE);
        deviceInfo.put("deviceModel", Build.MODEL);
        deviceInfo.put("sdkVersion", "3.8.1");
        deviceInfo.put("platform", "Android");
        return deviceInfo;
    }

    /**
     * "barcodeReaderReportFromClient" is added only when front optional data was given, while
     * "documentImages" is always present as a one-element array.
     */
    private JSONObject buildFrontPageRequest() {
        JSONObject frontDocumentImages = new JSONObject();
        if (frontOptionalData != null) {
            try { frontDocumentImages.put("barcodeReaderReportFromClient", frontOptionalData); } catch (JSONException e) { ErrorLogger.log(e); }
        }
        try { frontDocumentImages.put("documentImages", buildFrontDocumentImages()); } catch (JSONException e) { ErrorLogger.log(e); }
        return frontDocumentImages;
    }

    private JSONObject buildBackPageRequest() {
        JSONObject backDocumentImages = new JSONObject();
        if (backOptionalData != null) {
            try { backDocumentImages.put("barcodeReaderReportFromClient", backOptionalData); } catch (JSONException e) { ErrorLogger.log(e); }
        }
        try { backDocumentImages.put("documentImages", buildBackDocumentImages()); } catch (JSONException e) { ErrorLogger.log(e); }
        return backDocumentImages;
    }

    /**
     * Page order is fixed: with documentBackSide false the result is [front]; with it true the
     * result is [front, back].
     */
    private JSONArray buildDocumentPages() {
        JSONArray documentPages = new JSONArray();
        documentPages.put(buildFrontPageRequest());
        if (documentBackSide) documentPages.put(buildBackPageRequest());
        return documentPages;
    }

    private JSONArray buildFrontDocumentImages() {
        JSONArray frontDocuments = new JSONArray();
        frontDocuments.put(buildFrontImageUri());
        return frontDocuments;
    }

    private JSONArray buildBackDocumentImages() {
        JSONArray backDocuments = new JSONArray();
        backDocuments.put(buildBackImageUri());
        return backDocuments;
    }

    /**
     * Front and back entries always carry the fixed imageUri values "documentImage_Page0" and
     * "documentImage_Page1", whatever the builder inputs were.
     */
    private JSONObject buildFrontImageUri() {
        JSONObject frontImageUri = new JSONObject();
        try { frontImageUri.put(IMAGE_URI_KEY, "documentImage_Page0"); } catch (JSONException e) { ErrorLogger.log(e); }
        return frontImageUri;
    }

    private JSONObject buildBackImageUri() {
        JSONObject backImageUri = new JSONObject();
        try { backImageUri.put(IMAGE_URI_KEY, "documentImage_Page1"); } catch (JSONException e) { ErrorLogger.log(e); }
        return backImageUri;
    }

    /**
     * Each key is put in its own try, so one failure is logged and the remaining keys are still
     * added; "identityDataInput" appears only when identity data was non-null at build time.
     */
    private JSONObject buildIdentityDocumentRequest() {
        JSONObject identityDocumentRequest = new JSONObject();
        try { identityDocumentRequest.put("imageSource", SDK_SOURCE); } catch (JSONException e) { ErrorLogger.log(e); }
        try { identityDocumentRequest.put("isDataExtractionOnly", dataExtractionOnly); } catch (JSONException e) { ErrorLogger.log(e); }
        try { identityDocumentRequest.put("documentPages", buildDocumentPages()); } catch (JSONException e) { ErrorLogger.log(e); }
        if (hasIdentityData) try { identityDocumentRequest.put("identityDataInput", identityData); } catch (JSONException e) { ErrorLogger.log(e); }
        return identityDocumentRequest;
    }

    private JSONObject buildClientSideResult() {
        JSONObject clientSideRes = new JSONObject();

        try { clientSideRes.put("mobileClientInfo", buildDeviceInfo()); } catch (JSONException e) { e.printStackTrace(); }

        return clientSideRes;
    }

    /**
     * Exceptions propagate to getJsonRequestString, which then leaves out the whole
     * "DependentProcessingRequests" key instead of writing a partial one.
     */
    private JSONObject buildDependentProcessingRequests() throws JSONException {
        JSONObject DependentProcessingRequests = new JSONObject();

        //new SupplementaryDocumentsProcessingRequest
        DependentProcessingRequests.put(SUPPLEMENTARY_REQUEST_KEY, buildSupplementaryDocumentsRequest());

        return DependentProcessingRequests;
    }

    private JSONObject buildSupplementaryDocumentsRequest() throws JSONException {
        JSONObject supplementaryDocumentsProcessingRequest = new JSONObject();

        supplementaryDocumentsProcessingRequest.put("imageSource", SDK_SOURCE);
        supplementaryDocumentsProcessingRequest.put("supplementaryDocuments", buildSupplementaryDocuments());

        return supplementaryDocumentsProcessingRequest;
    }

    /**
     * Always yields an array with exactly one supplementary document, holding one page, whose
     * purposes value is the string "1" rather than a number.
     */
    private JSONArray buildSupplementaryDocuments() throws JSONException {
        JSONObject supplementaryDocument = new JSONObject();

        // documentPages
        supplementaryDocument.put("documentPages", buildSupplementaryDocumentPages());

        // supplementaryDocumentPurposes
        supplementaryDocument.put("supplementaryDocumentPurposes", "1");

        // tag
        if (!TextUtils.isEmpty(supplementaryTag)) {
            supplementaryDocument.put("tag", supplementaryTag);

        }

        JSONArray jsonArray = new JSONArray();
        jsonArray.put(supplementaryDocument);

        return jsonArray;
    }

    private JSONArray buildSupplementaryDocumentPages() {
        JSONArray documentPages = new JSONArray();
        JSONObject documentPage = new JSONObject();

        try { documentPage.put(IMAGE_URI_KEY, "supplementaryDocument0_Page0"); } catch (JSONException e) {
            ErrorLogger.log(e);
        }

        documentPages.put(documentPage);

        return documentPages;
    }

    /**
     * Builds a fresh object on every call, in this order: client result, identity request, then
     * the optional poa, optionalData, personal data and tag sections. Each call therefore re-reads
     * device info and SessionMetadata.
     */
    public String getJsonRequestString() {

        JSONObject identityProcessingRequest = new JSONObject();
        try { identityProcessingRequest.put("clientSideProcessingResult", buildClientSideResult()); } catch (JSONException e) { ErrorLogger.log(e); }
        try { identityProcessingRequest.put("identityDocumentProcessingRequest", buildIdentityDocumentRequest()); } catch (JSONException e) { ErrorLogger.log(e); }

        if (poa) {
            try {
                identityProcessingRequest.put("DependentProcessingRequests", buildDependentProcessingRequests());
            } catch (JSONException e) {
                ErrorLogger.log(e);
            }
        }

        if (hasOptionalData) try { identityProcessingRequest.put("optionalData", optionalData); } catch (JSONException e) { ErrorLogger.log(e); }

        // The personal data is nested as dependentProcessingRequests →
        // SupplementaryDocumentsProcessingRequest → personalDataForDataVerification. JSON keys are
        // case-sensitive, so with both poa and personal data the output holds two sibling keys,
        // "DependentProcessingRequests" and "dependentProcessingRequests".
        if (hasPersonalData) {
            try {
                JSONObject personalData2 = new JSONObject();
                personalData2.put("personalDataForDataVerification", personalData);
                JSONObject personalData3 = new JSONObject();
                personalData3.put(SUPPLEMENTARY_REQUEST_KEY, personalData2);
                identityProcessingRequest.put("dependentProcessingRequests", personalData3);
            } catch (JSONException e) {
                ErrorLogger.log(e);
            }
        }

        // The tag value is whatever SessionMetadata.toJson() returns at the moment of this call.
        if (compoundTag) {
            try { identityProcessingRequest.put("tag", SessionMetadata.toJson()); } catch (JSONException e) { ErrorLogger.log(e); }
        }

        return identityProcessingRequest.toString();
    }

    /**
     * Copies every builder field except supplementaryTag. The JSONObject references are shared
     * with the builder, not cloned, so a later change to a passed object shows up in the request.
     */
    private BeginProcessingRequestGenerator(Builder builder) {
        poa = builder.poa;
        compoundTag = builder.compoundTag;
        hasPersonalData = builder.hasPersonalData;
        hasIdentityData = builder.hasIdentityData;
        personalData = builder.personalData;
        identityData = builder.identityData;
        dataExtractionOnly = builder.dataExtractionOnly;
        documentBackSide = builder.documentBackSide;
        hasOptionalData = builder.hasOptionalData;
        optionalData = builder.optionalData;
        frontOptionalData = builder.frontOptionalData;
        backOptionalData = builder.backOptionalData;
    }

    /**
     * With no setters called, every flag is false and every object is null, so the request has
     * only the front page, "isDataExtractionOnly": false, and no optional sections.
     */
    public static final class Builder {
        private JSONObject optionalData;
        private JSONObject frontOptionalData;
        private JSONObject backOptionalData;
        private JSONObject personalData;
        private JSONObject identityData;
        private boolean poa = false;
        private boolean compoundTag = false;
        private boolean hasOptionalData = false;
        private boolean hasPersonalData = false;
        private boolean hasIdentityData = false;
        private boolean dataExtractionOnly = false;
        private boolean documentBackSide = false;

        public Builder() { }

        public BeginProcessingRequestGenerator build() { return new BeginProcessingRequestGenerator(this); }

        public Builder isDataExtractionOnly(boolean val) {
            dataExtractionOnly = val;
            return this;
        }

        public Builder withBackOptionalData(JSONObject val) {
            backOptionalData = val;
            return this;
        }

        public Builder withCompoundTag(boolean val) {
            compoundTag = val;
            return this;
        }

        public Builder withDocumentBackSide(boolean val) {
            documentBackSide = val;
            return this;
        }

        /**
         * Front and back optional data have no companion flag; their presence is checked by a null
         * test when the page objects are built.
         */
        public Builder withFrontOptionalData(JSONObject val) {
            frontOptionalData = val;
            return this;
        }

        /**
         * The has-flag is derived from nullness, so calling this again with null clears both the
         * flag and the stored object.
         */
        public Builder withIdentityData(JSONObject val) {
            hasIdentityData = val != null;
            identityData = val;
            return this;
        }

        public Builder withOptionalData(JSONObject val) {
            hasOptionalData = val != null;
            optionalData = val;
            return this;
        }

        public Builder withPersonalData(JSONObject val) {
            hasPersonalData = val != null;
            personalData = val;
            return this;
        }

        public Builder withPoa(boolean val) {
            poa = val;
            return this;
        }
    }

}
