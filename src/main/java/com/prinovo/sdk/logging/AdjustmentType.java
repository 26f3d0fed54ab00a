package com.prinovo.sdk.logging;

/** The level of a {@link LogEntry}. */
public enum AdjustmentType {
    INFO, ERROR
}
