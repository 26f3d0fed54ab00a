/*
 * Reports whether a face quad lies too far right, left, high or low in the preview. The sides are
 * checked in that order and the first failing status is returned. For frames rotated 90 or 270
 * degrees, the right and bottom limits swap width and height.
 */
package com.prinovo.faceliveness.session;

import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.Quad;

/**
 * Classifies where the detected face lies relative to the preview borders.
 */
public class FacePositionClassifier {
    public static final int STATUS_OK = 0;
    public static final int STATUS_TOO_RIGHT = 1;
    public static final int STATUS_TOO_LEFT = 2;
    public static final int STATUS_TOO_HIGH = 3;
    public static final int STATUS_TOO_LOW = 4;
    public static int classify(Au10Update update, int previewWidth, int previewHeight) {
        Quad quad = update.getQuad();

        // The side margins are negative, so the face may run 2% of the width past each edge: with
        // width 1000 the margin is -20, so right fails above x 1020 and left fails below x -20.
        int marginRight = (int)(previewWidth * -0.02f);
        int marginLeft = (int)(previewWidth * -0.02f);

        // With height 1000, top fails when the top-left y is under 100, and an unrotated bottom
        // fails when the bottom-right y is over 900.
        int marginTop= (int)(previewHeight * 0.1f);
        int marginBottom= (int)(previewHeight * 0.1f);


        boolean isSideways = isSidewaysImage(update);

        if (isRightOutOfBounds(isSideways, quad, previewWidth, previewHeight, marginRight)) {
            return STATUS_TOO_RIGHT;
        }
        if(isLeftOutOfBounds(quad, marginLeft)){
            return STATUS_TOO_LEFT;
        }
        if(isTopTooHigh(quad, marginTop)){
            return STATUS_TOO_HIGH;
        }
        if (isBottomOutOfBounds(isSideways, quad, previewWidth, previewHeight, marginBottom)) {
            return STATUS_TOO_LOW;
        }
        return STATUS_OK;
    }
    private static boolean isTopTooHigh( Quad quad, int marginTop) {
        return quad.getTopLeft().y < marginTop;
    }

    private static boolean isBottomOutOfBounds(boolean isSideways, Quad quad, int previewWidth, int previewHeight, int marginBottom) {
        if (isSideways) {
            return quad.getBottomRight().y > previewWidth - marginBottom;
        }
        return quad.getBottomRight().y > previewHeight - marginBottom;
    }

    private static boolean isRightOutOfBounds(boolean isSideways, Quad quad, int previewWidth, int previewHeight, int marginRight) {
        // On sideways frames, x is compared with the height, while the margin still comes from the
        // width.
        if (isSideways){
            return quad.getBottomRight().x > previewHeight - marginRight;
        }
        return quad.getBottomRight().x > previewWidth - marginRight;
    }

    private static boolean isLeftOutOfBounds(Quad quad, int marginLeft) {
        return quad.getTopLeft().x < marginLeft;
    }

    private static boolean isSidewaysImage(Au10Update update) {
        boolean isSideways = false;
        // Any failure while reading the rotation counts as not sideways.
        try {
            int rotation = update.getImage().getImageInfo().getRotationDegrees();
            isSideways = (rotation == 90 || rotation == 270);
        } catch (Throwable ignored) {}
        return isSideways;
    }
}
