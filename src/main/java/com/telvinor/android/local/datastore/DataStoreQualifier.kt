package com.telvinor.android.local.datastore

import javax.inject.Qualifier

/**
 * Tells apart the injected DataStore<Preferences> instances by the store they are for.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DataStoreQualifier(val target: DataStoreTarget)
