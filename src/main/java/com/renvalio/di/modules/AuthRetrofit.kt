/*
 * Dagger qualifier that tells one Retrofit binding apart from the unqualified Retrofit.
 */
package com.renvalio.di.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthRetrofit
