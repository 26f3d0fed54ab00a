/*
 * Message-less Throwable subtype, told apart from other failures only by its type.
 */
package com.telvinor.android.uimodel

class ConnectionError : Throwable()
