/*
 * Named network outcomes with readable descriptions. Result codes elsewhere use ordinal(), so
 * RESPONSE_SUCCESS is 0 and NETWORKING_GENERAL_ERROR is 1, and reordering the constants changes
 * those codes.
 */
package com.prinovo.sdk.network;

public enum NetworkStatus {
    RESPONSE_SUCCESS("request produced a valid response"),
    NETWORKING_GENERAL_ERROR("unknown networking error"),
    BAD_REQUEST_ERROR("request body was not accepted by the server"),
    REQUEST_SECURITY_ERROR("could not complete request due to security issue" ),
    REQUEST_TIMEOUT_ERROR("request has timed out"),
    BAD_SERVER_RESPONSE_ERROR("response data is not valid or unreadable"),
    SERVER_AVAILABILTY_ERROR("server URL is not responding, not available"),
    REQUEST_CANCELED_ERROR("request cancelled"),
    NETWORK_SERVICES_UNAVAILABLE("Network services are not available");

    private final String description;

    NetworkStatus(String description) {
        this.description = description;
    }

    public static NetworkStatus fromName(String toResolve) {
        // Enum.valueOf needs the exact constant name; an unknown name throws
        // IllegalArgumentException and null throws NullPointerException.
        return Enum.valueOf(NetworkStatus.class, toResolve);
    }

    public String getDescription() {
        return description;
    }

    public static NetworkStatus[] getAll() {
        // Each caller gets its own array, so changing it affects no other caller.
        NetworkStatus[] networkStatuses = NetworkStatus.values().clone();
        return networkStatuses;
    }
}
