package com.prinovo.sdk.device.camera;

import androidx.camera.core.CameraSelector;

/**
 * The lens a session opens: the face features use the front camera, the document features the back one.
 */
public enum CameraFacing {
    FRONT(CameraSelector.LENS_FACING_FRONT),
    BACK(CameraSelector.LENS_FACING_BACK);

    private final int lensFacing;

    CameraFacing(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public CameraSelector getSelector() {
        return new CameraSelector.Builder().requireLensFacing(lensFacing).build();
    }
}
