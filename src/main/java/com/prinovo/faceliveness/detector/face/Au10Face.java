/*
 * Copies the box geometry, head angles, tracking id and classification probabilities of an ML Kit
 * face into a plain object, using 0 for any optional value that is absent. The stored box is the
 * raw detector box. getHeight and getPosition widen it vertically by 10% on each side, while the
 * width stays raw. The setters let callers replace box values, including versions scaled by an
 * integer factor.
 */
package com.prinovo.faceliveness.detector.face;

import android.graphics.PointF;

import com.google.mlkit.vision.face.Face;

public class Au10Face {
    private static final float MARGIN_INCREASE_PERCENTAGE_W = 0.0F;
    private static final float MARGIN_INCREASE_PERCENTAGE_H = 0.1F;
    private float height;
    private float width;
    private PointF boundingBoxTopLeft;
    private final int id;
    private final float yaw;
    private final float roll;
    private final float leftEyeOpenProbability;
    private final float rightEyeOpenProbability;
    private final float smilingProbability;

    public Au10Face(Face face) {
        this.boundingBoxTopLeft = new PointF((float) face.getBoundingBox().left, (float) face.getBoundingBox().top);
        this.width = (float) face.getBoundingBox().width();
        this.height = (float) face.getBoundingBox().height();
        int trackingId;
        // A face without a tracking id gets id 0.
        if (face.getTrackingId() != null) {
            trackingId = face.getTrackingId();
        } else {
            trackingId = 0;
        }

        this.id = trackingId;
        // ML Kit's Y Euler angle is the head's left–right turn and Z is its in-plane tilt, both in
        // degrees.
        this.yaw = face.getHeadEulerAngleY();
        this.roll = face.getHeadEulerAngleZ();
        float probability;
        // These probabilities are null when classification was not run. The 0 used in that case
        // looks the same as a confident "closed" or "not smiling".
        if (face.getLeftEyeOpenProbability() != null) {
            probability = face.getLeftEyeOpenProbability();
        } else {
            probability = 0.0F;
        }

        this.leftEyeOpenProbability = probability;
        if (face.getRightEyeOpenProbability() != null) {
            probability = face.getRightEyeOpenProbability();
        } else {
            probability = 0.0F;
        }

        this.rightEyeOpenProbability = probability;
        probability = 0.0F;
        if (face.getSmilingProbability() != null) {
            probability = face.getSmilingProbability();
        }

        this.smilingProbability = probability;
    }

    public float getHeight() {
        // Adds 10% of the raw height above and below the box: a raw height of 200 returns 200 +
        // 2·0.1·200 = 240.
        return this.height + 2.0F * 0.1F * this.height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * Replaces the raw height, for example value 50 with factor 4 gives 200, and getHeight then
     * returns 240.
     */
    public void setHeightByFactor(float value, int factor) {
        this.height = value * (float) factor;
    }

    public int getId() {
        return this.id;
    }

    public float getIsLeftEyeOpenProbability() {
        return this.leftEyeOpenProbability;
    }

    public float getIsRightEyeOpenProbability() {
        return this.rightEyeOpenProbability;
    }

    public float getIsSmilingProbability() {
        return this.smilingProbability;
    }

    /**
     * With a top of 100 and a raw height of 200, this returns y = 80, so the widened box spans 80
     * to 320.
     */
    public PointF getPosition() {
        // Shifts y up by 10% of the height, matching the top margin added by getHeight. x is
        // unchanged since the width margin is 0.
        return new PointF(this.boundingBoxTopLeft.x - 0.0F * this.width, this.boundingBoxTopLeft.y - 0.1F * this.height);
    }

    public void setPosition(PointF boundingBoxTopLeft) {
        this.boundingBoxTopLeft = boundingBoxTopLeft;
    }

    /**
     * Scales both coordinates, for example (10, 20) with factor 3 becomes (30, 60).
     */
    public void setPositionByFactor(PointF point, int factor) {
        this.boundingBoxTopLeft = new PointF(point.x * (float) factor, point.y * (float) factor);
    }

    public float getRoll() {
        return this.roll;
    }

    public float getWidth() {
        // The width margin factor is 0, so this returns the raw width.
        return this.width + 2.0F * 0.0F * this.width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setWidthByFactor(float value, int factor) {
        this.width = value * (float) factor;
    }

    public float getYaw() {
        return this.yaw;
    }
}
