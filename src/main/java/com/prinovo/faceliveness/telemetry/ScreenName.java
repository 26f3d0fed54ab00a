package com.prinovo.faceliveness.telemetry;

/**
 * Each screen name pairs a constant with the label string that telemetry reports.
 */
public enum ScreenName {

    INTRO_PAGE("IntroPage"),
    ERROR("Error"),
    PFL("PFL"),
    PFL_IMAGE_REVIEW("PFLImageReview"),
    HELMET_DETECTION("HelmetDetection");


    private final String label;

    ScreenName(String label) {
        this.label = label;    }


    public final String getLabel(){
        return label;
    }

    /**
     * Matches the constant name, for example "PFL_IMAGE_REVIEW", not the label "PFLImageReview".
     * An unknown name throws.
     */
    public static ScreenName fromName(String name){
        return Enum.valueOf(ScreenName.class, name);
    }

    /**
     * Retrieve a copy of all enumeration constants.
     * @return array of all enumeration constants.
     */
    public static ScreenName[] copyValues(){
        return ScreenName.values().clone();
    }

}
