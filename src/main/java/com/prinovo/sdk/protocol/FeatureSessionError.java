/*
 * Describes a session error with a code, title, message, description, severity, type and failure
 * reason, and can turn itself into a JSON object. Each constructor fills a different subset of
 * these fields. Severity starts as SEVERITY_ERROR and the title as an empty string. Message,
 * description, type and failure reason stay null until a constructor or setter fills them.
 */
package com.prinovo.sdk.protocol;

import com.prinovo.sdk.commons.Au10Error;
import com.prinovo.sdk.errors.SdkError;

import org.json.JSONException;
import org.json.JSONObject;

public class FeatureSessionError extends Au10Error {
    public static final String SEVERITY_ERROR = "Error";
    public static final String SEVERITY_WARNING = "Warning";
    private String errorTitle = "";
    private String message;
    private String description;
    private int errorCode;
    private String severity = SEVERITY_ERROR;
    private String type;
    private String failureReason;

    /**
     * The one string is used as both description and message, and the code stays 0.
     */
    public FeatureSessionError(String description) {
        this.description = description;
        this.message = description;
    }

    public FeatureSessionError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public FeatureSessionError(int errorCode, String title, String message) {
        this.errorCode = errorCode;
        this.errorTitle = title;
        this.message = message;
    }

    /**
     * Copies every field, type included, from another error. Since the fields are all strings or
     * an int, the copy can be changed without affecting the source.
     */
    public FeatureSessionError(FeatureSessionError error) {
        this.errorCode = error.errorCode;
        this.message = error.message;
        this.errorTitle = error.getErrorTitle();
        this.failureReason = error.failureReason;
        this.type = error.type;
        this.description = error.description;
        this.severity = error.severity;
    }

    /**
     * Moves SdkError fields into different slots: its reason becomes the message, its title
     * becomes the description, and its description becomes the failure reason. The title stays
     * empty and severity stays at its default.
     */
    public FeatureSessionError(SdkError error) {
        this.errorCode = error.getCode();
        this.message = error.getReason();
        this.description = error.getTitle();
        this.failureReason = error.getDescription();
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return message;
    }

    public String getErrorTitle() {
        return this.errorTitle;
    }

    public String getFailureReason() {
        return this.failureReason;
    }

    public String getSeverity() {
        return this.severity;
    }

    /**
     * Unlike the other setters, this one returns this, so calls can be chained.
     */
    public FeatureSessionError setDescription(String errorDescription) {
        this.description = errorDescription;
        return this;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;

    }

    public void setErrorMessage(String errorMessage) {
        this.message = errorMessage;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * putOpt leaves out keys whose value is null, so an unset description, type or failure reason
     * is simply absent. The code is always written, and an empty title is still written. The type
     * field goes out under the key "domain".
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("code", this.errorCode);
        jsonObject.putOpt("title", this.errorTitle);
        jsonObject.putOpt("message", this.message);
        jsonObject.putOpt("description", this.description);
        jsonObject.putOpt("severity", this.severity);
        jsonObject.putOpt("domain", this.type);
        jsonObject.putOpt("failureReason", this.failureReason);
        return jsonObject;
    }
}
