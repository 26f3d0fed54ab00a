/*
 * Picks an SDK-specific CharacteristicsImpl once, at construction, and routes every get through
 * it. Cached values live in a map guarded by this object's monitor.
 */
package camera.compat;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps CameraCharacteristics and caches the values it looks up, except the sensor
 * orientation, which is always read afresh.
 */
public class CameraCharacteristicsCompat {

    // A map of cached values, store some already retrieved values to prevent unnecessary
    // invocations.
    private final Map<CameraCharacteristics.Key<?>, Object> cache = new HashMap<>();
    private final CharacteristicsImpl impl;

    private CameraCharacteristicsCompat(CameraCharacteristics characteristics) {
        // Uses Api28CharacteristicsImpl on SDK 28 or later and BaseCharacteristicsImpl below that;
        // the choice never changes for the life of the object.
        if (Build.VERSION.SDK_INT >= 28) {
            impl = new Api28CharacteristicsImpl(characteristics);
        } else {
            impl = new BaseCharacteristicsImpl(characteristics);
        }
    }

    public static CameraCharacteristicsCompat create(
            CameraCharacteristics characteristics) {
        return new CameraCharacteristicsCompat(characteristics);
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        if (isSensorOrientationKey(key)) {
            return impl.get(key);
        }

        // Holding the lock across the read, the lookup and the put means two threads asking for
        // the same uncached key never both fetch and store it.
        synchronized (this) {
            Object v = cache.get(key);
            if (v == null) {
                v = impl.get(key);
                // A null result is not stored, so a key the camera does not report is looked up
                // again on every call.
                if (v != null) {
                    cache.put(key, v);
                }
                return (T) v;
            } else {
                // Cached.
                return (T) v;
            }
        }
    }

    private boolean isSensorOrientationKey(CameraCharacteristics.Key<?> key) {
        if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
            return true;
        }

        return false;
    }

    public interface CharacteristicsImpl {
        <T> T get(CameraCharacteristics.Key<T> key);
    }
}
