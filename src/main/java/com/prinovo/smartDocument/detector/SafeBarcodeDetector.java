/*
 * Chooses a barcode detector once, in the constructor, and forwards detect and startDetectors to
 * it. When the ML Kit scanner class is present, BarcodeDetector is created by class name through
 * ClassChecker, so this class holds no direct reference to it or to ML Kit; otherwise
 * NoOpBarcodeDetector is used. Either way callers get the same BarcodeListener contract, with null
 * meaning no result.
 */
package com.prinovo.smartDocument.detector;

import com.prinovo.sdk.abstractions.Detector;
import com.prinovo.sdk.abstractions.DetectorManager;
import com.prinovo.sdk.countries.ClassChecker;
import com.prinovo.sdk.protocol.Au10Update;

public class SafeBarcodeDetector extends DetectorManager {
    /**
     * Assigned once in the constructor; detect and startDetectors still check it for null before
     * use.
     */
    final BaseBarcodeDetector delegate;

    // Uses the ML Kit detector only when ML Kit is on the classpath.
    public SafeBarcodeDetector() {
        if (isBarcodeAvailable()) {
            this.delegate = (BaseBarcodeDetector) ClassChecker.createInstance("com.prinovo.smartDocument.detector.BarcodeDetector", new Class[0]);
        } else {
            this.delegate = new NoOpBarcodeDetector();
        }
    }

    private boolean isBarcodeAvailable() {
        return ClassChecker.isClassPresent("com.google.mlkit.vision.barcode.BarcodeScanner");
    }

    public void detect(Au10Update update, BarcodeListener callback) {
        BaseBarcodeDetector baseBarcodeDetector = this.delegate;
        if (baseBarcodeDetector != null) {
            baseBarcodeDetector.detect(update, callback);
        } else {
            callback.barcodeDetected(null);
        }
    }

    @Override
    public void startDetectors() {
        // Only the delegate is started; for NoOpBarcodeDetector this does nothing.
        Detector d = this.delegate;
        if (d != null) {
            d.start();
        }
    }
}
