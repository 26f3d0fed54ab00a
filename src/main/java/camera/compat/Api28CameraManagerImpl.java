/*
 * Camera manager backend that calls the executor-based CameraManager overloads directly rather
 * than going through a Handler. Characteristics lookup and camera opening catch a plain
 * RuntimeException thrown from _enableShutterSound on SDK 28 and rethrow it as
 * CameraAccessExceptionCompat with code 10001. Any other runtime exception passes through
 * unchanged.
 */
package camera.compat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager.AvailabilityCallback;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

class Api28CameraManagerImpl extends BaseCameraManagerImpl {

    Api28CameraManagerImpl(Context context) {
        // No handler holder is passed. Every base method that casts it is overridden here, and the
        // inherited getCameraIdList does not read it.
        super(context, /*handler*/ null);
    }

    static Api28CameraManagerImpl create(Context context) {
        return new Api28CameraManagerImpl(context);
    }

    /**
     * Returns true only on SDK 28 and only when isShutterSoundException matches; on every other
     * version the same exception propagates as it is.
     */
    private boolean isShutterSoundBug(Throwable t) {
        if (Build.VERSION.SDK_INT == 28) {
            return isShutterSoundException(t);
        }
        return false;
    }

    /**
     * Detects a plain RuntimeException whose top stack frame is _enableShutterSound.
     */
    private static boolean isShutterSoundException(Throwable t) {
        // The class must match exactly, so subclasses such as IllegalStateException are never
        // treated as this case.
        if (t.getClass().equals(RuntimeException.class)) {
            StackTraceElement[] stackTraces = t.getStackTrace();
            // This guard stops an empty trace from throwing on index zero.
            if (stackTraces != null && stackTraces.length > 0) {
                return "_enableShutterSound".equals(stackTraces[0].getMethodName());
            }
        }
        return false;
    }

    /**
     * Declared void but always throws, so callers still need their own throw after it to satisfy
     * the compiler's flow analysis.
     */
    private void rethrowAsCompat(Throwable t) throws CameraAccessExceptionCompat {
        throw new CameraAccessExceptionCompat(10001, t);
    }

    @Override
    public void registerAvailabilityCallback(Executor executor,
            AvailabilityCallback callback) {
        manager.registerAvailabilityCallback(executor, callback);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId)
            throws CameraAccessExceptionCompat {
        try {
            return super.getCameraCharacteristics(cameraId);
        } catch (RuntimeException e) {
            if (isShutterSoundBug(e)) {
                rethrowAsCompat(e);
            }

            throw e;
        }
    }

    @Override
    public void openCamera(String cameraId, Executor executor,
            CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat {
        try {
            manager.openCamera(cameraId, executor, callback);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        } catch (IllegalArgumentException | SecurityException e) {
            // client side exceptions are rethrown unchanged
            throw e;
        } catch (RuntimeException e) {
            if (isShutterSoundBug(e)) {
                rethrowAsCompat(e);
            }

            throw e;
        }
    }

    @Override
    public void unregisterAvailabilityCallback(AvailabilityCallback callback) {
        manager.unregisterAvailabilityCallback(callback);
    }
}
