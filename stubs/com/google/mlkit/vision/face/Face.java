// Stand-in for com.google.mlkit:face-detection (not served by the registry): a detected face, only the members the SDK reads.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;
    private final Integer trackingId;
    private final float headEulerAngleY;
    private final float headEulerAngleZ;

    public Face(Rect boundingBox, Integer trackingId, float headEulerAngleY, float headEulerAngleZ) {
        this.boundingBox = boundingBox;
        this.trackingId = trackingId;
        this.headEulerAngleY = headEulerAngleY;
        this.headEulerAngleZ = headEulerAngleZ;
    }

    public Rect getBoundingBox() { return boundingBox; }
    public Integer getTrackingId() { return trackingId; }
    public float getHeadEulerAngleY() { return headEulerAngleY; }
    public float getHeadEulerAngleZ() { return headEulerAngleZ; }
    /** No classification model here: the probabilities are unknown (null), as ML Kit gives without classification. */
    public Float getLeftEyeOpenProbability() { return null; }
    public Float getRightEyeOpenProbability() { return null; }
    public Float getSmilingProbability() { return null; }
}
