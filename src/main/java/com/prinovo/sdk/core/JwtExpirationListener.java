package com.prinovo.sdk.core;

/**
 * Callback invoked when the JWT session expires.
 */
public interface JwtExpirationListener {

    /**
     * Called when the JWT session has expired.
     */
    void onJwtSessionExpired();
}
