/*
 * Overrides only the int-format size lookup and forwards it straight to the wrapped map, exactly
 * as the base class does.
 */
package camera.compat;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

class Api23StreamMapImpl extends BaseStreamMapImpl {
    Api23StreamMapImpl(StreamConfigurationMap map) {
        super(map);
    }

    @Override
    public Size[] getOutputSizes(int format) {
        return map.getOutputSizes(format);
    }
}
