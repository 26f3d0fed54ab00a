/*
 * Variant of Api28CameraManagerImpl without the SDK 28 shutter-sound handling. Characteristics
 * lookup and camera opening call CameraManager directly and convert only CameraAccessException, so
 * every runtime exception passes through. Availability callback registration is inherited
 * unchanged.
 */
package camera.compat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

class PlainCameraManagerImpl extends Api28CameraManagerImpl {

    PlainCameraManagerImpl(Context context) {
        super(context);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId)
            throws CameraAccessExceptionCompat {
        try {
            // Calls manager directly instead of super, which skips both the parent's shutter-sound
            // check and the base lookup.
            return manager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override
    public void openCamera(String cameraId, Executor executor,
            CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat {
        try {
            manager.openCamera(cameraId, executor, callback);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

}
