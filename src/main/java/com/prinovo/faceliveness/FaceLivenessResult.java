/*
 * Holds a passive face liveness outcome as probability, quality and score values on top of a
 * session result, and exports those three values as a JSON object. A static lookup turns engine
 * error names into numeric validation codes. The recording path, when the manager attached one, is
 * read from session data rather than from the JSON.
 */
package com.prinovo.faceliveness;

import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.FeatureSessionResult;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceLivenessResult extends FeatureSessionResult {
    private double quality;
    private double score;
    private double probability;

    public FaceLivenessResult(Au10Update update) {
        super(update);
    }

    public FaceLivenessResult() {}

    /**
     * Names not listed fall back to 300, and a null message throws NullPointerException because a
     * switch on a String dereferences it. For example, "FACE_TOO_SMALL" gives 304, which
     * FaceLivenessUpdate.getUpdateName names ERROR_FACE_TOO_FAR.
     */
    public static int getValidateErrorCode(final String message) {
        switch (message) {
            case "FACE_TOO_SMALL":
                return 304;
            case "FACE_TOO_CLOSE":
                return 305;
            case "FACE_NOT_FOUND":
                return 302;
            case "TOO_MANY_FACES":
                return 303;
            case "FACE_CLOSE_TO_BORDER":
                return 309;
            case "FACE_CROPPED":
                return 314;
            case "FACE_ANGLE_TOO_LARGE":
                return 315;
            case "FACE_IS_OCCLUDED":
                return 316;
            case "FAILED_TO_READ_IMAGE":
                return 317;
            case "FAILED_TO_WRITE_IMAGE":
                return 318;
            case "FAILED_TO_READ_MODEL":
                return 319;
            case "FAILED_TO_ALLOCATE":
                return 320;
            case "INVALID_CONFIG":
                return 321;
            case "NO_SUCH_OBJECT_IN_BUILD":
                return 322;
            case "FAILED_TO_PREPROCESS_IMAGE_WHILE_DETECT":
                return 324;
            case "FAILED_TO_PREPROCESS_IMAGE_WHILE_PREDICT":
                return 323;
            case "FAILED_TO_PREDICT_LANDMARKS":
                return 325;
            case "INVALID_FUSE_MODE":
                return 326;
            case "NULLPTR":
                return 327;
            case "LICENSE_ERROR":
                return 328;
            case "INVALID_META":
                return 329;
            case "UNKNOWN":
                return 330;
            default: {
                return 300;
            }
        }
    }

    @Override
    protected String getFacing() {
        return "front";
    }

    public double getProbability() {
        return probability;
    }

    public double getQuality() {
        return quality;
    }

    public double getScore() {
        return score;
    }

    /**
     * Be advised, this is not stored in the result json.
     **/
    public String getSessionRecordingURI() {
        // Returns an empty string, not null, when no videoUri entry was added, as happens when the
        // manager was not recording.
        if (this.sessionData.containsKey("videoUri")) {
            return getDataByKey("videoUri").toString();
        }
        return "";
    }

    public void setProbability(double probability) {
        this.probability = probability;
    }

    public void setQuality(double quality) {
        this.quality = quality;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public JSONObject toJson() throws JSONException {
        // The keys are capitalised, and doubles that were never set export as 0.0.
        JSONObject data = new JSONObject();
        {
            data.put("Probability", this.probability);
            data.put("Quality", this.quality);
            data.put("Score", this.score);
        }
        return data;
    }
}
