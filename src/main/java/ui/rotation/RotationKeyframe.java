/*
 * Rotates a view toward the direction of the point (targetX, targetY), measured from the origin,
 * plus a base offset in degrees. The offset comes from valueAt on the inherited KeyframeProperty.
 * The concrete class's applyFrame does nothing, so rotation happens only through rotateToward.
 */
package ui.rotation;

import android.view.View;

import animation.KeyframeProperty;

public abstract class RotationKeyframe extends KeyframeProperty {
    public abstract void applyFrame(View target, float deltaMillis);

    public static class RotationKeyframeImpl extends RotationKeyframe {
        @Override
        public void applyFrame(View target, float deltaMillis) {
        }

        public void rotateToward(View target, float durationMs,
                                 double targetX, double targetY) {
            float baseOffset = valueAt(durationMs);
            double dx = targetX;
            double dy = targetY;
            // atan2 returns radians in (-π, π]. For example, the point (0, 1) gives 90°, which is
            // added to the offset.
            float desiredDeg = baseOffset + (float) Math.toDegrees(Math.atan2(dy, dx));
            target.setRotation(desiredDeg);
        }
    }
}
