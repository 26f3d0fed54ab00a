/*
 * Holds one detection as left, top, right and bottom edges plus a confidence and class index, and
 * converts the edges to an Android Rect or RectF. The four edges are set only by the constructor;
 * only confidence and class can change afterwards. Without an equals override, two boxes are equal
 * only if they are the same object.
 */
package com.prinovo.localinfer.obj;

import android.graphics.Rect;
import android.graphics.RectF;

public final class DetectionBox {
    private float left;
    private float top;
    private float right;
    private float bottom;
    private float confidence;
    private int classification;

    public DetectionBox(float left, float top, float right, float bottom, float confidence, int classification){
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.confidence = confidence;
        this.classification = classification;
    }

    public final Rect toRect(){
        // The int casts truncate toward zero rather than round, so left 10.9 becomes 10 and -2.7
        // becomes -2.
        return new Rect((int) left, (int) top, (int) right, (int) bottom);
    }

    public final RectF toRectF(){
        // Keeps the fractional edges unchanged, unlike toRect.
        return new RectF(left, top, right, bottom);
    }

    @Override
    public String toString() {
        return " Left: " + left +
                " Top: " + top +
                " Right: " + right +
                " Bottom: " + bottom +
                " Confidence: " + confidence +
                " Classification: " + classification;
    }

    public final float getConfidence() {
        return confidence;
    }

    public final int getClassification() {
        return classification;
    }

    public final void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public final void setClassification(int classification) {
        this.classification = classification;
    }
}
