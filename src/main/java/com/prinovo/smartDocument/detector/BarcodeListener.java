/*
 * Receives detected barcodes, where null means no result was produced and an empty list means none
 * were found.
 */
package com.prinovo.smartDocument.detector;

import java.util.ArrayList;

public interface BarcodeListener {
    void barcodeDetected(ArrayList<Au10Barcode> barcodes);
}
