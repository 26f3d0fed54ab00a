// Stand-in for com.google.mlkit:face-detection (not served by the registry): detector options, only the builder calls the SDK makes.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    final int landmarkMode, contourMode, classificationMode, performanceMode;
    final boolean tracking;

    FaceDetectorOptions(Builder b) {
        landmarkMode = b.landmarkMode; contourMode = b.contourMode; classificationMode = b.classificationMode;
        performanceMode = b.performanceMode; tracking = b.tracking;
    }

    public static class Builder {
        int landmarkMode = 1, contourMode = 1, classificationMode = 1, performanceMode = 1;
        boolean tracking;
        public Builder setLandmarkMode(int mode) { landmarkMode = mode; return this; }
        public Builder setContourMode(int mode) { contourMode = mode; return this; }
        public Builder setClassificationMode(int mode) { classificationMode = mode; return this; }
        public Builder setPerformanceMode(int mode) { performanceMode = mode; return this; }
        public Builder enableTracking() { tracking = true; return this; }
        public FaceDetectorOptions build() { return new FaceDetectorOptions(this); }
    }
}
