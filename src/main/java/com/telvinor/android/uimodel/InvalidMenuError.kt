/*
 * Another empty Throwable subtype; only its class identifies the failure.
 */
package com.telvinor.android.uimodel

class InvalidMenuError : Throwable()
