/*
 * Lets request parameter types describe themselves, by default through toString().
 */
package com.telvinor.android.repositories.service

interface IRequestParameters {
    fun getParameters() = this.toString()
}
