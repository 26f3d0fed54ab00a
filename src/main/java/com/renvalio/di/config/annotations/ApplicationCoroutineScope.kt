/*
 * Marker annotation whose BINARY retention keeps it in compiled classes, not reflection.
 */
package com.renvalio.di.config.annotations

@Retention(AnnotationRetention.BINARY)
annotation class ApplicationCoroutineScope
