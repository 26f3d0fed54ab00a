/*
 * Holds fixed English message texts as public constants grouped in three nested classes. These are
 * feature display names with setup and JWT errors, session-level messages, and categorized SDK
 * error texts. There is no behavior here. The constants are compile-time constants, so Java
 * inlines them into the classes that use them, and any class reading them must be recompiled when
 * a text changes.
 */
package com.prinovo.sdk.errors;

public class UiStrings {

    /**
     * Feature display names, followed by texts about setup, JWT, configuration and core-state
     * problems.
     */
    public static class GeneralMessages {

        //Features names
        public static final String SMART_DOCUMENT_FRONT = "Smart Document Capture (front side)";
        /**
         * The front and back document captures are separate named entries with separate constants.
         */
        public static final String SMART_DOCUMENT_BACK = "Smart Document Capture (back side)";
        public static final String PASSIVE_FACE_LIVENESS = "Passive Face Liveness";
        public static final String ACTIVE_FACE_LIVENESS = "Active Face Liveness";
        public static final String COMPARISON_IMAGE = "Comparison image";
        public static final String POA_PERSONAL_DETAILS = "Personal details for Proof Of Address validation";
        public static final String COMPARISON_SECOND_IMAGE = "Second image for face comparison";
        public static final String PASSIVE_LIVENESS_RECORDING = "Passive face liveness screen recording";
        public static final String ACTIVE_LIVENESS_RECORDING = "Active face liveness screen recording";
        public static final String PASSPORT_DG2 = "Passport NFC (DG2)";
        public static final String PASSPORT_DG7 = "Passport NFC (DG7)";
        public static final String PASSPORT_DG1 = "Passport NFC (DG1)";
        public static final String PAYMENT_CARD = "Payment Card";
        public static final String VOICE_CONSENT_VIDEO = "Voice Consent Video";
        public static final String VIDEO_SESSION_VIDEO = "Video Session Video";
        public static final String PROOF_OF_ADDRESS = "Proof Of Address";
        public static final String COMPARISON_ID = "Comparison ID";

        // Session errors messages
        public static final String NETWORK_LOST = "Network connection was lost. The user needs to check his internet connection and try again.";
        /**
         * Several JWT texts tell the integrator to call the prepare method to get a new token.
         */
        public static final String JWT_BAD_TOKEN = "Bad JWT token. To resolve this issue you need to call prepare method to re-generate a new token.";
        public static final String JWT_BAD_STRUCTURE = "Bad JWT token structure. Multiple fields missing.";
        public static final String MEDIA_SCOPE_MISSING = "data is missing. Please make sure that your JWT includes 'media' scope.";
        public static final String SMART_DOCUMENT_UI_MISSING = "SmartDocument-UI component implementation missing.";
        public static final String FACE_LIVENESS_UI_MISSING = "FaceLiveness-UI component implementation missing.";
        public static final String EMV_UI_MISSING = "Emv-UI component implementation missing.";
        public static final String VOICE_CONSENT_UI_MISSING = "VoiceConsent-UI component implementation missing.";
        public static final String JWT_MISSING_SCOPES = "JWT missing required scope(s). Add all required scopes to your JWT.";
        /**
         * One text per missing or invalid JWT field, so a check can report exactly which field
         * failed.
         */
        public static final String JWT_EXPIRED = "JWT token expired. Call the prepare method to re-generate a new token.";
        public static final String JWT_EXPIRY_MISSING = "JWT token expiry date missing.";
        public static final String JWT_API_URL_MISSING = "JWT token API url is missing.";
        public static final String JWT_BOS_URL_MISSING = "JWT token BOS url is missing.";
        public static final String JWT_BASE_URL_MISSING = "JWT token base url is missing.";
        public static final String JWT_ORG_ID_MISSING = "JWT token organization ID is missing.";
        public static final String JWT_ORG_NAME_MISSING = "JWT token organization name is missing.";
        public static final String JWT_AUDIENCE_MISSING = "JWT token audience is missing.";
        public static final String JWT_ISSUER_MISSING = "JWT token issuer is missing.";
        /**
         * The OCS and core-state texts also point the integrator to the prepare method.
         */
        public static final String OCS_CONFIG_INVALID = "OCS configurations are not defined properly. To resolve this issue you need to call prepare method.";
        public static final String CORE_INACTIVE = "Au10Core is inactive. Call prepare method to activate Au10Core.";
        public static final String PLAY_SERVICES_TFLITE_MISSING = "Play Services failed to provide TensorFlow lite support.";
    }

