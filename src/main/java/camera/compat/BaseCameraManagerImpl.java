/*
 * Handler-based camera manager backend that adapts executor-style calls to the Handler overloads
 * of CameraManager. Availability callbacks are wrapped in AvailabilityWrapper objects and kept in
 * a map keyed by the caller's callback. Registering the same callback again reuses its wrapper,
 * and unregistering looks up that same wrapper. CameraAccessException is converted to
 * CameraAccessExceptionCompat throughout.
 */
package camera.compat;

import static util.Checks.checkNotNull;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraManager.AvailabilityCallback;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import camera.compat.CameraManagerWrapper.AvailabilityWrapper;
import camera.compat.CameraManagerWrapper.Impl;

class BaseCameraManagerImpl implements Impl {

    /**
     * Typed as Object but cast to HandlerHolder in the callback and open methods. Those methods
     * therefore expect construction through create, and a subclass that passes anything else must
     * override them.
     */
    final Object handlerHolder;
    final CameraManager manager;

    BaseCameraManagerImpl(Context context, Object handlerHolder) {
        manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.handlerHolder = handlerHolder;
    }

    static BaseCameraManagerImpl create(Context context,
            Handler handler) {
        return new BaseCameraManagerImpl(context, new HandlerHolder(handler));
    }

    @Override
    public void registerAvailabilityCallback(Executor executor,
            final AvailabilityCallback callback) {
        if (executor == null) {
            throw new IllegalArgumentException("executor was null");
        }

        HandlerHolder handlerHolder = (HandlerHolder) this.handlerHolder;
        AvailabilityWrapper wrapper = null;
        if (callback != null) {
            // The map is shared with unregister, so both lock on it. A callback that is already
            // present keeps its first wrapper and executor, so registering it again with a
            // different executor does not change where its events run.
            synchronized (handlerHolder.callbackMap) {
                wrapper = handlerHolder.callbackMap.get(callback);
                if (wrapper == null) {
                    wrapper = new AvailabilityWrapper(executor, callback);
                    handlerHolder.callbackMap.put(callback, wrapper);
                }
            }
        }

        // The framework sees only the wrapper, which is why unregister must look the wrapper up
        // rather than pass the caller's callback.
        manager.registerAvailabilityCallback(wrapper, handlerHolder.handler);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId)
            throws CameraAccessExceptionCompat {
        try {
            return manager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override
    public void openCamera(String cameraId, Executor executor,
            CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat {
        checkNotNull(executor);
        checkNotNull(callback);
        // A new wrapper is made for each open call; unlike availability callbacks, state callbacks
        // are not tracked in any map.
        CameraDeviceCallbacks.StateCallbackWrapper
                stateCallbackWrapper = new CameraDeviceCallbacks.StateCallbackWrapper(executor,
                callback);

        HandlerHolder handlerHolder = (HandlerHolder) this.handlerHolder;
        try {
            manager.openCamera(cameraId, stateCallbackWrapper, handlerHolder.handler);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override
    public String[] getCameraIdList() throws CameraAccessExceptionCompat {
        try {
            return manager.getCameraIdList();
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override
    public void unregisterAvailabilityCallback(AvailabilityCallback callback) {
        HandlerHolder handlerHolder = (HandlerHolder) this.handlerHolder;
        AvailabilityWrapper wrapper = null;

        if (callback != null) {
            synchronized (handlerHolder.callbackMap) {
                // remove both fetches and drops the entry, so a second unregister of the same
                // callback finds nothing.
                wrapper = handlerHolder.callbackMap.remove(callback);
            }
        }

        if (wrapper != null) {
            wrapper.disable();
        }

        manager.unregisterAvailabilityCallback(wrapper);
    }

    /**
     * Keeps the Handler used for framework calls together with the map from caller callbacks to
     * their wrappers; create makes one holder per manager.
     */
    static final class HandlerHolder {
        final Handler handler;
        final Map<AvailabilityCallback, AvailabilityWrapper> callbackMap = new HashMap<>();

        HandlerHolder(Handler handler) {
            this.handler = handler;
        }
    }
}
