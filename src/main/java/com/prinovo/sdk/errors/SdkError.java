/*
 * Catalogues SDK errors as enum constants, each with a numeric code and four text fields: reason,
 * title, description and hint. Entries are grouped by code range: 5xxx permissions, 6xxx device
 * capabilities, 80xx networking and missing backend data, 81xx parsing and JWT claims, 82xx
 * request outcomes, and 9xxx data, session and general failures, with two entries declared outside
 * their block. Each constant is immutable; callers read it through the getters or resolve it from
 * its constant name with fromName. Unused text fields hold EMPTY or a literal "" rather than null,
 * so no getter returns null.
 */
package com.prinovo.sdk.errors;

import static com.prinovo.sdk.errors.SdkDefaults.EMPTY;

public enum SdkError {
    /**
     * 5xxx block: permission failures. Titles and descriptions are set here, while reason and hint
     * stay EMPTY.
     */
    NFC_PERMISSION_ERROR (5000, EMPTY,"Permission required: NFC scanner", "NFC permission not granted", EMPTY),
    CAMERA_PERMISSION_ERROR (5001, EMPTY,"Permission required: Camera", "Camera permission not granted", EMPTY),
    LOCATION_PERMISSION_ERROR (5003, EMPTY,"Permission required: Location", "Location permission not granted", EMPTY),
    GENERAL_PERMISSION_ERROR (5100, EMPTY,"Permission required: Missing mandatory permission(s)", "The user did not grant one or more of the required permissions", EMPTY),

    /**
     * 6xxx block: hardware capability failures, sharing codes 6000 to 6006 with CapabilityError,
     * whose texts are stored independently of these.
     */
    CAMERA_BACK_CAPABILITY_ERROR (6000, EMPTY,"Device capability issue: Back camera", "Back camera unavailable", EMPTY),
    CAMERA_FRONT_CAPABILITY_ERROR (6001, EMPTY,"Device capability issue: Front camera", "Front camera unavailable", EMPTY),
    NFC_CAPABILITY_ERROR (6002, EMPTY,"Device capability issue: NFC reader", "Device NFC reader unavailable", EMPTY),
    LOCATION_CAPABILITY_ERROR (6004, EMPTY,"Device capability issue: Location services", "Location services unavailable", EMPTY),
    ACCELEROMETER_CAPABILITY_ERROR (6006, EMPTY,"Device capability issue: Accelerometer", "Device accelerometer unavailable", EMPTY),
    GENERAL_CAMERA_CAPABILITY_ERROR (6007, EMPTY,"Device capability issue: Camera", "Device Camera couldn't start", EMPTY),
    GENERAL_CAPABILITY_ERROR (6100, EMPTY,"Device capability issue: Device hardware does not meet feature hardware requirements", "Device capability unavailable", EMPTY),

