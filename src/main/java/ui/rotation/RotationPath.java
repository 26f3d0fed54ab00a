/*
 * Turns a path curve into a continuously spinning rotation angle. computeValue evaluates the curve
 * into values, where values[1] is the spin rate and values[2] a fixed offset. It advances the
 * stored cycle fraction by the time since lastTime and returns the angle. rotateToward adds the
 * angle toward (targetX, targetY) to that value and reports the active flag.
 */
package ui.rotation;

import android.view.View;

import animation.PathProperty;
import animation.PathState;

public abstract class RotationPath extends PathProperty {

    public float computeValue(float fraction, long frameTime, View view, PathState state) {
        curve.evaluate(fraction, values);
        float rateDegPerSec = values[1];
        // A zero rate stops spinning: the path is marked inactive and only the offset is returned.
        if (rateDegPerSec == 0.0f) {
            active = false;
            return values[2];
        }
        // An unset cycle starts at the beginning of the turn.
        if (Float.isNaN(cycle)) {
            cycle = 0.0f;
        }
        long dt = frameTime - lastTime;
        // The elapsed time is scaled by 1e-9 (nanoseconds to seconds) and multiplied by the rate
        // to give part of a turn, then kept below 1 by the remainder. For example, a rate of 0.5
        // over 1e9 ns adds 0.5, which is 180° after the next line. Java's % keeps the sign, so a
        // negative rate gives a negative cycle.
        cycle = (float) ((cycle + dt * 1E-9 * rateDegPerSec) % 1.0);
        lastTime = frameTime;
        return cycle * 360.0f + values[2];
    }

    public abstract boolean isActive(View view, float fraction, long frameTime, PathState state);

    public static class RotationPathImpl extends RotationPath {
        @Override
        public boolean isActive(View view, float fraction, long frameTime, PathState state) {
            return active;
        }

        public boolean rotateToward(View view, PathState state,
                                    float fraction, long frameTime,
                                    double targetX, double targetY) {
            float baseOffset = computeValue(fraction, frameTime, view, state);
            double dx = targetX;
            double dy = targetY;
            view.setRotation(baseOffset + (float) Math.toDegrees(Math.atan2(dy, dx)));
            return active;
        }
    }
}
