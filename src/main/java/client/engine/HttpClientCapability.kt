package client.engine

/**
 * Represents features supported in multiple or specific engines.
 */
public interface HttpClientCapability<T>