    //Networking error
    NETWORKING_ERROR                        (8000, EMPTY, EMPTY, EMPTY, EMPTY),
    /**
     * Adjacent literals joined with + fold into one constant string at compile time. The trailing
     * space inside the first literal is the only separator, giving "...was lost. The user
     * needs...".
     */
    NO_INTERNET_CONNECTION                  (8001, EMPTY, EMPTY, EMPTY, "Network connection was lost. " +
            "The user needs to check his internet connection and try again."),
    REQUEST_TIMEOUT                         (8002, EMPTY, EMPTY, EMPTY, EMPTY),
    INVALID_URL                             (8003, EMPTY, EMPTY, EMPTY, EMPTY),
    /**
     * Only the hint is filled here; getTitle() and getDescription() return EMPTY for this code.
     */
    BAD_JWT                                 (8004, EMPTY, EMPTY, EMPTY, "Bad JWT token. " +
            "To resolve this issue you need to call prepare method to re-generate a new token."),
    /**
     * From 8005 to 8021 the hint names the missing data and ends with the same sentence about the
     * JWT 'media' scope. Where a title is set, it is "Network Error: Backend module missing data".
     */
    MISSING_PFL_DATA                        (8005, EMPTY, "Network Error: Backend module missing data", "Backend module is missing the face liveness result.", "Passive Face Liveness data is missing. " +
            "Please make sure that your JWT includes 'media' scope."),
    MISSING_ID_DOC_FRONT_DATA               (8006, EMPTY, "Network Error: Backend module missing data", "Backend module is missing front ID data.", "Smart Document Capture (front side) " +
            "data is missing. Please make sure that your JWT includes 'media' scope."),
    /**
     * This entry has a title but an EMPTY description, as do 8010 and 8012 below.
     */
    MISSING_ID_DOC_BACK_DATA                (8007, EMPTY, "Network Error: Backend module missing data", EMPTY, "Smart Document Capture (back side) data is missing. " +
            "Please make sure that your JWT includes 'media' scope."),
    MISSING_IMAGE_FOR_COMPARE_DATA          (8008, EMPTY, "Network Error: Backend module missing data", "Backend module is missing an image for face comparison.", "Comparison image data is missing. " +
            "Please make sure that your JWT includes 'media' scope."),
    MISSING_POA_DATA                        (8009, EMPTY, "Network Error: Backend module missing data", "Backend module is missing the POA data.", "Proof Of Address data is missing. " +
            "Please make sure that your JWT includes 'media' scope."),
    MISSING_NFC_DG1_DATA                    (8010, EMPTY, "Network Error: Backend module missing data", EMPTY, "Passport NFC (DG1) data is missing. " +
            "Please make sure that your JWT includes 'media' scope."),
    MISSING_PERSONAL_DETAILS_DATA           (8011, EMPTY, "Network Error: Backend module missing data", "Backend module is missing the personal details.", "Personal details for Proof Of Address validation data is missing. " +
            "Please make sure that your JWT includes 'media' scope."),
    MISSING_AFL_DATA                        (8012, EMPTY, "Network Error: Backend module missing data", EMPTY, "Active Face Liveness data is missing. " +
            "Please make sure that your JWT includes 'media' scope."),
    MISSING_SECOND_IMAGE_FOR_COMPARE_DATA   (8013, EMPTY, "Network Error: Backend module missing data", "Backend module is missing an image for face comparison.", "Second image for face comparison " +
            "data is missing. Please make sure that your JWT includes 'media' scope."),
    /**
     * From 8014 to 8021 only the hint is filled; title and description stay EMPTY.
     */
    MISSING_PFL_SCREEN_RECORDING_DATA       (8014, EMPTY, EMPTY, EMPTY, "Passive face liveness screen recording data is missing. " +
            "Please make sure that your JWT includes 'media' scope."),
    MISSING_AFL_SCREEN_RECORDING_DATA       (8015, EMPTY, EMPTY, EMPTY, "Active face liveness screen recording data is missing. " +
            "Please make sure that your JWT includes 'media' scope."),
    MISSING_NFC_DG2_DATA                    (8016, EMPTY, EMPTY, EMPTY, "Passport NFC (DG2) data is missing. " +
            "Please make sure that your JWT includes 'media' scope."),
    MISSING_NFC_DG7_DATA                    (8017, EMPTY, EMPTY, EMPTY, "Passport NFC (DG7) data is missing. " +
            "Please make sure that your JWT includes 'media' scope."),
    MISSING_PC_DATA                         (8018, EMPTY, EMPTY, EMPTY, "Payment Card data is missing. " +
            "Please make sure that your JWT includes 'media' scope."),
    MISSING_VC_DATA                         (8019, EMPTY, EMPTY, EMPTY, "Voice Consent Video data is missing. " +
            "Please make sure that your JWT includes 'media' scope."),
    MISSING_VS_DATA                         (8020, EMPTY, EMPTY, EMPTY, "Video Session Video data is missing. " +
            "Please make sure that your JWT includes 'media' scope."),
    MISSING_ID_DATA_DATA                    (8021, EMPTY, EMPTY, EMPTY, "Comparison ID data is missing. " +
            "Please make sure that your JWT includes 'media' scope."),
    /**
     * 8022 and 8023, like 8000, 8002 and 8003, carry no text at all, so only the code
     * distinguishes them.
     */
    SERVER_IS_BUSY                          (8022, EMPTY, EMPTY, EMPTY, EMPTY),
    REQUEST_CANCELED                        (8023, EMPTY, EMPTY, EMPTY, EMPTY),
    /**
     * 8024 reverses the pattern above: title and description are set, and the hint is EMPTY.
     */
    MISSING_PASSPORT_DATA                        (8024, EMPTY, "Network Error: Backend module missing data", "Backend module does not have a passport result to send.", EMPTY),

