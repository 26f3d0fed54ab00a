/*
 * Runs ML Kit barcode scanning on a camera frame or bitmap and passes the results to a
 * BarcodeListener as Au10Barcode objects. detect builds an InputImage from the update, hands it to
 * the scanner and returns at once; the listener is called later from the task's success or failure
 * handler. Success delivers a list that may be empty, while failure logs the exception and
 * delivers null, so listeners must tell null from empty.
 */
package com.prinovo.smartDocument.detector;

import android.annotation.SuppressLint;

import androidx.camera.core.ImageProxy;

import com.prinovo.sdk.abstractions.Detector;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.protocol.Au10Update;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BarcodeDetector extends BaseBarcodeDetector {
    /**
     * Requests the same four format values that mapFormat translates; setBarcodeFormats takes the
     * first as a separate argument and the rest as an array.
     */
    private BarcodeScanner scanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(2048, new int[]{16, 256, 1}).build());

    // Maps an ML Kit barcode format to the SDK's barcode type.
    private int mapFormat(int barcode) {
        // Nested ternary: 1 gives 1, 16 gives 3, 256 gives 4, 2048 gives 2, and any other value
        // gives 0.
        return barcode != 1 ? barcode != 16 ? barcode != 256 ? barcode != 2048 ? 0 : 2 : 4 : 3 : 1;
    }

    private static void reportError(BarcodeListener callback, Exception e) {
        ErrorLogger.log(e);
        // Null, not an empty list, tells the listener that the scan failed.
        callback.barcodeDetected(null);
    }

    /**
     * The suppression covers ImageProxy.getImage, an opt-in CameraX API.
     */
    @SuppressLint({"UnsafeOptInUsageError"})
    private static InputImage toInputImage(Au10Update image) {
        // Falls back to the update's bitmap when there is no ImageProxy or it has no underlying
        // media image; that path applies no rotation.
        if (image.getImage() == null || image.getImage().getImage() == null) {
            return InputImage.fromBitmap(image.getBitmap(), 0);
        }
        ImageProxy imageProxy = image.getImage();
        // Passes the camera's rotation so ML Kit reads the frame upright.
        return InputImage.fromMediaImage(imageProxy.getImage(), imageProxy.getImageInfo().getRotationDegrees());
    }

    @Override
    public void configure(JSONObject json) {
    }

    @Override
    public void detect(Au10Update update, final BarcodeListener callback) {
        InputImage image = toInputImage(update);
        // detect returns before either handler runs, so callers must not expect results on return.
        this.scanner.process(image)
                .addOnSuccessListener(barcodes -> reportBarcodes(callback, barcodes))
                .addOnFailureListener(e -> reportError(callback, e));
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

    private void reportBarcodes(BarcodeListener callback, List<Barcode> barcodes) {
        ArrayList<Au10Barcode> output = new ArrayList<>();
        // Each ML Kit result is copied field by field, and its format goes through mapFormat, so
        // unmapped formats arrive as type 0.
        for (Barcode barcode : barcodes) {
            output.add(new Au10Barcode.Builder().setBoundingBox(barcode.getBoundingBox()).setDisplayValue(barcode.getDisplayValue()).setRawBytes(barcode.getRawBytes()).setRawValue(barcode.getRawValue()).setType(mapFormat(barcode.getFormat())).build());
        }
        // An image with no barcodes still produces a call, with an empty list.
        callback.barcodeDetected(output);
    }

    @Override
    public void start() {
        BarcodeScanner barcodeScanner = this.scanner;
        if (barcodeScanner != null) {
            barcodeScanner.close();
        }
        this.scanner = null;
    }
}
