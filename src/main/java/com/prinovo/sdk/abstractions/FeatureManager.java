package com.prinovo.sdk.abstractions;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.prinovo.sdk.commons.DeviceCapability;
import com.prinovo.sdk.core.FeatureValidationResult;
import com.prinovo.sdk.core.PermissionChecker;
import com.prinovo.sdk.core.comm.SessionCallback;
import com.prinovo.sdk.errors.SdkError;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.protocol.ExtendedSessionError;
import com.prinovo.sdk.protocol.SessionListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every Feature module must implement this abstract class.
 */
public abstract class FeatureManager {

    protected JSONObject config;          // Details including JWT and session ID
    protected ViewGroup container;        // The container in which feature UI will be displayed
    protected SessionListener eventHandler; // Receives the errors of this feature.
    protected String sessionId;           // Current session id
    protected String jwt;
    protected static final String IS_ID_OPTION = "isId";
    protected static final String INTRO_SCREEN_OPTION = "showIntroScreen";
    /**
     * Has the same value as the literal returned by getFeatureKey, so changing one means changing
     * both.
     */
    private static final String FEATURE_KEY = "chwp";

    public abstract String getFeatureName();        // Name of the Feature (Which we set)
    public abstract String getFeatureDescription(); // Description of the feature
    public abstract String getFeatureType();        // Type of feature

    public static String getFeatureKey() {
        return "chwp";
    }

    @Deprecated
    public abstract boolean isAvailable(); // Permission related check, should return true if the feature can run on this device (perms set and HW available)
    public abstract FeatureValidationResult checkFeatureAvailability(Context context);   // Permission related check,

    public abstract String[] getRequiredPermissions();

    public abstract DeviceCapability getFeatureConfig()  ; // Requested availability and their descriptions
    public abstract void launch();        // Launches the visual and business modules

    /**
     * Implement reference destruction and release allocated resources.
     * Override to release other assigned resources, as long as it also
     * invokes the super method.
     */
    public void destroy(){

        // Subclasses that override destroy must call super so that the view and listener
        // references are dropped.
        container = null;
        eventHandler = null;

    }

    /**
     * Does nothing by default. Features that keep state across recreation override this together
     * with saveState.
     */
    public void restoreState(Bundle savedInstanceState){
        // EMPTY
    }

    public Bundle saveState(){
        // Returns an empty Bundle by default, never null.
        return new Bundle();
    }

    // Common to all implementations, even though the feature type differs
    /**
     * Uses the passed JSONObject to configure the view and internal feature components.
     * @param config - feature ID, related data and configs.
     * @param container - view container or null for complete independence.
     * @param eventHandler - to handle error and events.
     */
    public void initialize(JSONObject config, ViewGroup container, SessionListener eventHandler){

        // Stores the references before parsing, so parseConfig can read config, and an error can
        // still reach the listener if parsing fails.
        this.config = config;
        this.eventHandler = eventHandler;
        this.container = container;

        try {
            // If config is null, jwt and sessionId become empty strings. If "jwt" is missing, the
            // exception stops the block, so sessionId is not assigned either.
            jwt = config!=null ? config.getString("jwt") : "";
            sessionId = this.config!=null ? this.config.getString("sessionId") : "";
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }

        try {
            // Any failure here, checked or unchecked, is logged and reported as
            // FAILED_TO_START_SESSION, and initialize itself does not throw.
            parseConfig();
        } catch (Exception e){
            ErrorLogger.logException(e);
            // dispatch an error
            if(this.eventHandler != null){
                ExtendedSessionError error = new ExtendedSessionError(SdkError.FAILED_TO_START_SESSION);
                error.setStackTrace(e);
                error.setFailureReason(e.getMessage());
                this.eventHandler.onError(error);
            }
        }
    }

    protected abstract void parseConfig() throws JSONException;

    /**
     * Features that do not support this call throw NotSupportedException unless they override it.
     */
    public void startSession(Context context, JSONObject config, Uri data, SessionCallback sessionCallback) {
        throw new NotSupportedException();
    }

    public void throwNotSupported(){
        throw new NotSupportedException();
    }


    /**
     * Despite its name, this returns the required permissions that have not been granted, or an
     * empty list if all of them have.
     */
    protected ArrayList<String> getUnavailableFeatures(Context context) {
        ArrayList<String> failedPermissions = new ArrayList<>();

        for (String permission : getRequiredPermissions()) {
            if(!PermissionChecker.hasPermission(context, permission)) failedPermissions.add(permission);
        }

        return failedPermissions;
    }

}