    //Parsing error
    PARSING_ERROR                           (8100, EMPTY, "Network Error: Parsing failed", EMPTY, EMPTY),
    /**
     * This is one of only seven entries with a non-empty reason; every other constant passes EMPTY
     * for reason.
     */
    RESPONSE_PARSING_FAILED                 (8101, "Cannot parse response","Network Error: Could not parse Session result", EMPTY, EMPTY),
    /**
     * The 81xx JWT-claim entries mostly carry only a hint; 8102, 8106 and 8109 also have a title.
     */
    MISSING_JWT_EXPIRY                      (8102, EMPTY,"Error occurred: JWT token does not contain expiration information", EMPTY, "JWT token expiry date missing."),
    MISSING_JWT_API_URL                     (8103, EMPTY, EMPTY, EMPTY, "JWT token API url is missing."),
    MISSING_JWT_BOS_URL                     (8104, EMPTY, EMPTY, EMPTY, "JWT token BOS url is missing."),
    MISSING_JWT_ORGANIZATION_ID             (8105, EMPTY, EMPTY, EMPTY, "JWT token organization ID is missing."),
    MISSING_JWT_SCOPES                      (8106, EMPTY,"Error occurred: JWT token does not contain the required scopes", EMPTY, "JWT missing required scope(s). Add all required scopes to your JWT."),
    MISSING_JWT_AUDIENCE                    (8107, EMPTY, EMPTY, EMPTY, "JWT token audience is missing."),
    MISSING_JWT_ISSUER                      (8108, EMPTY, EMPTY, EMPTY, "JWT token issuer is missing."),
    MISSING_JWT_BASE_URL                    (8109, EMPTY,"Error occurred: JWT token does not contain the base URL", EMPTY, "JWT token base url is missing."),
    MISSING_JWT_ORGANIZATION_NAME           (8110, EMPTY, EMPTY, EMPTY, "JWT token organization name is missing."),

    /**
     * 82xx holds two request outcomes with no text, so only the code tells them apart.
     */
    REQUEST_FAILED                          (8201, EMPTY, EMPTY, EMPTY, EMPTY),
    BAD_RESPONSE                            (8202, EMPTY, EMPTY, EMPTY, EMPTY),

    /**
     * Passes literal "" for description and hint; these compare equal to EMPTY under equals.
     */
    DATA_CORRUPTION_ERROR                   (9000, EMPTY, "Corrupt data: Cannot parse image", "", ""),
    /**
     * 91xx covers session lifecycle failures. The hints of 9101, 9102 and 9105 direct the caller
     * to the prepare method.
     */
    SESSION_ERROR                           (9100, EMPTY, EMPTY, EMPTY, EMPTY),
    OCS_CONFIGURATIONS                      (9101, EMPTY, "General Error: OCS configurations are missing", EMPTY, "OCS configurations are not defined properly. To resolve this issue you need to call prepare method."),
    CORE_INACTIVE                           (9102, EMPTY,  "General Error: SDK was not prepared", EMPTY, "Au10Core is inactive. Call prepare method to activate Au10Core."),
    FAILED_TO_START_SESSION                 (9103, EMPTY, "Session Error: Failed to start the session.", EMPTY, EMPTY),
    DID_NOT_RETAIN_SESSION_ID               (9104, EMPTY,EMPTY, EMPTY, EMPTY),
    EXPIRED_JWT                             (9105, "Session expired","Session error: Session expired", EMPTY, "JWT token expired. Call the prepare method to re-generate a new token."),

    /**
     * 9106 and 9107 share the title "Session error: Session timed out"; only the code, or the
     * reason that 9107 alone sets, tells them apart.
     */
    GENERAL_TOKEN_SESSION_TIMEOUT           (9106, EMPTY, "Session error: Session timed out", EMPTY, EMPTY),
    FLOW_SESSION_TIMEOUT                    (9107,"Session timeout","Session error: Session timed out", EMPTY, EMPTY),
    CORE_IS_OFFLINE                         (9108, EMPTY, "Session error: Core is offline or attempting use when unlicensed", EMPTY, EMPTY),
    /**
     * This is the only 91xx entry with a non-empty description.
     */
    VIEW_NOT_ATTACHED_TO_WINDOW             (9109, EMPTY, "Session error: View must be attached to window when starting a session", "getDisplay is null", EMPTY),
    ALREADY_UPLOADED                        (9110, "Feature already uploaded", "Session error: Feature products were already uploaded", EMPTY, EMPTY),
    CAMERA_STARTED_WITH_LIFECYCLE_NULL      (9111, EMPTY, "Session error: Attempted to start the camera with a null lifecycle", EMPTY, EMPTY),

