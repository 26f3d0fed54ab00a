/*
 * Session backend that adapts executor-based capture calls to the Handler overloads of
 * CameraCaptureSession. Each burst or repeating request wraps the caller's callback in a new
 * ExecutorCaptureCallback and submits it with the handler stored at creation. The returned
 * sequence id comes straight from the session.
 */
package camera.compat;

import static util.Checks.checkNotNull;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

class CaptureSessionCompatImpl implements CaptureSessionCompat.Impl {

    final CameraCaptureSession session;
    /**
     * Held as Object and cast back to the private HandlerHolder in each capture method, so
     * instances must come through create; a holder of any other type fails with ClassCastException
     * on the first capture.
     */
    final Object handlerHolder;

    CaptureSessionCompatImpl(CameraCaptureSession session, Object handlerHolder) {
        this.session = checkNotNull(session);
        this.handlerHolder = handlerHolder;
    }

    static CaptureSessionCompat.Impl create(CameraCaptureSession session,
            Handler handler) {
        return new CaptureSessionCompatImpl(session, new HandlerHolder(handler));
    }

    @Override
    public CameraCaptureSession getSession() {
        return session;
    }

    @Override
    public int captureBurst(List<CaptureRequest> captureRequests,
            Executor executor,
            CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        // A new wrapper is made per call, so passing the same callback twice gives two separate
        // wrappers.
        CaptureSessionCompat.ExecutorCaptureCallback executorCallback =
                new CaptureSessionCompat.ExecutorCaptureCallback(executor, callback);
        HandlerHolder handlerHolder = (HandlerHolder) this.handlerHolder;
        return session.captureBurst(captureRequests, executorCallback, handlerHolder.handler);
    }

    @Override
    public int setRepeatingRequest(CaptureRequest request, Executor executor,
            CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        CaptureSessionCompat.ExecutorCaptureCallback executorCallback =
                new CaptureSessionCompat.ExecutorCaptureCallback(executor, callback);
        HandlerHolder handlerHolder = (HandlerHolder) this.handlerHolder;
        // The framework call replaces any earlier repeating request on this session.
        return session.setRepeatingRequest(request, executorCallback, handlerHolder.handler);
    }

    private static class HandlerHolder {
        final Handler handler;

        HandlerHolder(Handler handler) {
            this.handler = handler;
        }
    }

}
