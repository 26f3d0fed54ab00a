/*
 * Common base for the ML Kit and no-op barcode detectors, adding a detect method that reports
 * through a BarcodeListener instead of returning.
 */
package com.prinovo.smartDocument.detector;

import com.prinovo.sdk.abstractions.Detector;
import com.prinovo.sdk.protocol.Au10Update;

public abstract class BaseBarcodeDetector extends Detector {
    public abstract void detect(Au10Update au10Update, BarcodeListener barcodeListener);
}