    /**
     * Texts for session problems: missing backend data, feature conflicts, unavailable hardware
     * and permission denials.
     */
    public static class SessionMessages {
        // Feature missing data error messages.
        public static final String BACKEND_MISSING_LIVENESS = "Backend module is missing the face liveness result.";
        public static final String BACKEND_MISSING_FRONT_ID = "Backend module is missing front ID data.";
        public static final String BACKEND_MISSING_PERSONAL_DETAILS = "Backend module is missing the personal details.";
        public static final String BACKEND_MISSING_POA = "Backend module is missing the POA data.";
        public static final String BACKEND_MISSING_COMPARISON_IMAGE = "Backend module is missing an image for face comparison.";
        public static final String BAC_KEY_DENIED = "BAC key was denied. Usually a result of a faulty MRZ scan";
        public static final String BACKEND_MISSING_PASSPORT = "Backend module does not have a passport result to send.";
        /**
         * This prefix ends in ": ", so the missing DG names are appended straight after it.
         */
        public static final String MISSING_DG_PREFIX = "Missing the following DG(s): ";
        public static final String JWT_MISSING_CLAIMS = "Missing multiple mandatory JWT claims.";
        public static final String MODEL_FILES_NOT_DOWNLOADED = "Model files must be downoaded to the device before use.";
        /**
         * These two conflict texts name feature pairs that must not be enabled in the same
         * session.
         */
        public static final String LIVENESS_MODES_CONFLICT = "Active Face Liveness and Passive Face Liveness cannot be used together";
        public static final String VOICE_CONSENT_RECORDING_CONFLICT = "Voice consent and screen recording cannot be used together";
        public static final String SMK_FLOW_UNDEFINED = "To use the Secure Me Kit a flow must be defined either in the OCS or programmatically.";
        public static final String MODEL_NOT_READY = "The required model is not yet available. Please wait.";
        public static final String FRONT_CAMERA_UNAVAILABLE = "Front camera unavailable";
        /**
         * Also a prefix ending in ": ", so the names of the missing modules follow it directly.
         */
        public static final String MISSING_MODULES_PREFIX = "Missing the following module(s) and/or their UI modules(s): ";
        public static final String FEATURE_PRODUCTS_ALREADY_UPLOADED = "Session error: Feature products were already uploaded";
        public static final String BACK_CAMERA_UNAVAILABLE = "Back camera unavailable";
        public static final String NFC_READER_UNAVAILABLE = "Device NFC reader unavailable";
        public static final String LOCATION_UNAVAILABLE = "Location services unavailable";
        public static final String ACCELEROMETER_UNAVAILABLE = "Device accelerometer unavailable";
        public static final String CAMERA_START_FAILED = "Device Camera couldn't start";
        public static final String CAPABILITY_UNAVAILABLE = "Device capability unavailable";
        public static final String PERMISSIONS_NOT_GRANTED = "The user did not grant one or more of the required permissions";
        /**
         * PermissionCode uses these three texts as its denied messages, for NFC, CAMERA and
         * LOCATION.
         */
        public static final String NFC_PERMISSION_DENIED = "NFC permission not granted";
        public static final String CAMERA_PERMISSION_DENIED = "Camera permission not granted";
        public static final String LOCATION_PERMISSION_DENIED = "Location permission not granted";
        public static final String RETRIES_EXHAUSTED = "Session error: User exhausted the defined amount of retries";
        public static final String EMPTY_RESPONSE = "Network request returned an empty response";
        public static final String SCREEN_RECORDING_REQUIRED = "Session error: Screen recording permission is mandatory for liveness verification";
        public static final String DISPLAY_NULL = "getDisplay is null";
        public static final String NO_TRIES_LEFT = "Session error: No more tries";
        public static final String CORE_NOT_PREPARED = "Error occurred: Core is not prepared";
        /**
         * This has the same name and text as ErrorMessages.FEATURE_NOT_LICENSED. Referring to it
         * through its nested class decides which constant is used, and editing one does not change
         * the other.
         */
        public static final String FEATURE_NOT_LICENSED = "Error occurred: Feature is not licensed";
    }

