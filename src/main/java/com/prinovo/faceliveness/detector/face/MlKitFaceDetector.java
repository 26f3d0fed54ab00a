/*
 * Adapts an ML Kit face detection client to the SDK's Detector contract, fixing its type, name and
 * id and exposing process to run one image. All options come from buildOptions. They are shared by
 * the long-lived client and by a separate client that runSelfTest creates, runs once on a bundled
 * drawable, then closes. The constructor and configure ignore their arguments.
 */
package com.prinovo.faceliveness.detector.face;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.prinovo.faceliveness.R;
import com.prinovo.sdk.abstractions.Detector;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.util.List;

import org.json.JSONObject;

public class MlKitFaceDetector extends Detector {
    /**
     * The client is created along with the object, so process can be called without any setup call
     * first.
     */
    private final FaceDetector detector = FaceDetection.getClient(MlKitFaceDetector.buildOptions());

    public MlKitFaceDetector(Context context) {
    }

    @Override
    public void configure(JSONObject config) {
    }

    @Override
    public void start() {
        this.detector.close();
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public DetectorType getType() {
        return DetectorType.FACE;
    }

    @Override
    public String getName() {
        return "Face";
    }

    @Override
    public String getDetectorId() {
        return "3.8.1";
    }

    /**
     * Any failure reports false, and the exception itself is not passed on.
     */
    private static void onSelfTestFailure(SelfTestCallback callback, Exception e) {
        callback.onResult(false);
    }

    /**
     * Builds a separate client and runs it on a bundled image; success means ML Kit ran, whether
     * or not faces were found. The temporary client is closed once the run completes.
     */
    public static void runSelfTest(Context context, SelfTestCallback callback) {
        FaceDetector selfTestDetector = FaceDetection.getClient(MlKitFaceDetector.buildOptions());
        // The bundled bitmap is passed with rotation 0, meaning it is treated as already upright.
        InputImage image = InputImage.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.au10_check), 0);
        selfTestDetector.process(image).addOnFailureListener((e) -> {
            onSelfTestFailure(callback, e);
        }).addOnSuccessListener((faces) -> {
            onSelfTestSuccess(callback, faces);
        }).addOnCompleteListener((task) -> {
            selfTestDetector.close();
        });
    }

    /**
     * Reports true whatever the face count, because the test only checks that detection ran.
     */
    private static void onSelfTestSuccess(SelfTestCallback callback, List faces) {
        callback.onResult(true);
    }

    /**
     * In FaceDetectorOptions, landmark mode 2 and classification mode 2 are ALL, contour mode 1 is
     * NONE and performance mode 1 is FAST. Classification supplies the eye and smile probabilities
     * that Au10Face reads, and tracking supplies its ids.
     */
    public static FaceDetectorOptions buildOptions() {
        return (new FaceDetectorOptions.Builder()).setLandmarkMode(2).setContourMode(1).setClassificationMode(2).setPerformanceMode(1).enableTracking().build();
    }

    /**
     * Returns the client's asynchronous task. Callers attach listeners, which the Tasks API runs
     * on the main thread unless an executor is given.
     */
    public Task<List<Face>> process(InputImage image) {
        return this.detector.process(image);
    }
}
