package singletons

/**
 * Declares a single shared object instance that has no members.
 */
object Singleton
