/*
 * Lists the deployment targets that backend URLs are selected by.
 */
package app.config.environment

internal enum class Environment {
    Production, Staging, Local
}
