package com.prinovo.sdk.service;

import static com.prinovo.sdk.service.RecordingConstants.CHANNEL_ID;
import static com.prinovo.sdk.service.RecordingConstants.CHANNEL_NAME;
import static com.prinovo.sdk.service.RecordingConstants.EXTRA_ERROR_REASON;
import static com.prinovo.sdk.service.RecordingConstants.EXTRA_INTENT_DATA;
import static com.prinovo.sdk.service.RecordingConstants.EXTRA_RESULT_CODE;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.prinovo.sdk.commons.MediaFiles;
import com.prinovo.sdk.core.ConfigManager;
import com.prinovo.sdk.core.PermissionChecker;
import com.prinovo.sdk.logging.ErrorLogger;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * A foreground {@link Service} that records the device screen during a liveness session.
 */
public class LivenessRecordingService extends Service {

    /** Key for the {@link android.os.ResultReceiver} in the start intent's extras. */
    public static final String CALLBACK_KEY = "callback";
    /**
     * Id passed to startForeground for the service's ongoing notification.
     */
    public static final int NOTIFICATION_ID = 66;

    private static final String TAG = "LivenessRecordingService";

    /**
     * Density handed to createVirtualDisplay; fixed at 1 by the constructor.
     */
    private final int displayDensity;
    private final String filePrefix;
    /**
     * Static so RecordingController can read the path without binding; it holds only the file
     * prefix until prepareRecorder creates the real file.
     */
    private static String outputFilePath = "";

    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;

    private int screenWidth;
    private int screenHeight;
    private int resultCode;

    private Intent projectionData;
    private Intent startIntent;
    private String outputDir;

    /**
     * Fields fixed here rather than in initializers; the prefix matches
     * RecordingConstants.FILE_PREFIX.
     */
    public LivenessRecordingService() {
        displayDensity = 1;
        filePrefix = "videoLivenessProof";
    }

    public static String getOutputFilePath() {
        return outputFilePath;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Resources are released before the callback fires, so by the time the receiver hears
     * "recording over" the MP4 has been finalized by reset().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
        sendRecordingOverCallback();
    }

    /**
     * Creates the output file and configures the recorder. The setter order is required by
     * MediaRecorder: sources, then format, then encoders and sizes, then output file, then
     * prepare().
     */
    private void prepareRecorder() throws Exception {
        // Audio is captured only when the permission is held and the config does not turn it off;
        // a missing "recordAudio" key counts as true.
        boolean shouldRecordAudio =
                PermissionChecker.hasPermission(this, Manifest.permission.RECORD_AUDIO)
                        && ConfigManager.INSTANCE.getConfig().optBoolean("recordAudio", true);

        File outputDirectory = new File(outputDir);
        // Only the last path segment is created; a missing parent makes mkdir fail and this
        // throws.
        if (!outputDirectory.exists() && !outputDirectory.mkdir()) {
            throw new IOException("Cannot create directory");
        }

        File tempFile = File.createTempFile(filePrefix, ".mp4", outputDirectory);
        // The file is removed when the VM exits, so callers must copy or use it during the process
        // lifetime.
        tempFile.deleteOnExit();
        outputFilePath = tempFile.getPath();

        mediaRecorder = new MediaRecorder();
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        if (shouldRecordAudio) {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // 512 * 1000 = 512,000 bits per second of video.
        mediaRecorder.setVideoEncodingBitRate(512 * 1000);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        // Video size equals the real screen pixels so the virtual display maps one-to-one onto the
        // encoder surface.
        mediaRecorder.setVideoSize(screenWidth, screenHeight);
        mediaRecorder.setVideoFrameRate(18);
        if (shouldRecordAudio) {
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        mediaRecorder.setOutputFile(outputFilePath);
        mediaRecorder.prepare();
    }

    /**
     * Needs mediaRecorder prepared and mediaProjection acquired first; the recorder surface
     * receives the mirrored screen.
     */
    private void startVirtualDisplay() {
        virtualDisplay = mediaProjection.createVirtualDisplay(
                "LivenessRecordingService",
                screenWidth,
                screenHeight,
                displayDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mediaRecorder.getSurface(),
                null,
                null
        );
    }

    /**
     * Reports the end of recording to the caller's ResultReceiver, if the start intent carried
     * one.
     */
    private void sendRecordingOverCallback() {
        if (startIntent != null) {
            ResultReceiver resultReceiver = (ResultReceiver) startIntent.getParcelableExtra(CALLBACK_KEY);
            Bundle bundle = new Bundle();
            bundle.putString("recording over", "file address returned");
            if (resultReceiver != null) {
                resultReceiver.send(Activity.RESULT_OK, bundle);
            }
        }
    }

    /**
     * Order matters: the virtual display stops feeding the surface before the recorder is reset,
     * then the projection is stopped.
     */
    private void releaseResources() {
        stopForeground(true);
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaRecorder != null) {
            mediaRecorder.setOnErrorListener(null);
            // Error listener is cleared first so reset() cannot trigger a stale error callback.
            mediaRecorder.reset();
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        // A null intent means a sticky restart with no projection data; recording cannot resume,
        // so the service stops.
        if (startIntent == null) {
            stopSelf();
            return START_STICKY_COMPATIBILITY;
        }

        this.startIntent = startIntent;
        // -1 when the extra is missing, which getMediaProjection will not accept as a granted
        // result.
        resultCode = startIntent.getIntExtra(EXTRA_RESULT_CODE, -1);
        projectionData = startIntent.getParcelableExtra(EXTRA_INTENT_DATA);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getRealMetrics(displayMetrics);

        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        outputDir = MediaFiles.getCacheDirPath(this);
        // Resets the shared path to the bare prefix until a new file exists.
        outputFilePath = filePrefix;

        // IMPORTANCE_NONE with a secret lockscreen visibility keeps the required foreground
        // notification out of sight.
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_NONE
        );
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // startForeground is skipped when no NotificationManager is available.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
            Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                    .setOngoing(true)
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }

        // Each stage reports its own failure through the receiver; later stages still run after an
        // earlier one fails.
        try {
            prepareRecorder();
        } catch (Exception e) {
            ResultReceiver resultReceiver = (ResultReceiver) startIntent.getParcelableExtra(CALLBACK_KEY);
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_ERROR_REASON, Log.getStackTraceString(e));
            if (resultReceiver != null) {
                resultReceiver.send(Activity.RESULT_OK, bundle);
            }
        }

