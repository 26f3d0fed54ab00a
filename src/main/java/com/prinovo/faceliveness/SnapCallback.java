/*
 * Delivers a captured bitmap through a single onSnap method.
 */
package com.prinovo.faceliveness;

import android.graphics.Bitmap;

public interface SnapCallback {
    void onSnap(Bitmap capturedImage);
}
