/*
 * Immutable pair of an asset type and a MIME type describing one file to upload; toJson renders it
 * as {type, mimeType} for the upload URL request and, should building the object fail, logs the
 * exception and returns an empty object.
 */
package com.prinovo.backend.upload2;

import com.prinovo.sdk.logging.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadPart {
    private final String type;
    private final String mimeType;

    UploadPart(@MediaConstants.FileTypeDef String type, @MediaConstants.MimeTypeDef String mimeType) {
        this.type = type;
        this.mimeType = mimeType;
    }

    public String getType() {
        return type;
    }

    public String getMimeType() {
        return mimeType;
    }

    public JSONObject toJson() {
        try {
            return new JSONObject()
                .put("type", getType())
                .put("mimeType", getMimeType());
        } catch (JSONException e) {
            ErrorLogger.logException(e);
            return new JSONObject();
        }
    }
}
