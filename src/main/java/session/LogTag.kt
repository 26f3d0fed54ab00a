/*
 * Holds the package-wide log tag, LogoutUseCase's simple class name.
 */
package session

internal val tag: String = LogoutUseCase::class.java.simpleName
