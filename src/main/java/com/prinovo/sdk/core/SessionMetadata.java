/*
 * Builds the JSON metadata string that tags captured sessions, adding an optional custom tag and
 * an upload marker based on a stored source tag.
 */
package com.prinovo.sdk.core;

import com.prinovo.sdk.logging.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionMetadata {
    public  static final int UPLOAD_TAG_HASH = -2103495075;
    private static       String sourceTag    = "";

    public static String getSourceTag() {
        return sourceTag;
    }


    public static String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("capturedBy", "MobileSDK");
            json.put("platform", "Android");
            String customTag = Au10xCore.getInstance(null).getCustomTag();
            // The custom tag is added only when it is non-null and non-empty.
            if (customTag != null && !customTag.isEmpty() )
                json.put("customTag", Au10xCore.getInstance(null).getCustomTag());
            // uploadBy is set only when the source tag's hash equals UPLOAD_TAG_HASH; a null
            // source tag would throw NullPointerException here, outside the JSON catch.
            if (sourceTag.hashCode() == UPLOAD_TAG_HASH)
                json.put("uploadBy", "PrinovoApp");
        } catch (JSONException e) {
            ErrorLogger.log(e);
            // On a JSON error the fixed two-field fallback is returned, without the optional
            // fields.
            return "{\"capturedBy\":\"MobileSDK\",\"platform\":\"Android\"}";
        }

        return json.toString();
    }

    protected static void setSourceTag(String tag) {
        sourceTag = tag;
    }
}
