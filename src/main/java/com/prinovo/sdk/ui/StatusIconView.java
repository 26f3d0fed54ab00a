/*
 * Draws a fixed-size status button whose look follows an IconState: a layered background with an
 * optional centered approve, refresh or disabled icon. The constructor turns every drawable into a
 * bitmap once, so onDraw only blits bitmaps. setState and setTintColor change shared state and
 * call invalidate to trigger a redraw. setTintColor also rebuilds the background bitmap so a new
 * tint on the top layer shows up. One Paint is reused for every draw; onDraw switches its transfer
 * mode and resets it before returning.
 */
package com.prinovo.sdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class StatusIconView extends View {

    final private Paint paint;

    private Bitmap backgroundBitmap;
    final private Bitmap approveBitmap;
    private IconState state;
    final private PorterDuffXfermode xfermode;
    final private Bitmap refreshBitmap;
    final private Bitmap disabledBitmap;
    private final Drawable buttonDrawable;
    private final Drawable layerDrawable;

    public StatusIconView(Context context, AttributeSet attrs) {
        super(context, attrs);

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);
        state = IconState.CAPTURE;

        paint = new Paint();

        // Layer order is bottom to top: glowing edge, background, then the button drawable.
        // buttonDrawable is kept as a field so setTintColor can filter only that layer.
        Drawable[] layers = new Drawable[3];
        layers[0] = ContextCompat.getDrawable(context, R.drawable.au10_primary_glowing_edge);
        layers[1] = ContextCompat.getDrawable(context, R.drawable.au10_primary_bg);
        buttonDrawable = ContextCompat.getDrawable(context, R.drawable.au10_ic_primary_btn);
        layers[2] = buttonDrawable;
        layerDrawable = new LayerDrawable(layers);
        // The approve and refresh icons are tinted with the theme background color; the disabled
        // icon keeps its own colors.
        Drawable approveDrawable = ContextCompat.getDrawable(context, R.drawable.au10_ic_check);
        approveDrawable.setTint(Au10Theme.Companion.getBackgroundColor());
        Drawable refreshDrawable = ContextCompat.getDrawable(context, R.drawable.au10_ic_refresh);
        refreshDrawable.setTint(Au10Theme.Companion.getBackgroundColor());
        Drawable disabledDrawable = ContextCompat.getDrawable(context, R.drawable.au10_ic_disabled);

        backgroundBitmap = toBitmap(layerDrawable);
        refreshBitmap = toBitmap(refreshDrawable);
        approveBitmap = toBitmap(approveDrawable);
        disabledBitmap = toBitmap(disabledDrawable);
    }

    public enum IconState {
        CAPTURE, REFRESH, APPROVE, DISABLED, PROCESSING, HIDE;

        /**
         * Matches constant names only; valueOf throws IllegalArgumentException for an unknown name
         * and NullPointerException for null.
         */
        public static IconState parse(String state) {
            return IconState.valueOf(state);
        }

        public static IconState[] all() {
            return values().clone();
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap rather than a copy. Any other drawable is
     * rasterized at its intrinsic size, which must be positive, since Bitmap.createBitmap rejects
     * zero or negative dimensions.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing into an offscreen layer makes DST_OVER blend the background only with this
        // view's icon pixels, not with whatever the parent has already drawn.
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        if (state == IconState.APPROVE || state == IconState.REFRESH || state == IconState.DISABLED) {
            if (state == IconState.APPROVE) {
                // The icon is centered on the background bitmap. For example, a 200x200 background
                // and a 48x48 icon give left = 100 - 24 = 76.
                float left = (backgroundBitmap.getWidth() / 2.f) - (approveBitmap.getWidth() / 2.f);
                float top = backgroundBitmap.getHeight() / 2.f - approveBitmap.getHeight() / 2.f;
                canvas.drawBitmap(approveBitmap, left, top, paint);
                // With DST_OVER set, the background drawn next goes behind the icon already on the
                // layer, so the icon stays on top.
                paint.setXfermode(xfermode);
            } else if (state == IconState.REFRESH) {
                float left = (backgroundBitmap.getWidth() / 2.f) - (refreshBitmap.getWidth() / 2.f);
                float top = backgroundBitmap.getHeight() / 2f - refreshBitmap.getHeight() / 2.f;
                canvas.drawBitmap(refreshBitmap, left, top, paint);
                paint.setXfermode(xfermode);
            } else {
                float left = backgroundBitmap.getWidth() / 2.f - disabledBitmap.getWidth() / 2.f;
                float top = backgroundBitmap.getHeight() / 2.f - disabledBitmap.getHeight() / 2.f;
                canvas.drawBitmap(disabledBitmap, left, top, paint);
                paint.setXfermode(xfermode);
            }
        }
        // DISABLED shows only its icon and HIDE draws nothing. CAPTURE and PROCESSING draw the
        // background with the default mode, because the transfer mode is null when no icon was
        // drawn.
        if (state != IconState.DISABLED && state != IconState.HIDE) {
            canvas.drawBitmap(backgroundBitmap, 0, 0, paint);
        }

        // Resetting here means the next onDraw starts its first bitmap in normal mode.
        paint.setXfermode(null);
        canvas.restoreToCount(count);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored; the size comes only from layerDrawable's
        // intrinsic width and height.
        setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(layerDrawable.getIntrinsicWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(layerDrawable.getIntrinsicHeight(), MeasureSpec.EXACTLY));
    }

    public void setTintColor(int color) {
        // A color of 0 adds no filter, and any earlier filter stays. The background is still
        // rebuilt.
        if (color != 0) {
            buttonDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        // Safe to recycle because layerDrawable is a LayerDrawable, so toBitmap always created
        // this bitmap itself. It is never the drawable's own bitmap.
        backgroundBitmap.recycle();
        backgroundBitmap = toBitmap(layerDrawable);
        invalidate();
    }

    public void setState(IconState state) {
        this.state = state;
        this.invalidate();
    }

    public IconState getState() {
        return state;
    }
}
