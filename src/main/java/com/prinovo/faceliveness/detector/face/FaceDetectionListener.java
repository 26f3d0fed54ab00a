/*
 * Receives one detection result: a list of faces, or null when none is reported.
 */
package com.prinovo.faceliveness.detector.face;

import java.util.List;

public interface FaceDetectionListener {
    void faceDetected(List<Au10Face> faces);
}
