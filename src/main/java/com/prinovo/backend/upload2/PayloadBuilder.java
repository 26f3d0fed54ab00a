/*
 * Fills the "requestPayload" field of an outgoing JSON request according to the kind of request
 * factory: populate dispatches on the concrete request class to one builder per kind. The IDV
 * builder gathers inputs from the request's MediaItems by numeric request type, derives the list
 * of asset names to include and the per-page barcode reports, and writes one nested object. The
 * NFC, face-to-face and proof-of-address builders write smaller fixed or parsed objects. A
 * JSONException during final assembly is logged through ErrorLogger and leaves requestPayload
 * unwritten instead of propagating.
 */
package com.prinovo.backend.upload2;

import com.prinovo.backend.IdentityData;
import com.prinovo.backend.PersonalDetails;
import com.prinovo.backend.MediaItem;
import com.prinovo.backend.base.BaseRequestFactory;
import com.prinovo.backend.base.RequestPayloadBuilder;
import com.prinovo.backend.factory.Face2FaceRequest;
import com.prinovo.backend.factory.IDVRequest;
import com.prinovo.backend.factory.NFCRequest;
import com.prinovo.backend.factory.ProofOfAddressRequest;
import com.prinovo.sdk.core.SessionMetadata;
import com.prinovo.sdk.logging.ErrorLogger;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayloadBuilder extends RequestPayloadBuilder {

    /**
     * Only a JSONObject is handled; any other object, or a request class outside the four checked,
     * leaves jsonRequest unchanged. IDVRequest is tested first, so a request matching more than
     * one branch is built as IDV.
     */
    @Override
    public void populate(BaseRequestFactory request, Object jsonRequest) throws IOException {
        if (jsonRequest instanceof JSONObject) {
            JSONObject json = (JSONObject) jsonRequest;

            if (request instanceof IDVRequest) {
                addIdvPayload((IDVRequest) request, json);
            } else if (request instanceof Face2FaceRequest) {
                addFace2FacePayload((Face2FaceRequest) request, json);
            } else if (request instanceof NFCRequest) {
                addNfcPayload((NFCRequest) request, json);
            } else if (request instanceof ProofOfAddressRequest) {
                addProofOfAddressPayload((ProofOfAddressRequest) request, json);
            }
        }
    }

    public void addIdvPayload(IDVRequest idvRequest, JSONObject jsonRequest) throws IOException {

        // Each flag records whether the request carries a MediaItem of that numeric type; the item
        // is fetched below only when its flag is set.
        boolean findMedia = idvRequest.hasRequestType(1);
        boolean uploadMedia = idvRequest.hasRequestType(2);
        boolean uploadMediaOnly = idvRequest.hasRequestType(5);
        boolean uploadPlain = idvRequest.hasRequestType(3);
        boolean getLivenessResult = idvRequest.hasRequestType(8);
        boolean updatePersonal = idvRequest.hasRequestType(6);
        boolean updateIdentity = idvRequest.hasRequestType(9);

        JSONObject barcodeReaderReport = null;
        // The optionalData of type 1 and type 2 results become the first and second page reports
        // in documentPages.
        if (findMedia) {
            MediaItem rq = idvRequest.getRequestType(1);
            JSONObject job = (JSONObject) rq.getResult().getDataByKey("optionalData");
            barcodeReaderReport = job;
        }
        JSONObject backOfDoc = null;
        if (uploadMedia) {
            MediaItem rq = idvRequest.getRequestType(2);
            JSONObject job = (JSONObject) rq.getResult().getDataByKey("optionalData");
            backOfDoc = job;
        }
        JSONObject livenessResult = null;
        if (getLivenessResult) {
            MediaItem rq = idvRequest.getRequestType(8);
            Object job = rq.getResult().getDataByKey("optionalData");
            livenessResult = (JSONObject) job;
        }
        PersonalDetails personal = null;
        if (updatePersonal) {
            MediaItem rq = idvRequest.getRequestType(6);
            personal = rq.getPersonalDetails();
        }
        IdentityData identity = null;
        if (updateIdentity) {
            MediaItem rq = idvRequest.getRequestType(9);
            identity = rq.getIdentityData();
        }
        // uploadOnly stays null without a type 5 item and becomes false when the result has no
        // "uploadOnly" entry, so such an item still includes supp.
        Boolean uploadOnly = null;
        if (uploadMediaOnly) {
            MediaItem rq = idvRequest.getRequestType(5);
            Object job = rq.getResult().getDataByKey("uploadOnly");
            uploadOnly = job != null ? (Boolean) job : false;
        }

        // Asset names follow a fixed order: page0 for type 1, page1 for type 2, supp for type 5
        // unless uploadOnly, photo for type 3 or 8; for example types 1, 5 with uploadOnly true,
        // and 8 give ["page0","photo"].
        JSONObject json = new JSONObject();
        JSONArray assets = new JSONArray();
        if (findMedia) {
            assets.put("page0");
        }
        if (uploadMedia) {
            assets.put("page1");
        }
        // uploadOnly is non-null here, because the left operand is true only when it was set above
        // and && stops before unboxing otherwise.
        if (uploadMediaOnly && !uploadOnly) {
            assets.put("supp");
        }
        if (uploadPlain || getLivenessResult) {
            assets.put("photo");
        }

        JSONObject sideProcessingObject = null;
        // When only the second report exists an empty first page is inserted so it keeps index 1:
        // type 2 alone gives [{}, {"barcodeReaderReportFromClient": ...}].
        if (barcodeReaderReport != null || backOfDoc != null) {
            try {
                sideProcessingObject = new JSONObject();
                JSONArray documentPages = new JSONArray();
                if (barcodeReaderReport != null) {
                    JSONObject page = new JSONObject();
                    page.put("barcodeReaderReportFromClient", barcodeReaderReport);
                    documentPages.put(page);
                } else {
                    JSONObject page = new JSONObject();
                    documentPages.put(page);
                }
                if (backOfDoc != null) {
                    JSONObject page = new JSONObject();
                    page.put("barcodeReaderReportFromClient", backOfDoc);
                    documentPages.put(page);
                }
                sideProcessingObject.put("documentPages", documentPages);
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }


        // identityDocumentProcessingRequest is written in every case, as an empty object when no
        // type 9 item supplied identity data.
        try {
            JSONObject request = new JSONObject();
            if (identity != null) {
                request.put("identityDataInput", toIdentityJson(identity));
            }
            json.put("identityDocumentProcessingRequest", request);
            json.put("assetTypesToInclude", assets);
            if (sideProcessingObject != null) {
                // The document pages are added to the request object put above, next to any
                // identityDataInput.
                request.put("documentPages", sideProcessingObject.opt("documentPages"));
            }
            // The client info object is fixed text, while the liveness optionalData is copied
            // unchanged under the top-level "optionalData" key.
            if (livenessResult != null) {
                JSONObject livenessJson = new JSONObject("{\"mobileClientInfo\":{\"Platform\":\"Android\"}}");
                json.put("clientSideProcessingResult", livenessJson);
                json.put("optionalData", livenessResult);
            }
            // String.valueOf turns a null field into the text "null" rather than omitting it; the
            // address is nested twice, as address.address.value.
            if (personal != null) {
                JSONObject dvJson = new JSONObject();
                // built field by field so user-entered values are escaped
                JSONObject personalData = new JSONObject();
                personalData.put("address", new JSONObject().put("address",
                        new JSONObject().put("value", String.valueOf(personal.getAddress()))));
                personalData.put("firstName", new JSONObject().put("value", String.valueOf(personal.getFirstName())));
                personalData.put("lastName", new JSONObject().put("value", String.valueOf(personal.getLastName())));
                dvJson.put("personalDataForDataVerification", personalData);

                JSONObject dpr = new JSONObject();
                dpr.put("supplementaryDocumentsProcessingRequest", dvJson);
                json.put("dependentProcessingRequests", dpr);
            }

            // requestPayload is set last, so any JSONException above leaves jsonRequest without
            // it.
            json.put("tag", SessionMetadata.toJson());
            jsonRequest.put("requestPayload", json);

        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Writes the type 6 personal details as the whole payload by parsing the JSON text
     * toPersonalDataJson returns; with no type 6 item nothing is written, and a parse failure is
     * logged.
     */
    public void addProofOfAddressPayload(ProofOfAddressRequest poaRequest, JSONObject jsonRequest) throws IOException {
        MediaItem type = poaRequest.getRequestType(6);
        if (type != null) {
            String json = "";
            try {
                json = toPersonalDataJson(type.getPersonalDetails());
                jsonRequest.put("requestPayload", new JSONObject(json));
            } catch (JSONException e) {
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     * The chip part list is the fixed text "DG01,DG02", independent of which chip parts were
     * uploaded.
     */
    public void addNfcPayload(NFCRequest nfcRequest, JSONObject jsonRequest) throws IOException {
        try {
            JSONObject json = new JSONObject();
            JSONObject chip = new JSONObject();
            chip.put("ProvidedChipDataPartNames", "DG01,DG02");
            json.put("ChipProcessingRequest", chip);
            json.put("tag", SessionMetadata.toJson());
            jsonRequest.put("requestPayload", json);
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
    }

    public void addFace2FacePayload(Face2FaceRequest f2fRequest, JSONObject jsonRequest) throws IOException {
        try {
            JSONObject json = new JSONObject();
            // The tag is spliced into JSON text as a single-quoted value, which the org.json
            // parser reads as a string, so here tag becomes a string field inside
            // faceTofaceComparisonRequest.
            String tagObject = "{\"tag\": '" + SessionMetadata.toJson() + "'}";
            json.put("faceTofaceComparisonRequest", new JSONObject(tagObject));
            jsonRequest.put("requestPayload", json);
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
    }
}
