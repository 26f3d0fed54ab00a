/*
 * Carries one captured frame, held either as an ImageProxy or as a raw object, along with an
 * optional four-corner outline. getBitmap returns a raw Bitmap if there is one and otherwise
 * converts the ImageProxy, so both scaling and cropping depend on it. Each corner getter passes
 * through to the Quad and returns null while no quad has been set.
 */
package com.prinovo.sdk.protocol;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.camera.core.ImageProxy;

import com.prinovo.sdk.logging.ErrorLogger;

public class Au10Update {
    private ImageProxy image;
    private Quad quad;
    private Object rawData;
    public boolean isCapture = true;

    /**
     * Copies only the three references, so the copy shares the same ImageProxy, Quad and raw
     * object as the source. A null source leaves all three null, and isCapture is not copied, so
     * it keeps its default of true.
     */
    public Au10Update(Au10Update update) {
        if (update != null) {
            this.image = update.image;
            this.quad = update.quad;
            this.rawData = update.rawData;
        }
    }

    public Au10Update(ImageProxy image) {
        this.image = image;
    }

    public Au10Update(Object rawData) {
        this.rawData = rawData;
    }

    @SuppressLint("UnsafeOptInUsageError")
    public Bitmap getBitmap() {
        // When both are present, a raw Bitmap takes priority over the ImageProxy.
        if (rawData != null && rawData instanceof Bitmap) {
            return (Bitmap) rawData;
        }
        Bitmap bitmap = null;
        if (image != null) {
            try {
                // Any exception thrown during conversion is logged and the method returns null
                // instead of throwing.
                bitmap = image.toBitmap();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
        return bitmap;
    }

    public Bitmap getBitmapScaledDownByFactor(float factor) {
        Bitmap bitmap = getBitmap();
        if (bitmap == null)
            return null;
        // Width and height are divided by the factor and then truncated, so a 1920x1080 bitmap
        // with factor 2 becomes 960x540. A factor below 1 enlarges the image, and the factor must
        // be positive. Passing false turns off filtering.
        return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / factor), (int) (bitmap.getHeight() / factor), false);
    }

    public PointF getBottomLeft() {
        if(quad == null) {
            return null;
        }
        return quad.getBottomLeft();
    }

    public PointF getBottomRight() {
        if(quad == null) {
            return null;
        }
        return quad.getBottomRight();
    }

    public ImageProxy getImage() {
        return image;
    }

    public Quad getQuad() {
        return quad;
    }

    public Object getRawData() {
        return rawData;
    }

    public PointF getTopLeft() {
        if(quad == null) {
            return null;
        }
        return quad.getTopLeft();
    }

    public PointF getTopRight() {
        if(quad == null) {
            return null;
        }
        return quad.getTopRight();
    }

    public void setImage(ImageProxy image) {
        this.image = image;
    }

    public void setQuad(Quad quad) {
        this.quad = quad;
    }

    /**
     * Reuses an existing Quad rather than replacing it, so anything else holding that Quad sees
     * the new corners. The arguments run clockwise from top-left.
     */
    public void setQuad(PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        if (this.quad == null) {
            this.quad = new Quad();
        }

        quad.setTopLeft(topLeft);
        quad.setTopRight(topRight);
        quad.setBottomRight(bottomRight);
        quad.setBottomLeft(bottomLeft);
    }

    public void setRawData(Object rawData) {
        this.rawData = rawData;
    }
}
