/*
 * Camera overlay view that draws a state-tinted document frame, a dimmed surround and an optional
 * hint image, and records where the frame sits. setMediaSource must be called before the first
 * draw, since onDraw reads the spec's getWidth as a drawable id without a null check. After each
 * draw, getFrameRect gives the frame's bounds in view coordinates, and setShowFrame toggles the
 * hint and forces a redraw.
 */
package com.prinovo.smartDocument.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.prinovo.sdk.ui.StatusIndicatorView;
import com.prinovo.sdk.ui.ViewportSpec;
import com.prinovo.smartDocument_ui.R;

import java.util.Objects;

public class SDCFrameView extends StatusIndicatorView {
    private static final int PADDING = 10;
    private ViewportSpec mediaSource;
    /**
     * Rewritten on every onDraw and all zeros until the first draw; getFrameRect returns this same
     * object, so callers see later updates.
     */
    private final Rect frameRect = new Rect();
    private boolean showFrame = true;

    public SDCFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewportSpec getMediaSource() {
        return this.mediaSource;
    }

    public void setMediaSource(ViewportSpec mediaSource) {
        this.mediaSource = mediaSource;
    }

    public Rect getFrameRect() {
        return this.frameRect;
    }

    // Draws the tinted frame over a dimmed overlay and, unless the state is GOOD, the document hint image.
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Draws everything into an offscreen layer so the transfer modes below combine only with
        // this view's own pixels; restoreToCount then composites the layer onto the canvas.
        int saveCount = canvas.saveLayer(0.0f, 0.0f, width, height, null, 31);
        Drawable frameDrawable = ContextCompat.getDrawable(getContext(), R.drawable.au10_sdc_frame_pending);
        Objects.requireNonNull(frameDrawable);
        // SRC_IN keeps the drawable's shape but replaces its colour with the current state colour.
        frameDrawable.setColorFilter(getStateColor(), PorterDuff.Mode.SRC_IN);
        Drawable backgroundDrawable = ContextCompat.getDrawable(getContext(), R.drawable.au10_sdc_frame_bg);
        Drawable sourceDrawable = ContextCompat.getDrawable(getContext(), this.mediaSource.getWidth());
        // Shrinks the hint by 20 pixels in width and scales its height by the same factor; for
        // example, an 800 x 500 image gives scaledWidth 780, scale 0.975 and height 487.
        int scaledWidth = sourceDrawable.getIntrinsicWidth() - 20;
        float scale = (float) scaledWidth / sourceDrawable.getIntrinsicWidth();
        // Centres the frame horizontally and places it one third of the spare height from the top;
        // in a 1080 x 1920 view with a 900 x 600 frame, frameLeft is 90 and frameTop is 440.
        int frameLeft = (width / 2) - (frameDrawable.getIntrinsicWidth() / 2);
        int frameTop = (height - frameDrawable.getIntrinsicHeight()) / 3;
        // The extra 10 is half the 20-pixel shrink, which centres the hint horizontally: with the
        // numbers above, sourceLeft is 140 + 10 = 150 and sourceTop is (600 - 487) / 2 + 440 =
        // 496, which also centres it vertically in the frame.
        int sourceLeft = ((width / 2) - (sourceDrawable.getIntrinsicWidth() / 2)) + 10;
        int sourceTop = ((frameDrawable.getIntrinsicHeight() - ((int) (sourceDrawable.getIntrinsicHeight() * scale))) / 2) + frameTop;
        Bitmap frameBitmap = drawToBitmap(frameDrawable);
        Bitmap backgroundBitmap = drawToBitmap(backgroundDrawable);
        Bitmap sourceBitmap = drawToBitmap(sourceDrawable, scaledWidth, (int) (sourceDrawable.getIntrinsicHeight() * scale));
        Bitmap overlayBitmap = createSolidBitmap(getWidth(), getHeight(), Integer.MIN_VALUE);
        this.frameRect.left = frameLeft;
        this.frameRect.right = frameLeft + frameDrawable.getIntrinsicWidth();
        this.frameRect.top = frameTop;
        this.frameRect.bottom = frameDrawable.getIntrinsicHeight() + frameTop;
        float left = frameLeft;
        float top = frameTop;
        // The background must go down first, because the overlay drawn next is composited against
        // it through the paint's transfer mode.
        canvas.drawBitmap(backgroundBitmap, left, top, this.paint);
        this.paint.setXfermode(srcOutXfermode);
        canvas.drawBitmap(overlayBitmap, 0.0f, 0.0f, this.paint);
        // Clearing the mode lets the tinted frame draw normally on top.
        this.paint.setXfermode(null);
        canvas.drawBitmap(frameBitmap, left, top, this.paint);
        this.paint.setXfermode(dstAtopXfermode);
        // The hint shows only while the state is not GOOD and setShowFrame has not turned it off.
        if (getState() != StatusIndicatorView.IndicatorState.GOOD && this.showFrame) {
            canvas.drawBitmap(sourceBitmap, sourceLeft, sourceTop, this.paint);
        }
        canvas.restoreToCount(saveCount);
    }

    public void setShowFrame(boolean showFrame) {
        this.showFrame = showFrame;
        // invalidate schedules onDraw, so the change appears on the next frame.
        invalidate();
    }
}
