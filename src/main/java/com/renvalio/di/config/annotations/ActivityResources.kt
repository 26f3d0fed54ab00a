/*
 * Marker annotation tagged with e_2; BINARY retention keeps it in compiled classes but hides it
 * from reflection.
 */
package com.renvalio.di.config.annotations

import i31.e_2

@e_2
@Retention(AnnotationRetention.BINARY)
annotation class ActivityResources