    /**
     * 93xx holds general failures; 9301 to 9305 carry only a hint naming a UI component.
     */
    GENERAL_ERROR                           (9300, EMPTY, EMPTY, EMPTY, EMPTY),
    MISSING_SDC_UI_FRAMEWORK                (9301,EMPTY, EMPTY, EMPTY, "SmartDocument-UI component implementation missing."),
    MISSING_PFL_UI_FRAMEWORK                (9302,EMPTY, EMPTY, EMPTY, "FaceLiveness-UI component implementation missing."),
    MISSING_POA_UI_FRAMEWORK                (9303,EMPTY, EMPTY, EMPTY, "SmartDocument-UI component implementation missing."),
    MISSING_PC_UI_FRAMEWORK                 (9304,EMPTY, EMPTY, EMPTY, "Emv-UI component implementation missing."),
    MISSING_VC_UI_FRAMEWORK                 (9305,EMPTY, EMPTY, EMPTY, "VoiceConsent-UI component implementation missing."),
    LOCAL_SDC_CLASSIFICATION_FAILED         (9306, EMPTY, "Session error: Classifier not ready", EMPTY, EMPTY),
    FAILED_TO_RETRIEVE_ASSET_FROM_GALLERY   (9307, EMPTY, "Corrupt data: Cannot load image", EMPTY, EMPTY),
    MRZ_KEY_READING_FAILED                  (9308, EMPTY, "General Error: Failed to gather the required data from the MRZ.", EMPTY, EMPTY),
    /**
     * Code 307 lies outside every block used here, and its reason and title repeat those of 9309.
     * A range test on codes, such as code / 100 == 93, gives 3 for it and will not group it with
     * 9309.
     */
    RETRIES_LIMIT_EXCEEDED_PFL              (307, "Cannot start session", "Session error: User exhausted the defined amount of retries", EMPTY, EMPTY),
    RETRIES_LIMIT_EXCEEDED                  (9309, "Cannot start session", "Session error: User exhausted the defined amount of retries", EMPTY, EMPTY),
    SCREEN_RECORDING_FAILED                 (9310, "Screen recording permission required", "Session error: Screen recording permission is mandatory for liveness verification", EMPTY, EMPTY),
    /**
     * 9311 has no text at all, written as literals rather than EMPTY.
     */
    METHOD_CALLED_NOT_FROM_THE_MAIN_THREAD  (9311, EMPTY, "", "", ""),
    CAPTURE_IMAGE_FAILED                    (9312, EMPTY,"General Error: Image capturing failure","", ""),

    //NFC related errors
    NFC_RESPONSE_ERROR                      (9313, EMPTY, "General Error: Error while reading chip", EMPTY, EMPTY),
    NFC_NOT_SUPPORTED                       (9314, EMPTY, "General Error: NFC tag is not supported", EMPTY, EMPTY),
    NFC_NO_CONNECTED_TAG                    (9315, EMPTY, EMPTY, EMPTY, EMPTY),
    /**
     * The description ends with a colon and a space, so any text concatenated after it follows
     * without a further separator.
     */
    NFC_UNSUPPORTED_DATA_GROUP              (9316, EMPTY, "Error occurred: Couldn't extract all required data", "Missing the following DG(s): ", EMPTY),
    NFC_UNKNOWN_TAG                         (9317, EMPTY, EMPTY, EMPTY, EMPTY),
    NFC_MORE_THAN_ONE_TAG_FOUND             (9318, EMPTY, EMPTY, EMPTY, EMPTY),

    CAMERA_RECT_INVALID                     (9319, EMPTY, EMPTY, EMPTY, EMPTY),

    QUADRANGLE_GENERATION_FAILED            (9320, EMPTY, EMPTY, EMPTY, EMPTY),

    MISSING_TENSOR_FLOW_LITE_SUPPORT        (9321, EMPTY, "General Error: play services failed to provide Tensorflow Lite", EMPTY, "Play Services failed to provide TensorFlow lite support."),

    IOS_ERROR                               (9322,EMPTY,EMPTY,EMPTY, EMPTY),

