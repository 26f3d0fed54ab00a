/*
 * Callback run on the timer thread when an IdleTimer delay elapses.
 */
package com.prinovo.sdk.idle;

public interface TimeoutListener {
    void onTimeout();
}
