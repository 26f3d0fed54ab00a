package com.prinovo.sdk.service;

import static com.prinovo.sdk.service.LivenessRecordingService.CALLBACK_KEY;
import static com.prinovo.sdk.service.RecordingConstants.ACTION_RECORDING_OVER;
import static com.prinovo.sdk.service.RecordingConstants.ACTION_RECORDING_STARTED;
import static com.prinovo.sdk.service.RecordingConstants.EXTRA_ERROR_REASON;
import static com.prinovo.sdk.service.RecordingConstants.EXTRA_INTENT_DATA;
import static com.prinovo.sdk.service.RecordingConstants.EXTRA_RESULT_CODE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * Controller for a {@link android.app.Service service} to record device's screen while liveness session is being processed
 *
 **/
public class RecordingController implements RecordingStopListener {

    /**
     * Last intent used to start the service; it is rebuilt on every start().
     */
    Intent serviceIntent;

    private final WeakReference<Context> contextRef;

    private RecordingListener listener;

    boolean recordingFailed = false; //set when the recording service reports an error

    private boolean enabled = true;

    private int resultCode;
    private Intent projectionData;

    public RecordingController(@NonNull Context context,
                               RecordingListener listener) {
        // Holds the application context weakly so the controller does not outlive an activity.
        contextRef = new WeakReference<>(context.getApplicationContext());
        this.listener = listener;
    }

    private void syncEnabled(boolean enabled) {
    }


    /**
     * Start recording .
     */
    public void start() {
        // setProjectionData must be called first; otherwise a null projection intent is sent and
        // the service reports an error.
        if (enabled) {
            startRecordingService(projectionData);
            notifyEnabled(true);
        }
    }

    public void stop() {
        if (enabled) {
            // Nothing can be stopped once release() has cleared the context.
            if (contextRef.get() == null) {
                return;
            }
            notifyEnabled(false);
            Intent serviceIntent = new Intent(contextRef.get(), LivenessRecordingService.class);
            contextRef.get().stopService(serviceIntent);
        }
    }

    /**
     * After this, start, stop and callback handling have no context or listener to use.
     */
    public void release() {
        contextRef.clear();
        listener = null;
    }

    public void setProjectionData(Intent data, int resultCode){
        this.resultCode = resultCode;
        this.projectionData = data;
    }

    /**
     * Get the recorded video file path .
     *
     * @return video file path.
     */
    public String getRecordingFilePath() {
        return LivenessRecordingService.getOutputFilePath();
    }

    private void notifyEnabled(Boolean enabled) {
        syncEnabled(enabled);
    }


    private void startRecordingService(Intent data){
        try {
            serviceIntent = new Intent(contextRef.get(), LivenessRecordingService.class);

            serviceIntent.putExtra(EXTRA_RESULT_CODE, resultCode);
            serviceIntent.putExtra(EXTRA_INTENT_DATA, data);
            // The Handler is bound to the calling thread's looper, so start() must run on a looper
            // thread.
            serviceIntent.putExtra(CALLBACK_KEY, new ResultReceiver(new Handler()) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    super.onReceiveResult(resultCode, resultData);

                    // The service sends every message with RESULT_OK; the bundle keys tell the
                    // kinds apart. Errors are checked first.
                    if (resultCode == Activity.RESULT_OK) {
                        String stringError = resultData.getString(EXTRA_ERROR_REASON);
                        String onRecordingStopped = resultData.getString(ACTION_RECORDING_OVER);
                        String onRecordingStarted = resultData.getString(ACTION_RECORDING_STARTED);

                        if (stringError != null) {
                            recordingFailed = true;
                            // Type 100 marks errors reported by the service; type 0 marks failure
                            // to start it.
                            if (listener != null) {
                                listener.onRecordingError(100, stringError);
                            }

                            //try to stop the recording service
                            try{
                                Intent serviceIntent = new Intent(contextRef.get(), LivenessRecordingService.class);
                                contextRef.get().stopService(serviceIntent);
                            } catch (Exception ignored){
                            }

                        } else if (onRecordingStopped != null) {
                            recordingFailed = false;
                        } else if (onRecordingStarted != null && listener != null) {
                            listener.onRecordingStarted();
                        }


                    }
                }
            });

            contextRef.get().startService(serviceIntent);
        } catch (Exception e) {
            listener.onRecordingError(0, Log.getStackTraceString(e));
        }
    }

    /**
     * Forwards the stop only while enabled; it does not stop the service itself.
     */
    @Override
    public void onStopRequested() {
        if (this.enabled) {
            listener.onRecordingStopped();
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