    /**
     * From here declaration order departs from code order: 9332 precedes 8111 and 9323, so all()
     * and ordinal comparisons do not sort by code.
     */
    GENERAL_ERROR_CARD_SERVICE              (9332, EMPTY,"General Error: CardService", EMPTY, EMPTY),
    /**
     * 8111 continues the 81xx JWT series although it is declared among the 93xx entries; fromName
     * finds it by name regardless of position.
     */
    MALFORMED_JWT                           (8111,EMPTY,"General Error: JWT token malformed.","Missing multiple mandatory JWT claims.","Bad JWT token structure. Multiple fields missing."),
    MISSING_MODEL_FILES                    (9323,EMPTY,"General Error: Tensorflow models unavailable","Model files must be downoaded to the device before use.",""),
    INTERPRETER_INSTANTIATION_FAILED        (9324,EMPTY,"General Error: Could not instantiate an interpreter", EMPTY, EMPTY),

    /**
     * The title is joined from two literals at compile time, giving "...efficiently run Tensorflow
     * models. Failing over to the online service".
     */
    DEVICE_TOO_SLOW_FOR_INTERPRETER         (9325, EMPTY,"General Error: Device is not able to efficiently run Tensorflow models" +
                                            ". Failing over to the online service", EMPTY, EMPTY),

    /**
     * 9333 reuses the title of 9332, so the title alone does not identify the error; the
     * description and the code separate them.
     */
    NFC_BAC_DENIED                          (9333, EMPTY,"General Error: CardService", "BAC key was denied. Usually a result of a faulty MRZ scan","" ),

    /**
     * 9326 and 9327 each name the clashing pair of modules in their description.
     */
    SECURE_ME_FACE_MODULE_CONFLICT          (9326, EMPTY, "General Error: Conflicting face liveness modules", "Active Face Liveness and Passive Face Liveness cannot be used together", EMPTY),

    SECURE_ME_CONSENT_MODULE_CONFLICT       (9327, EMPTY,"General Error: Conflicting consent verifier", "Voice consent and screen recording cannot be used together", EMPTY),

    /**
     * Like 9316, the description ends in ": ", so text concatenated after it reads straight on.
     */
    MISSING_FRAMEWORKS                        (9328,EMPTY, "Error occurred: Incomplete implementation. Missing required modules.",
                                            "Missing the following module(s) and/or their UI modules(s): ", EMPTY),

    MISSING_ML_KIT_MODELS                  (9329,EMPTY,"Session Error: Missing ML modules",
                                         "The required model is not yet available. Please wait.", EMPTY),

    FEATURE_NOT_LICENSED                       (9330, EMPTY, "Error occurred: Feature is not licensed", EMPTY, EMPTY),

    /**
     * The semicolon after this last constant ends the constant list, which lets the fields and
     * methods follow.
     */
    SECURE_ME_EMPTY_FLOW                         (9331, EMPTY,"No feature provided for S.M. flow",
                                                "To use the Secure Me Kit a flow must be defined either in the OCS or programmatically.", EMPTY);


    /**
     * All five fields are final and assigned once in the constructor, so a constant's values
     * cannot change afterwards.
     */
    private final int code;
    private final String reason;
    private final String title;
    private final String description;
    private final String hint;

    /**
     * Arguments bind by position. Four of the five are Strings, so swapping two text columns in a
     * constant still compiles and silently moves text into the wrong getter.
     */
    SdkError(int code, String reason, String title, String description, String hint) {
        this.code = code;
        this.reason = reason;
        this.title = title;
        this.description = description;
        this.hint = hint;
    }

    /**
     * Resolves by exact, case-sensitive constant name: fromName("BAD_JWT") returns BAD_JWT, while
     * fromName("8004") throws IllegalArgumentException. There is no lookup by code.
     */
    public static SdkError fromName(String type) {
        return SdkError.valueOf(SdkError.class, type);
    }

    /**
     * Returns a fresh array in declaration order on each call, so callers may modify it without
     * affecting later calls.
     */
    public static SdkError[] all() {
        return SdkError.values();
    }

    /**
     * final stops any constant-specific class body from overriding the getter, so each getter
     * returns the stored field.
     */
    public final String getReason() {
        return reason;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getHint() {
        return hint;
    }

    public final int getCode() {
        return code;
    }
}
