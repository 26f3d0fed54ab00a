package com.prinovo.sdk.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Headless fragment that asks the user for screen capture consent as soon as it is attached and
 * forwards the result.
 */
public class ScreenCapturePermissionFragment extends Fragment {
    private static final int REQUEST_SCREEN_CAPTURE = 677;
    MediaProjectionManager projectionManager;
    private ScreenCaptureResultListener resultListener;

    /**
     * Meant to be called before the fragment is added, so the listener is set when the result
     * arrives.
     */
    public void attach(@NonNull Activity activity, ScreenCaptureResultListener listener) {
        resultListener = listener;
        projectionManager =
                (MediaProjectionManager)
                        activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored. The listener is cleared after one delivery so the
        // result is forwarded only once.
        if (requestCode == REQUEST_SCREEN_CAPTURE) {
            if (resultListener != null) {
                resultListener.livenessPermissionResultCodeAndIntentData(resultCode, data);
            }
            resultListener = null;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        //initialize the projection manager if attach(.) has not done so
        if (projectionManager == null)
            projectionManager =
                    (MediaProjectionManager)
                            context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);

        // The consent dialog launches on every attach, including re-attach after a configuration
        // change.
        startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_SCREEN_CAPTURE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener here means a result arriving after detach is not forwarded.
        resultListener = null;
    }


    public interface ScreenCaptureResultListener{
        void livenessPermissionResultCodeAndIntentData(int permissionResultCode, Intent data);
    }
}
