package com.prinovo.sdk.device.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Size;
import android.view.ViewGroup;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.prinovo.sdk.abstractions.DeviceRequirements;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.FrameListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ui.ButtonSize;

/**
 * The SDK's camera (CameraX): shows the preview in the session's container and hands every analysis frame to the
 * session's FrameListener, onFrameAccepted while streaming and onFrameRejected for the frame taken as the capture
 * after setActive(true). Listeners added to it (idle timer, stability monitor) are paused when the preview stops.
 */
public class CameraController extends DeviceRequirements {

    private static final String CONFIG_KEY = "camera";
    private static final int DEFAULT_WIDTH = 1280;
    private static final int DEFAULT_HEIGHT = 720;

    private final Context context;
    private FrameListener frameListener;
    private LifecycleOwner lifecycleOwner;
    private final List<DeviceRequirements> listeners = new ArrayList<>();
    private final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
    private ProcessCameraProvider cameraProvider;
    private PreviewView previewView;
    private Size previewSize;
    private volatile boolean active;

    public CameraController(Context context, FrameListener frameListener, LifecycleOwner lifecycleOwner) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.frameListener = frameListener;
        this.lifecycleOwner = lifecycleOwner;
        this.requiredKind = PermissionKind.CAMERA;
    }

    /** The section of the session data that configures the camera. */
    public String getConfigKey() {
        return CONFIG_KEY;
    }

    public void addListener(DeviceRequirements listener) {
        listeners.add(listener);
    }

    public boolean isSupported(ButtonSize size) {
        return checkSystemFeatures(context);
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    /** The next frame is delivered as the capture (onFrameRejected) instead of a preview frame. */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void open(JSONObject config, ViewGroup container, CameraFacing facing) {
        JSONObject c = config != null ? config : new JSONObject();
        previewSize = new Size(c.optInt("width", DEFAULT_WIDTH), c.optInt("height", DEFAULT_HEIGHT));
        active = false;
        previewView = new PreviewView(container.getContext());
        container.addView(previewView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
                if (lifecycleOwner == null || previewView == null) return;
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setTargetResolution(previewSize)
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();
                analysis.setAnalyzer(analysisExecutor, image -> {
                    FrameListener l = frameListener;
                    if (l == null) { image.close(); return; }
                    previewSize = new Size(image.getWidth(), image.getHeight());
                    if (active) {
                        active = false;
                        l.onFrameRejected(new Au10Update(image));
                    } else {
                        l.onFrameAccepted(new Au10Update(image));
                    }
                });
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(lifecycleOwner, facing.getSelector(), preview, analysis);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }, ContextCompat.getMainExecutor(context));
    }

    public void stopPreview() {
        active = false;
        final ProcessCameraProvider provider = cameraProvider;
        if (provider != null) {
            ContextCompat.getMainExecutor(context).execute(provider::unbindAll);
        }
        for (DeviceRequirements listener : listeners) {
            listener.requestPermissions();
        }
    }

    @Override
    protected String[] getRequiredPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    @Override
    protected String[] getRequiredFeatures() {
        return new String[]{PackageManager.FEATURE_CAMERA_ANY};
    }

    @Override
    public void requestPermissions() {
        stopPreview();
    }

    @Override
    public void release() {
        stopPreview();
        listeners.clear();
        final PreviewView view = previewView;
        if (view != null) {
            ContextCompat.getMainExecutor(context).execute(() -> {
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            });
        }
        previewView = null;
        frameListener = null;
        lifecycleOwner = null;
        cameraProvider = null;
        analysisExecutor.shutdown();
    }
}
