// Stand-in for com.google.mlkit:face-detection (not served by the registry): the detector client. Without ML Kit's model no
// face is found: each image's task completes with an empty list (the result ML Kit gives for an image without faces).
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector implements Closeable {
    private final FaceDetectorOptions options;
    private boolean closed;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        if (closed) return Tasks.forException(new IllegalStateException("detector closed"));
        return Tasks.forResult(new ArrayList<>());
    }

    @Override
    public void close() {
        closed = true;
    }
}
