/*
 * Lists four picture categories and provides a lookup by name and a copy of all values.
 */
package com.prinovo.localinfer.obj;

public enum PictureType {
    BAD_ID,
    GOOD_ID,
    NON_ID_PICTURE,
    FORM;

    public static PictureType fromName(String name) {
        // The name must match a constant exactly, case included; Enum.valueOf throws
        // IllegalArgumentException for an unknown name and NullPointerException for null.
        return Enum.valueOf(PictureType.class, name);
    }

    public static PictureType[] getAll() {
        // Callers get their own array, so changing it cannot change what later calls return.
        return PictureType.values().clone();
    }
}