    /**
     * Each text starts with a category label, such as "General Error:", "Session error:", "Network
     * Error:", "Permission required:", "Device capability issue:" or "Corrupt data:".
     */
    public static class ErrorMessages {
        // SDK errors
        public static final String CARD_SERVICE_ERROR = "General Error: CardService";
        public static final String FEATURE_NOT_LICENSED = "Error occurred: Feature is not licensed";
        public static final String INCOMPLETE_IMPLEMENTATION = "Error occurred: Incomplete implementation. Missing required modules.";
        public static final String ML_MODULES_MISSING = "Session Error: Missing ML modules";
        public static final String CONSENT_VERIFIER_CONFLICT = "General Error: Conflicting consent verifier";
        public static final String NO_FEATURE_FOR_SM_FLOW = "No feature provided for S.M. flow";
        public static final String FACE_LIVENESS_CONFLICT = "General Error: Conflicting face liveness modules";
        public static final String INTERPRETER_INIT_FAILED = "General Error: Could not instantiate an interpreter";
        public static final String TENSORFLOW_SLOW_FAILOVER = "General Error: Device is not able to efficiently run Tensorflow models. Failing over to the online service";
        public static final String TENSORFLOW_UNAVAILABLE = "General Error: Tensorflow models unavailable";
        public static final String JWT_MALFORMED = "General Error: JWT token malformed.";
        public static final String DATA_EXTRACTION_FAILED = "Error occurred: Couldn't extract all required data";
        public static final String NFC_TAG_UNSUPPORTED = "General Error: NFC tag is not supported";
        public static final String MRZ_DATA_FAILED = "General Error: Failed to gather the required data from the MRZ.";
        public static final String FAILED_TO_START_SESSION = "Session Error: Failed to start the session.";
        /**
         * This text differs from SESSION_TIMED_OUT below, so the two timeout constants produce
         * different wording.
         */
        public static final String FLOW_SESSION_TIMEOUT = "Session error: Session expired";
        public static final String SESSION_RESULT_PARSE_FAILED = "Network Error: Could not parse Session result";
        public static final String PARSING_FAILED = "Network Error: Parsing failed";
        public static final String BACKEND_DATA_MISSING = "Network Error: Backend module missing data";
        /**
         * PermissionCode uses these three texts as its required messages, for NFC, CAMERA and
         * LOCATION.
         */
        public static final String NFC_PERMISSION_REQUIRED = "Permission required: NFC scanner";
        public static final String CAMERA_PERMISSION_REQUIRED = "Permission required: Camera";
        public static final String LOCATION_PERMISSION_REQUIRED = "Permission required: Location";
        public static final String MANDATORY_PERMISSIONS_MISSING = "Permission required: Missing mandatory permission(s)";
        /**
         * Hardware capability texts, one per device component, plus a general one for unmet
         * hardware requirements.
         */
        public static final String FRONT_CAMERA_CAPABILITY = "Device capability issue: Front camera";
        public static final String BACK_CAMERA_CAPABILITY = "Device capability issue: Back camera";
        public static final String NFC_CAPABILITY = "Device capability issue: NFC reader";
        public static final String LOCATION_CAPABILITY = "Device capability issue: Location services";
        public static final String ACCELEROMETER_CAPABILITY = "Device capability issue: Accelerometer";
        public static final String CAMERA_CAPABILITY = "Device capability issue: Camera";
        public static final String HARDWARE_REQUIREMENTS_UNMET = "Device capability issue: Device hardware does not meet feature hardware requirements";
        public static final String CHIP_READ_ERROR = "General Error: Error while reading chip";

        public static final String OCS_CONFIG_MISSING = "General Error: OCS configurations are missing";
        public static final String IMAGE_CAPTURE_FAILED = "General Error: Image capturing failure";
        public static final String SDK_NOT_PREPARED = "General Error: SDK was not prepared";
        public static final String CLASSIFIER_NOT_READY = "Session error: Classifier not ready";
        /**
         * SessionManager.checkAttached fails a session with the SdkError constant of this same
         * name when the container has no display.
         */
        public static final String VIEW_NOT_ATTACHED_TO_WINDOW = "Session error: View must be attached to window when starting a session";
        public static final String SESSION_TIMED_OUT = "Session error: Session timed out";
        public static final String CORE_OFFLINE = "Session error: Core is offline or attempting use when unlicensed";
        public static final String IMAGE_PARSE_FAILED = "Corrupt data: Cannot parse image";
        public static final String CAMERA_LIFECYCLE_NULL = "Session error: Attempted to start the camera with a null lifecycle";
        public static final String JWT_SCOPES_MISSING = "Error occurred: JWT token does not contain the required scopes";
        /**
         * This shares its name with GeneralMessages.JWT_BASE_URL_MISSING but has different
         * wording. The nested class named at the use site decides which text appears.
         */
        public static final String JWT_BASE_URL_MISSING = "Error occurred: JWT token does not contain the base URL";
        public static final String JWT_EXPIRATION_MISSING = "Error occurred: JWT token does not contain expiration information";
        public static final String IMAGE_LOAD_FAILED = "Corrupt data: Cannot load image";
        public static final String PLAY_SERVICES_TFLITE_FAILED = "General Error: play services failed to provide Tensorflow Lite";

    }

}
