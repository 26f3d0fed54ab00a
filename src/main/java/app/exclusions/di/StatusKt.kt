package app.exclusions.di

import auth.AuthState
import auth.AuthStateMapper

/**
 * Throws a NullPointerException when AuthStateMapper.session returns null for this state; the same
 * holds for detail and code.
 */
val AuthState.label: String
    get() = AuthStateMapper.session(this)!!.label

val AuthState.detail: String?
    get() = AuthStateMapper.session(this)!!.detail

val AuthState.code: String
    get() = AuthStateMapper.session(this)!!.code

val AuthState.isFailure: Boolean
    get() = this is AuthState.Failure

val AuthState.isSpecificFailure: Boolean
    get() = this is AuthState.Failure && reason == AuthState.FailureReason.Specific

val AuthState.isOtherFailure: Boolean
    get() = this is AuthState.Failure && reason == AuthState.FailureReason.Other

/**
 * Terminal covers Other and any Fatal reason, but not Specific failures.
 */
val AuthState.isTerminal: Boolean
    get() = this is AuthState.Failure && (reason == AuthState.FailureReason.Other || reason is AuthState.FailureReason.Fatal)

val AuthState.isSuccess: Boolean
    get() = this is AuthState.Success
