/*
 * Holds one detected barcode (its bounding box, display and raw text, raw bytes and integer type
 * code), with fields set only through the nested Builder and read through getters.
 */
package com.prinovo.smartDocument.detector;

import android.graphics.Rect;

public class Au10Barcode {
    private Rect boundingBox;
    private String displayValue;
    private byte[] rawBytes;
    private String rawValue;
    /**
     * Holds the code produced by BarcodeDetector.mapFormat, which is 0 for a format it does not
     * map; it is also 0 if setType is never called.
     */
    private int type;

    public static class Builder {
        /**
         * Each builder wraps a single instance, and build returns that same object, so setters
         * called after build still change it and a second build returns the same barcode.
         */
        private final Au10Barcode barcode = new Au10Barcode();

        public Au10Barcode build() {
            return this.barcode;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.barcode.boundingBox = boundingBox;
            return this;
        }

        public Builder setDisplayValue(String displayValue) {
            this.barcode.displayValue = displayValue;
            return this;
        }

        public Builder setRawBytes(byte[] rawBytes) {
            this.barcode.rawBytes = rawBytes;
            return this;
        }

        public Builder setRawValue(String rawValue) {
            this.barcode.rawValue = rawValue;
            return this;
        }

        public Builder setType(int type) {
            this.barcode.type = type;
            return this;
        }
    }

    public Rect getBoundingBox() {
        return this.boundingBox;
    }

    public String getDisplayValue() {
        return this.displayValue;
    }

    /**
     * Returns the array the builder received, not a copy.
     */
    public byte[] getRawBytes() {
        return this.rawBytes;
    }

    public String getRawValue() {
        return this.rawValue;
    }

    public int getType() {
        return this.type;
    }
}
