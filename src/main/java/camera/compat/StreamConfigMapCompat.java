/*
 * Thin facade over a StreamConfigurationMap; both output-size queries are delegated to a
 * StreamMapImpl chosen at construction.
 */
package camera.compat;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

public class StreamConfigMapCompat {

    private final StreamMapImpl impl;

    private StreamConfigMapCompat(StreamConfigurationMap map) {
        // Always Api23StreamMapImpl, whatever the SDK level, so the base implementation is reached
        // only through it.
        impl = new Api23StreamMapImpl(map);
    }

    public static StreamConfigMapCompat create(StreamConfigurationMap map) {
        return new StreamConfigMapCompat(map);
    }

    public Size[] getOutputSizes(int format) {
        return impl.getOutputSizes(format);
    }

    public <T> Size[] getOutputSizes(Class<T> klass) {
        return impl.getOutputSizes(klass);
    }

    interface StreamMapImpl {
        <T> Size[] getOutputSizes(Class<T> klass);

        Size[] getOutputSizes(int format);
    }
}
