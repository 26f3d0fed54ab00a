package com.raltetia.roktsdk.di

import javax.inject.Qualifier

/**
 * Marks the map of event listeners keyed by time-stamped view name.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RoktEventListenerMap
