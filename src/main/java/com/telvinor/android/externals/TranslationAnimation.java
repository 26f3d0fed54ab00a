/*
 * Moves and rotates a view between a start and an end position over 300 ms, writing to the view
 * itself on each frame instead of to the Transformation passed in. From Honeycomb onward it sets
 * the view's translation and rotation properties. On older versions it moves the view through its
 * left and top margins, skips rotation, and needs the view's layout params to be
 * RelativeLayout.LayoutParams.
 */
package com.telvinor.android.externals;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

/**
 * Translates the given layout. Start point and end point should be set in the constructor. This is
 * where the animation script is executed.
 */
public class TranslationAnimation extends Animation
    {
        private View layout;
        private float fromX;
        private float fromY;
        private float toX;
        private float toY;
        private int fromRotation, toRotation;

        public TranslationAnimation( View layout, float fromX, float fromY, float toX, float toY, int fromRotation, int toRotation )
        {
            this.layout = layout;

            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
            this.fromRotation = fromRotation;
            this.toRotation = toRotation;
            // Default length; a caller can change it with setDuration after construction.
            setDuration( 300 );
        }

        @SuppressLint( "NewApi" )
		@Override
        protected void applyTransformation( float interpolatedTime, Transformation t )
        {
            // Linear interpolation between start and end: going from 0 to 200 at interpolatedTime
            // 0.25 gives 50. Rotation is truncated to an int, so 0 to 45 degrees at 0.5 gives 22.
            float translationX = fromX + ( toX - fromX ) * interpolatedTime;
            float translationY = fromY + ( toY - fromY ) * interpolatedTime;
            int rotation = (int) ( fromRotation + ( toRotation - fromRotation ) * interpolatedTime );
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB )
            {
                layout.setRotation( rotation );
                layout.setTranslationX( translationX );
                layout.setTranslationY( translationY );
            }
            else
            {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                layoutParams.leftMargin = (int) translationX;
                layoutParams.topMargin = (int) translationY;
                layout.setLayoutParams( layoutParams );
            }
        }
    }
