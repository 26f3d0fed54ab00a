package com.prinovo.sdk.abstractions;

import org.json.JSONObject;

/**
 * Every implementation of a detector should extend this abstract class.
 */
public abstract class Detector {

    /**
     * Detector kinds. fromName needs the exact constant name and throws on anything else.
     */
    public enum DetectorType {

        FACE,
        QUALITY,
        DOCUMENT,
        MRZ,
        BARCODE;

        public static DetectorType fromName(String value) {
            return valueOf(DetectorType.class, value);
        }

        /**
         * Returns a fresh copy each time.
         */
        public static DetectorType[] copyValues() {
            return values().clone();
        }

    }

    public abstract void configure(JSONObject config);
    public abstract void start();

    public abstract boolean isActive();

    /**
     * @return the detector type implemented by this class.
     */
    public abstract DetectorType getType();

    /**
     * @return the name of the implemented detector.
     */
    public abstract String getName();

    /**
     * @return the id of the detector.
     */
    public abstract String getDetectorId();
}