        try {
            acquireMediaProjection();
        } catch (Exception e) {
            ResultReceiver resultReceiver = (ResultReceiver) startIntent.getParcelableExtra(CALLBACK_KEY);
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_ERROR_REASON, Log.getStackTraceString(e));
            if (resultReceiver != null) {
                resultReceiver.send(Activity.RESULT_OK, bundle);
            }
        }

        try {
            startVirtualDisplay();
        } catch (Exception e) {
            ResultReceiver resultReceiver = (ResultReceiver) startIntent.getParcelableExtra(CALLBACK_KEY);
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_ERROR_REASON, Log.getStackTraceString(e));
            if (resultReceiver != null) {
                resultReceiver.send(Activity.RESULT_OK, bundle);
            }
        }

        // Runtime recorder errors carry the MediaRecorder "what" code as the reason string.
        mediaRecorder.setOnErrorListener((mr, what, extra) -> {
            ResultReceiver resultReceiver = (ResultReceiver) startIntent.getParcelableExtra(CALLBACK_KEY);
            Bundle bundle = new Bundle();
            bundle.putString("error", "-1");
            bundle.putString(EXTRA_ERROR_REASON, String.valueOf(what));
            if (resultReceiver != null) {
                resultReceiver.send(Activity.RESULT_OK, bundle);
            }
        });

        try {
            mediaRecorder.start();
            ResultReceiver resultReceiver = (ResultReceiver) startIntent.getParcelableExtra(CALLBACK_KEY);
            Bundle bundle = new Bundle();
            bundle.putString("onRecordingStarted", "1");
            if (resultReceiver != null) {
                resultReceiver.send(Activity.RESULT_OK, bundle);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
            ResultReceiver resultReceiver = (ResultReceiver) startIntent.getParcelableExtra(CALLBACK_KEY);
            Bundle bundle = new Bundle();
            // The second put replaces this value, so only the stack trace is sent.
            bundle.putString("reasonOfRecordingError", "-1");
            bundle.putString("reasonOfRecordingError", Log.getStackTraceString(e));
            if (resultReceiver != null) {
                resultReceiver.send(Activity.RESULT_OK, bundle);
            }
        }

        // START_STICKY may cause a restart with a null intent, which the check above handles.
        return START_STICKY;
    }

    /**
     * Throws if the projection service is absent; the caller reports that as an error.
     */
    private void acquireMediaProjection() {
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) Objects.requireNonNull(
                getSystemService(Context.MEDIA_PROJECTION_SERVICE));
        mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, projectionData);
    }
}
