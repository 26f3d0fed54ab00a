/*
 * Draws the face-guide circle over the preview. Into one offscreen layer it draws a full circle,
 * then a dimming overlay through the inherited srcOutXfermode, then a pending ring tinted with the
 * current state color. In the COMPLETED state it also centers a tinted done icon on the ring. A
 * margin chosen once from the screen's height in dp sets the circle's size and position.
 */
package com.prinovo.faceliveness.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.prinovo.sdk.ui.StatusIndicatorView;

import java.util.Objects;

public class PFLCircleView extends StatusIndicatorView {
    private final Drawable fullCircleIcon;
    private final Drawable pendingIcon;
    private final Drawable doneIcon;
    private final int margin;

    private static final int SMALL_SCREEN_MARGIN = 250;
    private static final int LARGE_SCREEN_MARGIN = 50;
    private static final int SCREEN_HEIGHT_THRESHOLD = 700;
    // Half-transparent black overlay color (0x80000000)
    private static final int DIM_COLOR = Integer.MIN_VALUE;

    public PFLCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Height in pixels divided by density gives dp. For example, 1920 px at density 3 is 640
        // dp, below 700, so the margin is 250. At 2400 px and density 2.75 it is about 873 dp, so
        // the margin is 50 and the circle is larger.
        if ((float) metrics.heightPixels / metrics.density < SCREEN_HEIGHT_THRESHOLD) {
            this.margin = SMALL_SCREEN_MARGIN;
        } else {
            this.margin = LARGE_SCREEN_MARGIN;
        }

        fullCircleIcon = ContextCompat.getDrawable(context, R.drawable.au10_circle_full);
        doneIcon = ContextCompat.getDrawable(context, R.drawable.au10_ic_done);
        pendingIcon = ContextCompat.getDrawable(context, R.drawable.circle_pending);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = this.paint;
        int width = this.getWidth();
        int height = this.getHeight();
        // Flag 31 is Canvas.ALL_SAVE_FLAG. The layer keeps the transfer modes below working only
        // against this view's own drawing until restoreToCount composites it.
        int saveCount = canvas.saveLayer(0.0F, 0.0F, (float) width, (float) height, null, 31);
        Drawable pending = this.pendingIcon;
        // Throws if the drawable could not be loaded, instead of silently drawing without it.
        Objects.requireNonNull(pending);
        pending.setColorFilter(this.getStateColor(), PorterDuff.Mode.SRC_IN);
        // With margin 250 the scale is about 41.67, so a 500 px icon gives an inset of round(12.0)
        // = 12. With margin 50 the scale is about 8.33 and the same icon gives 60.
        double scale = (double) this.margin / 6.0D;
        int insetX = (int) Math.round((double) this.pendingIcon.getIntrinsicWidth() / scale);
        int insetY = (int) Math.round((double) this.pendingIcon.getIntrinsicHeight() / scale);
        // left works out to about margin/2 + insetX, for example 540 − 415 + 12 = 137 for width
        // 1080 and margin 250. top is margin/3 + insetY/2.
        int left = width / 2 - (width - this.margin) / 2 + insetX;
        int top = (height - (height - this.margin)) / 3 + insetY / 2;
        // Doubling the insets shrinks each bitmap by the inset on both sides: width 1080, margin
        // 250 and insetX 12 give a bitmap 806 px wide.
        insetX = insetX * 2;
        Drawable drawable = this.pendingIcon;
        insetY = insetY * 2;
        Bitmap pendingBitmap = this.drawToBitmap(drawable, width - this.margin - insetX, height - this.margin - insetY);
        Drawable fullCircle = this.fullCircleIcon;
        Bitmap fullCircleBitmap = this.drawToBitmap(fullCircle, width - this.margin - insetX, height - this.margin - insetY);
        Bitmap overlay = createSolidBitmap(this.getWidth(), this.getHeight(), DIM_COLOR);
        // The order matters. The circle comes first so the overlay drawn with srcOutXfermode is
        // combined against it, and the ring is drawn last with no transfer mode so it sits on top.
        canvas.drawBitmap(fullCircleBitmap, (float) left, (float) top, paint);
        paint.setXfermode(this.srcOutXfermode);
        canvas.drawBitmap(overlay, 0.0F, 0.0F, paint);
        paint.setXfermode(null);
        canvas.drawBitmap(pendingBitmap, (float) left, (float) top, paint);
        paint.setXfermode(this.dstAtopXfermode);
        if (this.getState() == IndicatorState.COMPLETED) {
            Drawable done = this.doneIcon;
            Objects.requireNonNull(done);
            done.setColorFilter(this.getStateColor(), PorterDuff.Mode.SRC_IN);
            drawable = this.doneIcon;
            Bitmap doneBitmap = this.drawToBitmap(drawable, drawable.getIntrinsicWidth(), this.doneIcon.getIntrinsicHeight());
            // Centers the done icon on the ring: left plus half the ring's width minus half the
            // icon's width, and the same for top.
            canvas.drawBitmap(doneBitmap, (float) (left + pendingBitmap.getWidth() / 2 - doneBitmap.getWidth() / 2), (float) (top + pendingBitmap.getHeight() / 2 - doneBitmap.getHeight() / 2), paint);
            paint.setXfermode(this.srcOutXfermode);
        }

        canvas.restoreToCount(saveCount);
    }
}
