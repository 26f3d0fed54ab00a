package com.prinovo.sdk.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * Image view that loops an animated vector drawable while processing is on.
 */
public class Au10ProcessingView extends AppCompatImageView {

    private AnimatedVectorDrawableCompat processingAnimation;
    private final Handler handler;
    private boolean isProcessing = true;

    public Au10ProcessingView(@NonNull Context context) {
        this(context, null);
    }

    public Au10ProcessingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Au10ProcessingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Restarts are posted to the main looper so start() runs outside the end callback.
        handler = new Handler(Looper.getMainLooper());
        loadAnimation();
    }

    private void loadAnimation() {
        processingAnimation = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.au10_processing_anim);
        setImageDrawable(processingAnimation);
    }

    /**
     * Each call adds another end callback, so repeated calls stack listeners that all repost
     * start.
     */
    public void startProcessing() {
        isProcessing = true;
        processingAnimation.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable drawable) {
                super.onAnimationEnd(drawable);
                // The isProcessing check is what ends the loop after stopProcessing.
                if (isProcessing)
                    handler.post(processingAnimation::start);
            }
        });
        processingAnimation.start();
    }

    public void stopProcessing() {
        isProcessing = false;
        handler.removeCallbacksAndMessages(null);
        if (processingAnimation != null)
            processingAnimation.stop();
    }
}
