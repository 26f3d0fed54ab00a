/*
 * Wraps an ML Kit face client behind the SDK's detector manager and turns each camera image into a
 * callback with zero or more face wrappers. detect sends the image to the client and routes the
 * task outcome to the listener; no faces, no valid faces, cancellation and failure all reach it as
 * null. detectFace narrows that result to the single largest face. A stopped flag, set by
 * startDetectors, decides whether images are processed or answered with null at once.
 */
package com.prinovo.faceliveness.detector;

import android.content.Context;

import com.prinovo.faceliveness.detector.face.Au10Face;
import com.prinovo.faceliveness.detector.face.FaceDetectionListener;
import com.prinovo.faceliveness.detector.face.MlKitFaceDetector;
import com.prinovo.faceliveness.session.FaceUtils;
import com.prinovo.sdk.abstractions.DetectorManager;
import com.prinovo.sdk.logging.AnalyticsLogger;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.logging.Environment;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class LivenessFaceDetector extends DetectorManager {
    private boolean stopped = false;
    private final MlKitFaceDetector detector;

    public LivenessFaceDetector(Context context) {
        this.detector = new MlKitFaceDetector(context);
        // The inherited config may be null, and then the detector is configured with null.
        // Otherwise it gets the sub-object keyed by the detector's name ("Face"), which
        // optJSONObject also returns as null when that key is absent or is not an object.
        JSONObject detectorConfig = this.config;
        if (detectorConfig != null) {
            detectorConfig = detectorConfig.optJSONObject(this.detector.getName());
        } else {
            detectorConfig = null;
        }

        this.detector.configure(detectorConfig);
    }

    /**
     * Only a canceled or a successful task reaches the listener here. A task that failed without
     * being canceled falls through both branches, so onDetectionFailure is the only one to answer
     * it.
     */
    private static void onDetectionComplete(FaceDetectionListener listener, Task task) {
        if (!task.isCanceled() && task.isSuccessful()) {
            List results = (List) task.getResult();
            if (results != null && !results.isEmpty()) {
                List<Au10Face> faces = new ArrayList<>();
                for (Face face : (List<Face>) results) {
                    faces.add(new Au10Face(face));
                }

                // If FaceUtils.filterValidFaces leaves nothing, null is reported instead of an
                // empty list, so listeners only need a null check.
                List<Au10Face> filtered = FaceUtils.filterValidFaces(faces);
                if (filtered.isEmpty()) {
                    listener.faceDetected(null);
                } else {
                    listener.faceDetected(filtered);
                }
            } else {
                listener.faceDetected(null);
            }
        } else if (task.isCanceled()) {
            listener.faceDetected(null);
        }

    }

    private static void onDetectionFailure(FaceDetectionListener listener, Exception e) {
        // The failure is logged to analytics before the listener is answered, and reported
        // afterwards. The listener still gets null, so the caller's per-frame cycle goes on.
        AnalyticsLogger.submit(AnalyticsLogger.createEntry("face detector", "detectFace", e.getMessage(), Environment.LogCategory.FACE, Arrays.toString(e.getStackTrace()), true));
        listener.faceDetected(null);
        ErrorLogger.report(e);
    }

    /**
     * Gives the listener a list holding at most one face. A null listener means the image is not
     * processed at all.
     */
    public void detectFace(InputImage image, FaceDetectionListener listener) throws MlKitException {
        if (listener != null) {
            this.detect(image, (faces) -> {
                onFacesDetected(listener, faces);
            });
        }
    }

    /**
     * faces may be null here (nothing found, cancellation, failure or a stopped detector). A null
     * from largestFace is passed on as null, not as an empty list.
     */
    private static void onFacesDetected(FaceDetectionListener listener, List faces) {
        Au10Face face = FaceUtils.largestFace(faces);
        ArrayList<Au10Face> result = null;
        if (face != null) {
            result = new ArrayList<>();
            result.add(face);
        }

        listener.faceDetected(result);
    }

    @Override
    public void startDetectors() {
        this.stopped = true;
        this.detector.start();
    }

    /**
     * When stopped is set, the image is never sent to ML Kit and the listener gets null straight
     * away.
     */
    public void detect(InputImage image, FaceDetectionListener listener) throws MlKitException {
        if (listener != null) {
            if (!this.stopped) {
                // Both listeners are attached; a failed task is reported to the listener only by
                // onDetectionFailure, so each image gets one call.
                this.detector.process(image).addOnCompleteListener((task) -> {
                    onDetectionComplete(listener, task);
                }).addOnFailureListener((e) -> {
                    onDetectionFailure(listener, e);
                });
            } else {
                listener.faceDetected(null);
            }
        }
    }
}
