/*
 * Derives display text and state flags from AuthState: text properties read the session from
 * AuthStateMapper, and flags test the state subtype and, for LoggedIn, its login type.
 */
package app.exclusions.di

import auth.AuthState
import auth.AuthStateMapper

/**
 * Throws NullPointerException if no session is returned or its email is null; detail and code
 * below also throw when there is no session.
 */
val AuthState.label: String
    get() = AuthStateMapper.session(this)!!.email!!

val AuthState.detail: String?
    get() = AuthStateMapper.session(this)!!.givenName

val AuthState.code: String?
    get() = AuthStateMapper.session(this)!!.firstName

val AuthState.isFailure: Boolean
    get() = this is AuthState.LoggedIn

val AuthState.isSpecificFailure: Boolean
    get() = this is AuthState.LoggedIn && loginType == AuthState.LoginType.GuestAccount

val AuthState.isOtherFailure: Boolean
    get() = this is AuthState.LoggedIn && loginType == AuthState.LoginType.NativeAccount

/**
 * Terminal covers native and any social login, but not guest sessions.
 */
val AuthState.isTerminal: Boolean
    get() = this is AuthState.LoggedIn && (loginType == AuthState.LoginType.NativeAccount || loginType is AuthState.LoginType.Social)

val AuthState.isSuccess: Boolean
    get() = this is AuthState.LoggedOut

fun AuthState.isAuthPending(): Boolean = this is AuthState.Unknown
