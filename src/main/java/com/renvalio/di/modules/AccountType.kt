/*
 * Declares the marker annotation that tags the account type String binding.
 */
package com.renvalio.di.modules

/**
 * BINARY retention keeps the annotation in class files but hides it from runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class AccountType
