package com.telvinor.android.bridges;

/**
 * Generic listener interface to notify success and failed use cases
 *
 */
public interface BridgeListener {

    /**
     * Called once the bridged use case completes without error.
     */
    void success();

    /**
     * Called when the bridged use case cannot complete; no error detail is passed back.
     */
    void fail();
}
