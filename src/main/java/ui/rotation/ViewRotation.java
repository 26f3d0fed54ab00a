/*
 * Sets a view's rotation to a base offset from the inherited ViewProperty's valueAt(position),
 * plus the angle of the point (targetX, targetY) seen from the origin. The concrete applyFrame
 * does nothing.
 */
package ui.rotation;

import android.view.View;

import animation.ViewProperty;

public abstract class ViewRotation extends ViewProperty {
    public abstract void applyFrame(View target, float t);

    public static class ViewRotationImpl extends ViewRotation {
        @Override
        public void applyFrame(View target, float t) {
        }

        public void rotateToward(View target, float position,
                                 double targetX, double targetY) {
            float baseOffset = valueAt(position);
            double dx = targetX;
            double dy = targetY;
            // For example, the point (-1, 0) gives 180°, which is added to the offset.
            float desiredDeg = baseOffset + (float) Math.toDegrees(Math.atan2(dy, dx));
            target.setRotation(desiredDeg);
        }
    }
}
