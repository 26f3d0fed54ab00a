/*
 * Top-level log tag, the simple name of AppBootstrap, used by its timing logs.
 */
package app.di3

val TAG = AppBootstrap::class.java.simpleName
