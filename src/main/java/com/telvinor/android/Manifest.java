/*
 * Declares custom permission name strings as compile-time constants, grouped under a nested class
 * so callers write them as Manifest.permission fields.
 */
package com.telvinor.android;

public final class Manifest {
    /**
     * Its static final String fields are inlined into any code using them.
     */
    public static final class permission {
        public static final String A4S_READ_DATABASE="at.lieferservice.android.provider.A4S_READ_DATABASE";
        public static final String A4S_WRITE_DATABASE="at.lieferservice.android.provider.A4S_WRITE_DATABASE";
        public static final String C2D_MESSAGE="at.lieferservice.android.permission.C2D_MESSAGE";
        public static final String A4S_SEND="at.lieferservice.android.permission.A4S_SEND";
    }
}
