/*
 * Names each document capture screen and gives it a text label for analytics.
 */
package com.prinovo.smartDocument.analytics;

public enum DocumentScreen {
    INTRO_PAGE_FRONT("IntroPageFront"), INTRO_PAGE_BACK("IntroPageBack"),
    ERROR("Error"), SDC_FRONT("SDCFront"), SDC_FRONT_IMAGE_REVIEW("SDCFrontImageReview"),
    SDC_BACK("SDCBack"), SDC_BACK_IMAGE_REVIEW("SDCBackImageReview");

    private final String label;

    DocumentScreen(String label) {
        this.label = label;
    }

    /**
     * Expects the constant name, such as "SDC_FRONT", not the label "SDCFront"; a label makes
     * valueOf throw IllegalArgumentException.
     */
    public static DocumentScreen parse(String name){
        return DocumentScreen.valueOf(name);
    }

    public static DocumentScreen[] all(){
        return DocumentScreen.values().clone();
    }

    public final String getLabel(){
        return  label;
    }
}
