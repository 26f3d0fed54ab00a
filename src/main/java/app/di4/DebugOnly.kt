package app.di4

import javax.inject.Qualifier

/**
 * Qualifies a binding that is only used by debug builds (the account store's debug override).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DebugOnly
