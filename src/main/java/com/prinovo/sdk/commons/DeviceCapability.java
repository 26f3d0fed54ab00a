/*
 * Lists device features such as cameras, NFC, location and accelerometer, with lookup by exact
 * constant name and a copy of all values.
 */
package com.prinovo.sdk.commons;

public enum DeviceCapability {
    CAMERA_FRONT,
    CAMERA_BACK,
    NFC,
    LOCATION,
    ACCELEROMETER;

    /**
     * Enum.valueOf needs an exact, case-sensitive match: an unknown name throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static DeviceCapability fromName(String name) {
        return valueOf(DeviceCapability.class, name);
    }

    public static DeviceCapability[] getAll() {
        return values().clone();
    }
}
