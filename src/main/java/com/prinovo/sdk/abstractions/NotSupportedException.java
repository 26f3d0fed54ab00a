/*
 * Unchecked exception that always carries the fixed message "Not Supported".
 */
package com.prinovo.sdk.abstractions;

public final class NotSupportedException extends RuntimeException {

    public NotSupportedException() {
        super("Not Supported");
    }

}
