/*
 * Forwards both the class-based and the format-based output size queries straight to the wrapped
 * StreamConfigurationMap, with no filtering or caching.
 */
package camera.compat;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

class BaseStreamMapImpl implements StreamConfigMapCompat.StreamMapImpl {

    final StreamConfigurationMap map;

    BaseStreamMapImpl(StreamConfigurationMap map) {
        this.map = map;
    }

    @Override
    public <T> Size[] getOutputSizes(Class<T> klass)  {
        return map.getOutputSizes(klass);
    }

    @Override
    public Size[] getOutputSizes(int format) {
        return map.getOutputSizes(format);
    }
}
