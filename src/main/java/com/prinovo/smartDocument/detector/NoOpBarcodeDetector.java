/*
 * Barcode detector used when ML Kit is not on the classpath: it reports the same id, name and type
 * as BarcodeDetector but answers every detect call at once, on the caller's thread, with null.
 */
package com.prinovo.smartDocument.detector;

import com.prinovo.sdk.abstractions.Detector;
import com.prinovo.sdk.protocol.Au10Update;

import org.json.JSONObject;

public class NoOpBarcodeDetector extends BaseBarcodeDetector {
    @Override
    public void configure(JSONObject json) {
    }

    @Override
    public void detect(Au10Update image, BarcodeListener callback) {
        // Null matches what BarcodeDetector reports on failure, so listeners treat both cases
        // alike.
        callback.barcodeDetected(null);
    }

    @Override
    public String getDetectorId() {
        return "3.8.1";
    }

    @Override
    public String getName() {
        return "barcode";
    }

    @Override
    public Detector.DetectorType getType() {
        return Detector.DetectorType.BARCODE;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void start() {
    }
}
