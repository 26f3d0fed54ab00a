package app.config2;

import java.io.Serializable;

/**
 * Serializable entry that can be kept in a configuration list or intent.
 */
public interface ConfigurationExtra extends Serializable {
}
