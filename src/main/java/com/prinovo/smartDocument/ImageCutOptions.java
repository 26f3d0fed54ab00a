/*
 * Maps each document-cut outcome to a short text code in cutState. The session frame stores that
 * text as incompleteID, which starts at "OK".
 */
package com.prinovo.smartDocument;

public enum ImageCutOptions {
    IMAGE_CUT_OK("OK"),
    IMAGE_CUT_NA("NA"),
    IMAGE_CUT_LEFT("Left"),
    IMAGE_CUT_TOP("Up"),

    IMAGE_CUT_RIGHT("Right"),
    IMAGE_CUT_BOTTOM("Down"),


    IMAGE_TOO_CLOSE("TooClose"),
    IMAGE_TOO_FAR("TooFar");

    ImageCutOptions(String cutState) {
        this.cutState = cutState;
    }

    public final String cutState;
}
