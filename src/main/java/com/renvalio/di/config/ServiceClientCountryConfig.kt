/*
 * Supplies the account service client for each country. The country code is passed to the base
 * class. Each of the sixteen per-country overrides returns the same injected international client,
 * so every listed country resolves to that one instance.
 */
package com.renvalio.di.config

import bz.AddressBookFragmentInjector
import config.CountryCode
import mu.AccountServiceClient
import mu.IntlAccountServiceClient

class ServiceClientCountryConfig(
    countryCode: CountryCode,
    private val intlServiceClient: IntlAccountServiceClient
) : AddressBookFragmentInjector<AccountServiceClient>(countryCode) {

    override fun getAt(): AccountServiceClient = intlServiceClient

    override fun getAu(): AccountServiceClient = intlServiceClient

    override fun getBe(): AccountServiceClient = intlServiceClient

    override fun getBg(): AccountServiceClient = intlServiceClient

    /**
     * The narrower IntlAccountServiceClient return type is legal because a Kotlin override may
     * return a subtype; callers typed as this class see the international type.
     */
    override fun getCa(): IntlAccountServiceClient = intlServiceClient

    override fun getCh(): AccountServiceClient = intlServiceClient

    override fun getDe(): AccountServiceClient = intlServiceClient

    override fun getDk(): AccountServiceClient = intlServiceClient

    override fun getEs(): AccountServiceClient = intlServiceClient

    override fun getIe(): AccountServiceClient = intlServiceClient

    override fun getIt(): AccountServiceClient = intlServiceClient

    override fun getLu(): AccountServiceClient = intlServiceClient

    override fun getNl(): AccountServiceClient = intlServiceClient

    override fun getPl(): AccountServiceClient = intlServiceClient

    override fun getSk(): AccountServiceClient = intlServiceClient

    override fun getUk(): AccountServiceClient = intlServiceClient
}
