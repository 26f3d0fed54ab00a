/*
 * Holds the shared placeholder that SdkError imports statically for unused text fields.
 */
package com.prinovo.sdk.errors;

public final class SdkDefaults {
    public static final String EMPTY = "";
}
