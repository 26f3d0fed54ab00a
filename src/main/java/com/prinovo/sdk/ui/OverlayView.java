package com.prinovo.sdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.prinovo.sdk.protocol.Au10Update;

import java.util.ArrayList;

/**
 * Draws detection rectangles over camera output, scaled from source image pixels to view pixels.
 */
public class OverlayView extends FrameLayout {
    private Paint fillPaint;
    @Nullable
    private ArrayList<Rect> rectangles;
    /**
     * The short side maps to view width and the long side to view height, which assumes a portrait
     * view.
     */
    private int sourceMinSide;
    private int sourceMaxSide;
    // used to fit overlay view to min of width or height dimensions
    private float scaleFactorX = 1.0f;
    private float scaleFactorY = 1.0f;

    public OverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public OverlayView(Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public OverlayView(@NonNull Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.BLUE);
    }

    public void clear() {
        rectangles = null;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Scales stay at their last values, 1 at first, until a source size is known. For example,
        // a 480x640 image in a 1080x1440 view gives 2.25 on both axes.
        if (sourceMinSide != 0 && sourceMaxSide != 0) {
            scaleFactorX = (float) this.getWidth() / sourceMinSide;
            scaleFactorY = (float) this.getHeight() / sourceMaxSide;
        }

        // The list is read during drawing, so it should not be changed in place after it is handed
        // over.
        if (rectangles != null) {
            for (Rect rect : rectangles) {
                canvas.drawRect(scaleX(rect.left), scaleY(rect.top), scaleX(rect.right), scaleY(rect.bottom), fillPaint);
            }
        }
    }

    /**
     * Adjust the supplied value from the image  coordinate to
     * the view coordinate.
     */
    public float scaleX(float horizontal) {
        return horizontal * scaleFactorX;
    }

    /**
     * Adjust the supplied value from the image scale to the view scale.
     */
    public float scaleY(float vertical) {
        return vertical * scaleFactorY;
    }

    public void setCameraInfo(Au10Update update) {
        ImageProxy imageProxy = update.getImage();
        // The image proxy takes precedence over the bitmap; if both are null, the previous source
        // size is kept.
        if (imageProxy != null) {
            int height = imageProxy.getHeight();
            int width = imageProxy.getWidth();
            sourceMinSide = Math.min(height, width);
            sourceMaxSide = Math.max(height, width);
        } else {
            Bitmap bitmap = update.getBitmap();
            if (bitmap != null) {
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                sourceMinSide = Math.min(height, width);
                sourceMaxSide = Math.max(height, width);
            }
        }
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    /**
     * Passing null clears the overlay, the same as clear().
     */
    public void setRectangles(ArrayList<Rect> rectangles) {
        this.rectangles = rectangles;
        invalidate();
    }
}
